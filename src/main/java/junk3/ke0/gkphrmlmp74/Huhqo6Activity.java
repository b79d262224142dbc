/*
 * An activity that calls a measurement with no parameters, ignores the constant double it returns,
 * and then shows its layout.
 */
package junk3.ke0.gkphrmlmp74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Huhqo6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    measureLevel();

    setContentView(R.layout.junk3_ke0_gkphrmlmp74_activity_huhqo6);

  }

  /**
   * Every call returns the same double.
   */
  public static double measureLevel() {

    var result = 0.5148063430698433;
    return result;
  }
}
