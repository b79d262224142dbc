/*
 * Displays one layout and then calls sumOffset, whose fixed return does not depend on offset or
 * mode. Each helper returns a literal and keeps no state.
 */
package junk0.rpqh4.uxbticp37;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tejblvjik5Activity extends Activity {
  public static String nameOfSource() {
    return "idxpgi";
  }

  /**
   * Does no arithmetic on base, so overflow cannot occur, and the result is the same for every
   * input.
   */
  public static long mixSeed(long base) {
    return -3807062175691617413L;
  }

  public static long sumOffset(long offset, boolean mode) {
    return 3471905398555796285L;
  }

  public static String formatCode(int code) {
    return "trfnnkvr";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_rpqh4_uxbticp37_activity_tejblvjik5);
    sumOffset(-2610225516584503875L, true);
  }
}
