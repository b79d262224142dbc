/*
 * Sets its layout on creation after calling scoreSample, which returns the same negative int for
 * any sample and flag. warmUp has an empty body, so no call has to come before scoreSample.
 */
package junk1.rlkt9.vsjtctfwmscito62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Stlrm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSample(0.01617687568098214, false);
        setContentView(R.layout.junk1_rlkt9_vsjtctfwmscito62_activity_stlrm3);
    }
    public static void warmUp() {}
    public static int scoreSample(double sample, boolean strict) {
        return -1729878145;}
}
