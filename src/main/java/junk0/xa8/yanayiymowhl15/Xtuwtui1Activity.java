/*
 * Calls chooseColor with fixed arguments before inflating its layout. saveNote and trimNote have
 * empty bodies, so no note is stored, and the getters return constants.
 */
package junk0.xa8.yanayiymowhl15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xtuwtui1Activity extends Activity {
  public static double readOpacity() {
    return 0.2590210301195419;
  }

  public static long getNoteId() {
    return 6878540123473294564L;
  }

  public static void saveNote(float opacity, String color, boolean style) {
  }

  /**
   * hue and size are neither range-checked nor combined, and the result is the same for all of
   * them.
   */
  public static int chooseColor(boolean active, int hue, int size) {
    return -476602649;
  }

  public static void trimNote(float opacity) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    chooseColor(true, 525487569, 188980939);
    setContentView(R.layout.junk0_xa8_yanayiymowhl15_activity_xtuwtui1);
  }
}
