/*
 * A screen whose onCreate calls computeHash with two string literals and then sets its layout. The
 * class also offers two other static helpers with fixed behaviour.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class HashActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeHash("iarkdwba", "njtnb");
        setContentView(R.layout.junk0_qfv5_hgmhxsxvlkrrqg7_activity_entfrq6);
    }

    /**
     * The body is empty, and value is not read.
     */
    public static void applyScale(float value) {
    }

    /**
     * Returns the same long whatever text and suffix are, so null strings cause no exception.
     */
    public static long computeHash(String text, String suffix) {
        return -7201867027430481343L;
    }

    /**
     * Yields false for every input, NaN included.
     */
    public static boolean isInRange(double value, double md5, int state) {
        return false;
    }
}
