/*
 * Calls hashKey with fixed arguments and then inflates a layout. hashKey ignores all three inputs
 * and returns one constant, so its result does not depend on seed, ratio or offset.
 */
package junk0.rpqh4.uxbticp37;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tkyvlnko2Activity extends Activity {
  public static long hashKey(long seed, float ratio, long offset) {
    return 5183694918543910139L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashKey(-6962477528676733111L, 0.83898675F, -2469760373859386571L);
    setContentView(R.layout.junk0_rpqh4_uxbticp37_activity_tkyvlnko2);
  }
}
