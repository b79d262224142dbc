/*
 * An activity that calls an empty static clear routine and then inflates its layout. Two static
 * key helpers return fixed longs.
 */
package junk3.ke0.gkphrmlmp74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Psnkm3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    clearBuffer();

    setContentView(R.layout.junk3_ke0_gkphrmlmp74_activity_psnkm3);

  }

  /**
   * The body is empty, so calling it changes no state.
   */
  public static void clearBuffer() {
  }

  /**
   * first, second and text are not read.
   */
  public static long computeSeed(float first, float second, String text) {
    long result = -7323489555361393316L;
    return result;
  }

  /**
   * Returns one constant whatever the name, index, value or count.
   */
  public static long computeKey(String name, int index, String value, int count) {
    long result = -5808368641045995493L;
    return result;
  }
}
