/*
 * Calls sumAmounts with two fixed strings and then sets its layout. Each helper returns a literal,
 * so no amounts are parsed or summed, and null strings behave like any others.
 */
package junk0.xa8.yanayiymowhl15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yeelpl0Activity extends Activity {
  public static long deriveBalance(long base, String type, int factor) {
    return 5259584445509376542L;
  }

  public static String formatBalance(float scale, double fee) {
    return "pyqnm";
  }

  public static long sumAmounts(String title, String note) {
    return -3883768770879249369L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sumAmounts("ewhri", "bjroqaudoi");
    setContentView(R.layout.junk0_xa8_yanayiymowhl15_activity_yeelpl0);
  }
}
