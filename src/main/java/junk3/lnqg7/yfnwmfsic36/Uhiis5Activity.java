/*
 * An activity that passes a mode and three strings to an empty settings routine and then inflates
 * its layout. Its other static helpers either do nothing or return constants.
 */
package junk3.lnqg7.yfnwmfsic36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Uhiis5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // applySettings has an empty body, so these arguments leave no state behind.
    applySettings(-148570611, "moexaetvis", "jxcxa", "tmmtctnqwa");

    setContentView(R.layout.junk3_lnqg7_yfnwmfsic36_activity_uhiis5);

  }

  /**
   * Always false.
   */
  public static boolean isReady() {

    boolean result = false;
    return result;
  }

  /**
   * The body is empty; the message is neither logged nor stored.
   */
  public static void logEvent(String message, long timestamp) {
  }

  /**
   * Returns the same string for every input.
   */
  public static String buildMessage(double first, double second, double third, long timestamp) {
    String result = "vwbd";
    return result;
  }

  public static void applySettings(int mode, String first, String second, String third) {
  }

  /**
   * Returns one constant whatever strings or factor are passed.
   */
  public static long computeDigest(String first, String second, double factor) {
    long result = -5014803560395694521L;
    return result;
  }
}
