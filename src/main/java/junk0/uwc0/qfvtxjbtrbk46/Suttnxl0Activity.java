/*
 * Shows a layout after calling labelFor. Each static helper returns a literal fixed at compile
 * time, so none of them reads its parameters or any shared state.
 */
package junk0.uwc0.qfvtxjbtrbk46;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Suttnxl0Activity extends Activity {
  public static int pickSlot(int index, boolean fallback, float bias) {
    return -1832455582;
  }

  public static String labelFor(boolean enabled) {
    return "osvwl";
  }

  /**
   * Does not parse text: a null or empty string gives the same result as any other.
   */
  public static long parseCount(String text) {
    return 273982785500033143L;
  }

  public static double blendLevel(double base, int count, double bias, long seed) {
    return 0.9612470564751813;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    labelFor(true);
    setContentView(R.layout.junk0_uwc0_qfvtxjbtrbk46_activity_suttnxl0);
  }
}
