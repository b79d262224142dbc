/*
 * Passes a fixed size and offset to encodeSize before inflating its layout. Like the other
 * helpers, encodeSize returns a constant and ignores its arguments.
 */
package junk0.xa8.yanayiymowhl15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kimmrfj5Activity extends Activity {
  public static float getOffset() {
    return 0.45046586F;
  }

  public static long encodeSize(double size, long offset) {
    return 5036327340891114507L;
  }

  /**
   * highPriority has no effect on the string returned.
   */
  public static String describeMode(boolean highPriority) {
    return "oiybxx";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    encodeSize(0.8982604861373176, 7479078014589738726L);
    setContentView(R.layout.junk0_xa8_yanayiymowhl15_activity_kimmrfj5);
  }
}
