/*
 * Inflates a layout and then calls roundFactor. Every helper either returns a fixed value or, like
 * clearBounds, does nothing, so no bounds or crop state is kept.
 */
package junk0.xa8.yanayiymowhl15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rsckegrkm6Activity extends Activity {
  public static float parseRatio(String key) {
    return 0.6344371F;
  }

  /**
   * Performs no rounding: threshold and high are both ignored.
   */
  public static double roundFactor(float threshold, boolean high) {
    return 0.29116065527798285;
  }

  public static void clearBounds() {
  }

  public static double computeCrop(String label, float factor, double shift) {
    return 0.5691898995156411;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_xa8_yanayiymowhl15_activity_rsckegrkm6);
    roundFactor(0.7070897F, true);
  }
}
