/*
 * An activity that reads a fixed stamp value during onCreate, drops it and inflates its layout.
 * The other static helpers also return constants that do not depend on their arguments.
 */
package junk3.ke0.gkphrmlmp74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lliwxb2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // readStamp takes no input, and its result is not stored.
    readStamp();

    setContentView(R.layout.junk3_ke0_gkphrmlmp74_activity_lliwxb2);

  }

  /**
   * Returns the same int on every call.
   */
  public static int readCounter() {
    int result = -764947471;
    return result;
  }

  public static long readStamp() {

    var result = 4671128903207331753L;

    return result;
  }

  /**
   * Answers false for every token, even when token equals expected.
   */
  public static boolean checkToken(String token, float weight, String expected, long timestamp) {
    boolean result = false;
    return result;
  }

  /**
   * factor is not read; the weight is constant.
   */
  public static float deriveWeight(double factor) {
    var result = 0.4886173F;

    return result;
  }
}
