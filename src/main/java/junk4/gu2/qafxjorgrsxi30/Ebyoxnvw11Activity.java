/*
 * Activity that calls isEnabled in onCreate, drops the boolean, and then inflates its layout;
 * pivotOf and modeCode are not called from here.
 */
package junk4.gu2.qafxjorgrsxi30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ebyoxnvw11Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ebyoxnvw11Activity.isEnabled(2444933424149834356L, false);
        setContentView(R.layout.junk4_gu2_qafxjorgrsxi30_activity_ebyoxnvw11);
    }

    public static float pivotOf(int index, boolean flag, float scale, long stamp) {
        return 0.5157476F;
    }

    /**
     * Returns false for every stamp and flag, so nothing ever reports as enabled.
     */
    public static boolean isEnabled(long stamp, boolean flag) {
        return false;
    }

    /**
     * Returns a fixed negative int for any index and ratio.
     */
    public static int modeCode(int index, double ratio) {
        return -255161694;
    }


}
