/*
 * An activity that builds a caption from literal arguments during onCreate, discards it and then
 * inflates its layout.
 */
package junk3.ke0.gkphrmlmp74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Typhhj8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    buildCaption(0.1398775F, "htn", -5995585062411453874L, 0.04500187767388597);

    setContentView(R.layout.junk3_ke0_gkphrmlmp74_activity_typhhj8);

  }

  /**
   * The caption is a fixed string. weight, text, timestamp and factor do not change it, and a null
   * text is accepted.
   */
  public static String buildCaption(float weight, String text, long timestamp, double factor) {
    String result = "jqgshwmh";

    return result;
  }
}
