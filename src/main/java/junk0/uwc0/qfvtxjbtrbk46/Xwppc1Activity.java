/*
 * Reads a fixed scale through readScale and then inflates a layout. drawOverlay has an empty body,
 * and no helper touches the view.
 */
package junk0.uwc0.qfvtxjbtrbk46;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xwppc1Activity extends Activity {
  public static double readScale() {
    return 0.04538289968474618;
  }

  public static void drawOverlay(int width, float alpha, int radius, boolean enabled) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readScale();
    setContentView(R.layout.junk0_uwc0_qfvtxjbtrbk46_activity_xwppc1);
  }
}
