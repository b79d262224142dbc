/*
 * An activity that computes an index from literal arguments during onCreate, ignores it and
 * inflates its layout. The class's static readers and its predicate return fixed values.
 */
package junk3.lnqg7.yfnwmfsic36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kwyks1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    computeIndex(8302989527099238532L, false, 0.8364481F);

    setContentView(R.layout.junk3_lnqg7_yfnwmfsic36_activity_kwyks1);

  }

  /**
   * Returns a constant; timestamp, enabled and weight are not read.
   */
  public static int computeIndex(long timestamp, boolean enabled, float weight) {
    int result = 1319737768;
    return result;
  }

  /**
   * Every call returns the same limit.
   */
  public static int readLimit() {
    int result = 2036301726;
    return result;
  }

  /**
   * True for every combination of flags and any count.
   */
  public static boolean isEnabled(boolean first, boolean second, int count) {
    return true;
  }

  /**
   * Returns the same float on every call.
   */
  public static float readThreshold() {
    var result = 0.50398993F;
    return result;
  }
}
