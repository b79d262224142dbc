/*
 * An activity that calls an estimate helper with literal arguments before inflating its layout,
 * discarding the result. Its static estimate and text helpers all return fixed values.
 */
package junk3.ke0.gkphrmlmp74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Osgsiwagn4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Nothing reads the returned double.
    estimateAmount(0.11892092F, 0.6023986028094558, -5006120339654777098L);

    setContentView(R.layout.junk3_ke0_gkphrmlmp74_activity_osgsiwagn4);

  }

  public static double estimateAmount(float weight, double value, long timestamp) {
    double result = 0.8669208847121488;
    return result;
  }

  /**
   * count does not change the rate.
   */
  public static double estimateRate(int count) {
    double result = 0.21368665827570865;
    return result;
  }

  /**
   * Returns the same string for any text and range, so a null text or start greater than end does
   * not throw.
   */
  public static String formatLabel(String text, long start, long end) {

    String result = "jhotyva";
    return result;
  }

  /**
   * Every call returns the same title string.
   */
  public static String buildTitle() {
    String result = "wtikmmpyxy";
    return result;
  }
}
