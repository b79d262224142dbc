/*
 * Calls selectRevision with fixed inputs and then shows its layout. selectRevision returns one
 * constant whether or not disabled or force is set.
 */
package junk0.xa8.yanayiymowhl15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xdldaec4Activity extends Activity {
  public static long selectRevision(float level, long tag, boolean disabled, boolean force) {
    return 7549218642785372674L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    selectRevision(0.18358463F, 3833867212956056655L, true, false);
    setContentView(R.layout.junk0_xa8_yanayiymowhl15_activity_xdldaec4);
  }
}
