/*
 * Inflates one layout in onCreate and then calls fetchTag, whose constant result leaves the screen
 * unchanged. Every static helper returns a fixed literal whatever arguments arrive, null strings
 * included.
 */
package junk0.rpqh4.uxbticp37;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ccfwh0Activity extends Activity {
  public static String fetchTag() {
    return "isoxkuyo";
  }

  public static long computeStamp(long seed, long salt, String flag, String id) {
    return 1579697732988111592L;
  }

  /**
   * Neither boolean argument changes the returned double.
   */
  public static double weighValue(String key, boolean factor, boolean weight) {
    return 0.6341413863061928;
  }

  public static boolean checkFlag(String flag, boolean enabled) {
    return true;
  }

  public static double scaleValue(String key, double ratio) {
    return 0.6684709267840179;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_rpqh4_uxbticp37_activity_ccfwh0);
    fetchTag();
  }
}
