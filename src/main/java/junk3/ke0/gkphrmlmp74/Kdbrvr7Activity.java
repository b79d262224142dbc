/*
 * An activity that calls a static blend helper with literal arguments before inflating its layout.
 * The helper returns a fixed double, and the result is discarded.
 */
package junk3.ke0.gkphrmlmp74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kdbrvr7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    blendValues(0.7728116424055332, 0.9650286927132424, 0.43752688F, -767185758);

    setContentView(R.layout.junk3_ke0_gkphrmlmp74_activity_kdbrvr7);

  }

  /**
   * The inputs, weight and mode do not affect the returned value.
   */
  public static double blendValues(double first, double second, float weight, int mode) {
    var result = 0.6788674388817982;

    return result;
  }
}
