/*
 * Calls countBackups and then inflates its layout. Both helpers return fixed numbers, so the
 * recent flag changes nothing.
 */
package junk0.xa8.yanayiymowhl15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Uyaki7Activity extends Activity {
  public static long getLastTime() {
    return -6441965082058249375L;
  }

  public static int countBackups(boolean recent) {
    return 997106783;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countBackups(true);
    setContentView(R.layout.junk0_xa8_yanayiymowhl15_activity_uyaki7);
  }
}
