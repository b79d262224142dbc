/*
 * An Android Activity whose onCreate only calls the base method and inflates its layout. Its four
 * static helpers are not called here, and each returns a constant.
 */
package junk8.cwrnnr0.yvlis89;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hpywsovbm3Activity extends Activity {
    public static long sequenceId(boolean bTrue, String state) {
        return 8415802964202249991L;
    }

    public static double averageWeight() {
        return 0.8970022625512646;
    }

    public static float peekThreshold() {
        return 0.49945313F;
    }

    /**
     * formatRange builds no text from floor, width, shift or span, so any range yields the same
     * string.
     */
    public static String formatRange(float floor, long width, long shift, float span) {
        return "fpuoiuv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cwrnnr0_yvlis89_activity_hpywsovbm3);
    }
}
