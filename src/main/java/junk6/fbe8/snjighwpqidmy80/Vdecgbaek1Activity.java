/*
 * Activity that calls getRatio with a fixed sequence before inflating its layout; each static
 * helper returns a constant, and isFormatValid reports false for any count, tag or weight.
 */
package junk6.fbe8.snjighwpqidmy80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vdecgbaek1Activity extends Activity {
    public static float getMargin(int count, boolean mode, boolean mode1) {return 0.50923485f;}
    public static boolean isFormatValid(int count, String tag, String weight) {return  false;}
    public static float getCompression(double quality) {return 0.17702037f;}
    public static double getRatio(long sequence) {return 0.40361491823335827d;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Negative sequences are accepted; the argument is not read.
        Vdecgbaek1Activity.getRatio(-2919863769714858652l);
        setContentView(R.layout.junk6_fbe8_snjighwpqidmy80_activity_vdecgbaek1);
    }
}
