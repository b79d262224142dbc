/*
 * Calls isDisabled, which always answers false and touches no state, then sets the screen from a
 * layout, so swapping the two calls would change nothing.
 */
package junk0.rpqh4.uxbticp37;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fqghdjef4Activity extends Activity {
  public static boolean isDisabled() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isDisabled();
    setContentView(R.layout.junk0_rpqh4_uxbticp37_activity_fqghdjef4);
  }
}
