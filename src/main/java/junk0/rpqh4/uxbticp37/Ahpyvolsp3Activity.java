/*
 * Shows a single screen from a layout resource, and every static helper returns a fixed value that
 * ignores its arguments. None of the helpers reads or writes shared state, so calling computeCode
 * before setContentView has no effect on what appears.
 */
package junk0.rpqh4.uxbticp37;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ahpyvolsp3Activity extends Activity {
  /**
   * Returns the same int for any k0, k1 and flag, and for a null label too.
   */
  public static int computeCode(long k0, long k1, String label, boolean flag) {
    return -1988753850;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeCode(1967945778339536724L, -3932563420197141909L, "psyvpk", true);
    setContentView(R.layout.junk0_rpqh4_uxbticp37_activity_ahpyvolsp3);
  }

  public static String fetchLabel() {
    return "ojgxudolx";
  }

  public static String describeState(long code, float gain) {
    return "cnxeefdtl";
  }

  public static boolean isReady(long token, double seed) {
    return true;
  }

  public static String readHint() {
    return "jccajdtiu";
  }
}
