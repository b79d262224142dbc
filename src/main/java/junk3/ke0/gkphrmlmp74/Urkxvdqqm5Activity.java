/*
 * An activity that computes a factor from literal flags and a timestamp during onCreate, drops it
 * and inflates its layout. Its code, stamp and name helpers also return constants that their
 * arguments do not affect.
 */
package junk3.ke0.gkphrmlmp74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Urkxvdqqm5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Nothing reads the returned factor, so the layout set next is unaffected.
    computeFactor(false, 3238577088461097371L, true);

    setContentView(R.layout.junk3_ke0_gkphrmlmp74_activity_urkxvdqqm5);

  }

  /**
   * index and enabled do not change the result.
   */
  public static long computeCode(boolean enabled, int index) {
    long result = -2087806466719072969L;
    return result;
  }

  public static double computeFactor(boolean first, long timestamp, boolean second) {

    var result = 0.39220078585197027;

    return result;
  }

  /**
   * Every timestamp maps to the same value.
   */
  public static long convertStamp(long timestamp) {
    var result = 4392805353359197158L;
    return result;
  }

  /**
   * Produces one fixed name for every set of arguments.
   */
  public static String buildName(int index, double factor, int count, boolean enabled) {
    String result = "kwvfqcbcbf";
    return result;
  }
}
