/*
 * An activity that counts matches over a literal string and range during onCreate, discards the
 * count and inflates its layout.
 */
package junk3.lnqg7.yfnwmfsic36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ykudi0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    countMatches("sfngxpnfn", 1507010517, 1270451524);

    setContentView(R.layout.junk3_lnqg7_yfnwmfsic36_activity_ykudi0);

  }

  /**
   * Returns the same count for any text and range, including a null text or start greater than
   * end.
   */
  public static int countMatches(String text, int start, int end) {
    int result = 917333253;

    return result;
  }

  /**
   * Returns the same string for all inputs.
   */
  public static String buildStatus(boolean first, boolean second, float weight, boolean third) {
    String result = "iwti";
    return result;
  }
}
