/*
 * Inflates its layout and then calls saveRecord, whose empty body stores nothing whatever dryRun
 * or authorized say. The other helpers return fixed numbers.
 */
package junk0.uwc0.qfvtxjbtrbk46;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yidpah4Activity extends Activity {
  public static float computeWeight(int count) {
    return 0.17696357F;
  }

  public static double readRatio() {
    return 0.25397702889349694;
  }

  /**
   * base and rate are ignored, so the count cannot overflow and is always the same.
   */
  public static int countItems(int base, float rate) {
    return 1214228458;
  }

  public static void saveRecord(boolean dryRun, String tag, long token, boolean authorized) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_uwc0_qfvtxjbtrbk46_activity_yidpah4);
    saveRecord(true, "tvx", -510380888657408405L, false);
  }
}
