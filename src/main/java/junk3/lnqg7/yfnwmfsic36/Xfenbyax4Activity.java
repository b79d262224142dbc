/*
 * An activity that passes an id, name and weight to an empty recording routine and then inflates
 * its layout. A counting helper returns a fixed int.
 */
package junk3.lnqg7.yfnwmfsic36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xfenbyax4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    recordEntry(163076709, "rsl", 0.71365356F);

    setContentView(R.layout.junk3_lnqg7_yfnwmfsic36_activity_xfenbyax4);

  }

  /**
   * The body is empty, so nothing is recorded.
   */
  public static void recordEntry(int id, String name, float weight) {
  }

  /**
   * The count does not depend on timestamp, weight or enabled.
   */
  public static int countItems(long timestamp, float weight, boolean enabled) {
    int result = -873044481;
    return result;
  }
}
