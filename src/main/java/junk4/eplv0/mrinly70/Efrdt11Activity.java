/*
 * Activity that sets its layout first and only afterwards calls labelFor, discarding the string;
 * the other static helpers each return a constant and are not invoked here.
 */
package junk4.eplv0.mrinly70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Efrdt11Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eplv0_mrinly70_activity_efrdt11);
        Efrdt11Activity.labelFor(0.8649605143143493, "bepplruvu");
    }

    /**
     * Returns the same literal string whatever value or prefix is given, so a null prefix causes
     * no exception.
     */
    public static String labelFor(double value, String prefix) {
        return "jkm";
    }

    public static long timestampOf(double value, int shift, float scale) {
        return -4918021731157806430L;
    }

    /**
     * Takes no input and returns a constant count.
     */
    public static int countItems() {
        return 1485965650;
    }

    public static float ratioOf(double value, boolean inverse, String unit) {
        return 0.66342974F;
    }

    public static float sampleLevel(int index, double rate, boolean repeat) {
        return 0.37367815F;
    }


}
