/*
 * Calls buildPath with fixed arguments before inflating its layout. Each helper either returns a
 * literal or does nothing, so threshold, force, mode and every other parameter leave the results
 * unchanged.
 */
package junk0.xa8.yanayiymowhl15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hfkbnejha11Activity extends Activity {
  public static double computeLoad(boolean flag, long seed) {
    return 0.5876348052591333;
  }

  /**
   * The body is empty: value and flag are dropped and nothing is recorded.
   */
  public static void logEvent(double value, boolean flag) {
  }

  public static String encodeTitle(String title, long seed, int style, float ratio) {
    return "fwbpx";
  }

  public static String buildPath(float threshold, boolean force, int mode) {
    return "mrhoycbwbs";
  }

  public static String tagName(long index) {
    return "cqfxcta";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildPath(0.48242092F, false, -1504432365);
    setContentView(R.layout.junk0_xa8_yanayiymowhl15_activity_hfkbnejha11);
  }
}
