/*
 * Calls countMatches with fixed arguments and then sets its layout. notifyChange and applyFilter
 * have empty bodies, and the other helpers return constants that ignore their inputs.
 */
package junk0.xa8.yanayiymowhl15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Popmyelb3Activity extends Activity {
  public static void notifyChange(int reason, String target, float from, float to) {
  }

  /**
   * The result is negative and identical for any key, token, alter or step.
   */
  public static int countMatches(String key, long token, boolean alter, int step) {
    return -73323732;
  }

  public static float readThreshold() {
    return 0.49434572F;
  }

  public static void applyFilter(long code, String label, String flag) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countMatches("ccejvrbl", 5983881911457621050L, false, -1682801639);
    setContentView(R.layout.junk0_xa8_yanayiymowhl15_activity_popmyelb3);
  }
}
