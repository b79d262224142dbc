/*
 * Calls isLoggedIn, which always answers true and keeps no session state, then sets the screen
 * from a layout resource.
 */
package junk0.xa8.yanayiymowhl15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bfxdnes8Activity extends Activity {
  public static boolean isLoggedIn() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isLoggedIn();
    setContentView(R.layout.junk0_xa8_yanayiymowhl15_activity_bfxdnes8);
  }
}
