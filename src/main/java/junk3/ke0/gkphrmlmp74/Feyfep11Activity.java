/*
 * An activity that calls an empty static reset routine before inflating its layout, next to two
 * static predicates that return fixed answers.
 */
package junk3.ke0.gkphrmlmp74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Feyfep11Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    resetState();

    setContentView(R.layout.junk3_ke0_gkphrmlmp74_activity_feyfep11);

  }

  /**
   * Reports true for every value and bounds, even when lower exceeds upper.
   */
  public static boolean isValidRange(long value, long lower, long upper) {
    return true;
  }

  public static void resetState() {
  }

  /**
   * Always false; none of the arguments are read, including the pattern.
   */
  public static boolean matchesPattern(double first, double second, double third, String pattern) {
    boolean result = false;
    return result;
  }
}
