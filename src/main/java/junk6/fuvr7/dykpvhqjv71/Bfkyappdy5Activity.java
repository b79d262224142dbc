/*
 * Activity that calls waitFor before inflating its layout; waitFor has an empty body, so it
 * returns at once, and the remaining helpers each return a constant regardless of sequence,
 * height, text or delta.
 */
package junk6.fuvr7.dykpvhqjv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bfkyappdy5Activity extends Activity {
    public static int getColorIndex(float delta, String text, int height) {return 869483033;}
    public static void waitFor(long sequence) {}
    public static boolean isDelayed(long sequence, int height, String text, float delta) {return  false;}
    public static int getMode(float delta, int height) {return -1822375371;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bfkyappdy5Activity.waitFor(5113693970490667649l);
        setContentView(R.layout.junk6_fuvr7_dykpvhqjv71_activity_bfkyappdy5);
    }
}
