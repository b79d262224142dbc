/*
 * An Android screen that calls offsetOf with fixed arguments during onCreate and then inflates its
 * layout; both static helpers return constants whatever their inputs.
 */
package junk7.iw3.timrg18;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ykujfbj3Activity extends Activity {

    public static double offsetOf(boolean flag, String label, boolean flag2, long offset){
        double xx = 0.44223080428505;
        return xx;
    }

    /**
     * Time, label and scale are not read, so NaN, null or any scale give the same long.
     */
    public static long timeStamp(double time, String label, float scale){
        long xx = -940865884101623796L;
        return xx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetOf(false, "gidh", true, -4227516715045278860L);
        setContentView(R.layout.junk7_iw3_timrg18_activity_ykujfbj3);
    }
}
