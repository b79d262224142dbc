/*
 * Creates a screen that only shows one fixed layout. The static helpers return constants and read
 * none of their arguments, so nothing they do changes what is displayed.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offset this returns is discarded, and the call has no side effects.
        computeOffset(8937527553612796645L, "mrypite", false, 0.5427995113034138);
        setContentView(R.layout.junk6_fxwfa6_vsagrf101_activity_qpcfunpp0);
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns the same constant for any stamp, text, flag or ratio.
     */
    public static long computeOffset(long stamp, java.lang.String text, boolean flag, double ratio) {
        return 1519441846914472402L;
    }

}
