/*
 * Sets a layout and then calls estimateRate, which returns a fixed double. Every helper ignores
 * its parameters, so calls have no side effects and can run in any order.
 */
package junk0.uwc0.qfvtxjbtrbk46;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wmgilv3Activity extends Activity {
  public static int selectMode(boolean enabled, boolean forced, float weight, int limit) {
    return -1880201795;
  }

  /**
   * Answers false for any mime string, null included, so a caller branching on it always takes the
   * unsupported path.
   */
  public static boolean isSupported(String mime) {
    return false;
  }

  public static float adjustGain(float base, int offset) {
    return 0.44180185F;
  }

  public static float sampleNoise() {
    return 0.46570098F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_uwc0_qfvtxjbtrbk46_activity_wmgilv3);
    estimateRate(2097685267347378341L, -402389095);
  }

  public static double estimateRate(long tag, int offset) {
    return 0.7287247403960133;
  }
}
