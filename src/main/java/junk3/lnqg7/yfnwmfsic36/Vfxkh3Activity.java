/*
 * An activity that reads a fixed code in onCreate, drops it and inflates its layout. Each static
 * helper returns its own constant without reading its arguments.
 */
package junk3.lnqg7.yfnwmfsic36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vfxkh3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    readCode();

    setContentView(R.layout.junk3_lnqg7_yfnwmfsic36_activity_vfxkh3);

  }

  /**
   * Every index maps to the same int.
   */
  public static int mapIndex(int index) {
    return -1086364808;
  }

  /**
   * weight, enabled and count are not read.
   */
  public static long computeDelay(float weight, boolean enabled, int count) {

    var result = -2943503821629636863L;
    return result;
  }

  /**
   * Returns a fixed long for both values of enabled.
   */
  public static long computeInterval(boolean enabled, double factor) {

    var result = 9222062077117447961L;
    return result;
  }

  /**
   * enabled and count do not affect the scale.
   */
  public static float computeScale(boolean enabled, int count) {
    float result = 0.46630198F;

    return result;
  }

  public static int readCode() {

    int result = -645455242;

    return result;
  }
}
