/*
 * Calls prepareData, whose body is empty, before inflating its layout. The remaining helpers each
 * return a constant and never read their parameters.
 */
package junk0.uwc0.qfvtxjbtrbk46;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xqlod2Activity extends Activity {
  public static long getCounter() {
    return 3610215229925351210L;
  }

  /**
   * raw has no effect on the returned float.
   */
  public static float normalizeValue(long raw) {
    return 0.4960453F;
  }

  /**
   * Gives false for every combination of index, mime, fallback and tag.
   */
  public static boolean matchesPattern(int index, String mime, int fallback, String tag) {
    return false;
  }

  public static float scoreEntry(String flag, long code, float ratio) {
    return 0.08127123F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prepareData();
    setContentView(R.layout.junk0_uwc0_qfvtxjbtrbk46_activity_xqlod2);
  }

  public static void prepareData() {
  }
}
