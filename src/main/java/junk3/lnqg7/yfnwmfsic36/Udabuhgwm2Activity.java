/*
 * An activity that builds a suffix string during onCreate, discards it and inflates its layout. A
 * second static helper returns a fixed token.
 */
package junk3.lnqg7.yfnwmfsic36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Udabuhgwm2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    buildSuffix(false);

    setContentView(R.layout.junk3_lnqg7_yfnwmfsic36_activity_udabuhgwm2);

  }

  /**
   * true and false give the same suffix.
   */
  public static String buildSuffix(boolean enabled) {
    String result = "ohgkj";
    return result;
  }

  /**
   * text, start, end and factor are not read.
   */
  public static long computeToken(String text, int start, int end, double factor) {
    long result = -1516822536843798867L;
    return result;
  }
}
