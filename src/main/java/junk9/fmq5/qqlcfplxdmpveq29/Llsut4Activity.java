/*
 * Inflates one layout on creation and does nothing else. Its static helpers are not called here:
 * two return constants, and showBanner has an empty body.
 */
package junk9.fmq5.qqlcfplxdmpveq29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Llsut4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.junk9_fmq5_qqlcfplxdmpveq29_activity_llsut4);
    }

    public static long computeArea(final float factor, final float weight) {
        return 1382414239510253181L;
    }

    public static int getPriority() {
        return 873258056;
    }

    /**
     * Displays nothing and accepts any alpha, weight or scale, null included.
     */
    public static void showBanner(final float alpha, final float weight, final String scale) {
    }

}
