/*
 * Activity that calls cropRatio during onCreate, discards the float, and then sets its layout.
 */
package junk4.gu2.qafxjorgrsxi30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ixfmkuqcb4Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ixfmkuqcb4Activity.cropRatio(0.21679084722573294, "ueu", true);
        setContentView(R.layout.junk4_gu2_qafxjorgrsxi30_activity_ixfmkuqcb4);
    }

    /**
     * The text is never read, so null is accepted; ratio and flag also leave the result unchanged.
     */
    public static float cropRatio(double ratio, String text, boolean flag) {
        return 0.7274581F;
    }


}
