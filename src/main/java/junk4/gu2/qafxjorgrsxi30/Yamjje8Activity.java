/*
 * Activity that calls shouldShow with fixed arguments in onCreate, drops the boolean, and then
 * sets its layout; the remaining static helpers return constants and are not called here.
 */
package junk4.gu2.qafxjorgrsxi30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Yamjje8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yamjje8Activity.shouldShow("bdlom", false, true, -1550784673019596924L);
        setContentView(R.layout.junk4_gu2_qafxjorgrsxi30_activity_yamjje8);
    }

    /**
     * No mixing happens; one fixed float is returned for any inputs.
     */
    public static float mixGain(double gain, long stamp, double first, double second) {
        return 0.051700473F;
    }

    public static String footerText() {
        return "vftdkqtcta";
    }

    /**
     * The text is never read, and the same long is returned for any arguments.
     */
    public static long offsetTicks(int first, int second, double ratio, String text) {
        return -9133426397724761523L;
    }

    /**
     * Returns false for all inputs, so callers that rely on it never show anything.
     */
    public static boolean shouldShow(String text, boolean flag, boolean other, long stamp) {
        return false;
    }

    /**
     * Returns a fixed long regardless of ratio, scale and offset.
     */
    public static long tickCount(double ratio, float scale, double offset) {
        return -1066100541623660868L;
    }


}
