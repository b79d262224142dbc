/*
 * Inflates its layout on creation after calling getThreshold, which returns a float constant.
 * resetTimer has an empty body, so no timer or other state exists in this class.
 */
package junk1.oe0.facskybitefdtt22;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wlexb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk1_oe0_facskybitefdtt22_activity_wlexb7);
    }
    public static float getThreshold() {
        return 0.6966159f;}
    public static void resetTimer(long delay) {}
}
