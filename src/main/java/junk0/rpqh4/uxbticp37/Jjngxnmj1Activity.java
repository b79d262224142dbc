/*
 * Loads a layout and then calls applyOptions, whose empty body makes that call do nothing. The
 * other helpers either return constants or, like resetView, have no body.
 */
package junk0.rpqh4.uxbticp37;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jjngxnmj1Activity extends Activity {
  public static void resetView() {
  }

  public static void applyOptions(boolean enabled, String mode, int limit) {
  }

  /**
   * Returns the same int for any factor or flag, including NaN or null.
   */
  public static int deriveIndex(double factor, String flag) {
    return 533631819;
  }

  /**
   * The factor argument is not read, so the ratio never varies.
   */
  public static float measureRatio(double factor) {
    return 0.14946622F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_rpqh4_uxbticp37_activity_jjngxnmj1);
    applyOptions(true, "wpp", 363905446);
  }
}
