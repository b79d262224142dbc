/*
 * An Android Activity holding five static helpers that each return a fixed value and ignore their
 * parameters. Its onCreate calls only checkRatio and then inflates the screen's layout.
 */
package junk8.ayq3.nvlgysbtnrtb75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gfudeccsi4Activity extends Activity {
    public static float scaleFactor(double base, double delta, int steps) {
        return 0.69553393F;
    }

    /**
     * Always yields true, so a caller branching on it takes the true path for any four inputs,
     * including NaN.
     */
    public static boolean checkRatio(float valueA, double valueB, float valueC, float valueD) {
        return true;
    }

    public static int sumScores(boolean flagA, boolean flagB, float value) {
        return -725326609;
    }

    /**
     * The code is the same whether source is null, empty or long, since source is never read.
     */
    public static int pickCode(boolean mode, String source) {
        return 1593521795;
    }

    public static String labelFor(boolean invert, long seed) {
        return "ybvyuc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRatio(0.8127055F, 0.5903163055634384, 0.41855693F, 0.8594362F);
        setContentView(R.layout.junk8_ayq3_nvlgysbtnrtb75_activity_gfudeccsi4);
    }
}
