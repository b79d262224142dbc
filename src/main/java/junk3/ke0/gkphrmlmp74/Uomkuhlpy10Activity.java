/*
 * An activity that takes one measurement with no parameters in onCreate, ignores its value and
 * inflates its layout. Each static measurement returns its own constant.
 */
package junk3.ke0.gkphrmlmp74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Uomkuhlpy10Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The returned margin is discarded before setContentView.
    measureMargin();

    setContentView(R.layout.junk3_ke0_gkphrmlmp74_activity_uomkuhlpy10);

  }

  /**
   * The inputs are not read; the same float comes back for any text, count or timestamp.
   */
  public static float measureSpread(String text, int count, long timestamp) {
    float result = 0.8585167F;
    return result;
  }

  public static double measureMargin() {

    var result = 0.37608030880330967;

    return result;
  }

  /**
   * Returns the same gain on every call.
   */
  public static float measureGain() {
    float result = 0.73659676F;

    return result;
  }

  /**
   * Returns the same offset on every call.
   */
  public static float measureOffset() {
    float result = 0.817972F;
    return result;
  }
}
