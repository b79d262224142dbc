/*
 * Inflates a layout and then calls isStarted, which answers true for any flag or message, null
 * included, and keeps no state.
 */
package junk0.xa8.yanayiymowhl15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yuhmwc9Activity extends Activity {
  public static boolean isStarted(boolean flag, String message) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_xa8_yanayiymowhl15_activity_yuhmwc9);
    isStarted(true, "oudatf");
  }
}
