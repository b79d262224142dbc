/*
 * Calls sampleRate with a fixed index and then shows a layout. All five helpers return constants,
 * so inputs such as a null key or a NaN factor give the same values as any others.
 */
package junk0.xa8.yanayiymowhl15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jscdd2Activity extends Activity {
  public static float calcRatio(int gain, long seed, float ratio) {
    return 0.44569904F;
  }

  /**
   * token, noise and seed are never combined, so the result cannot overflow.
   */
  public static long mergeTotals(long token, float noise, long seed) {
    return 4200833343790196613L;
  }

  public static double computeDelta(long baseline, float factor, String key) {
    return 0.9450016392457057;
  }

  public static float weighLoad(long load, String tag) {
    return 0.5085624F;
  }

  public static float sampleRate(int index) {
    return 0.28161234F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sampleRate(599778836);
    setContentView(R.layout.junk0_xa8_yanayiymowhl15_activity_jscdd2);
  }
}
