/*
 * An activity whose onCreate runs a threshold check, drops the answer and then inflates its
 * layout. Each of the class's static helpers returns a fixed constant and reads none of its
 * arguments.
 */
package junk3.ke0.gkphrmlmp74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hrvugd9Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The boolean result is dropped, so layout setup proceeds the same either way.
    isThresholdMet(0.4128918263191087);

    setContentView(R.layout.junk3_ke0_gkphrmlmp74_activity_hrvugd9);

  }

  public static boolean isThresholdMet(double threshold) {
    boolean result = false;
    return result;
  }

  /**
   * Yields the same long for any input, so a null text is accepted.
   */
  public static long computeHash(boolean enabled, double value, float weight, String text) {

    long result = -2022851776776338024L;
    return result;
  }

  /**
   * Gives one fixed score for any combination of flags.
   */
  public static float scoreFlags(boolean first, boolean second, boolean third) {
    float result = 0.48234588F;

    return result;
  }

  /**
   * Returns a constant; value, factor and enabled do not change it.
   */
  public static float scaleValue(float value, double factor, boolean enabled) {
    float result = 0.15653056F;
    return result;
  }
}
