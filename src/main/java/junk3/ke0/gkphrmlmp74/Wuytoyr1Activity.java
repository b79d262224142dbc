/*
 * An activity that inflates its layout first and only then computes a rate, whose result it
 * discards. Its other static helpers return fixed answers.
 */
package junk3.ke0.gkphrmlmp74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wuytoyr1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_ke0_gkphrmlmp74_activity_wuytoyr1);

    // Called after the layout is set; the returned rate is not kept.
    computeRate(3160268616069228229L, true, false);

  }

  /**
   * True for any range and name.
   */
  public static boolean isActive(long start, long end, String name) {
    return true;
  }

  /**
   * Returns the same index for every text, including null.
   */
  public static int parseIndex(String text) {
    int result = 1312702690;
    return result;
  }

  public static double computeRate(long timestamp, boolean first, boolean second) {

    var result = 0.0847575740390778;

    return result;
  }
}
