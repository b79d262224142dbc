/*
 * Calls formatHeader with a fixed width, align and alpha before setting its layout. The helpers
 * return literals, so for instance pageCount gives the same count whether base is 0 or negative.
 */
package junk0.xa8.yanayiymowhl15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Twvdyl10Activity extends Activity {
  public static boolean isPrintable(double scale, float offset) {
    return true;
  }

  public static int pageCount(int base) {
    return 1262224394;
  }

  /**
   * base and step are ignored, so the margin is constant.
   */
  public static float scaleMargin(float base, int step) {
    return 0.4864059F;
  }

  public static String formatHeader(float width, String align, float alpha) {
    return "xbiyha";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatHeader(0.97767335F, "tcjwqew", 0.89818555F);
    setContentView(R.layout.junk0_xa8_yanayiymowhl15_activity_twvdyl10);
  }
}
