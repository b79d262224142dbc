/*
 * An Android activity that runs one static helper and then inflates its own layout. The helper's
 * result is not kept. The other static helpers return fixed values whatever arguments they get.
 */
package junk3.ke0.gkphrmlmp74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cqceehase0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The returned long is discarded, so this call does not change the layout set next.
    computeTimestamp(0.23073726856182109, true);

    setContentView(R.layout.junk3_ke0_gkphrmlmp74_activity_cqceehase0);

  }

  /**
   * Returns the same constant for every input; ratio and enabled are not read.
   */
  public static long computeTimestamp(double ratio, boolean enabled) {
    var result = -6581007889097503137L;
    return result;
  }

  /**
   * count and enabled do not affect the returned double.
   */
  public static double computeRatio(int count, boolean enabled) {
    var result = 0.77355016539121;
    return result;
  }

  /**
   * Gives one fixed long for any start, end, scale or step.
   */
  public static long computeOffset(int start, int end, float scale, int step) {
    var result = -8576499061039549476L;
    return result;
  }
}
