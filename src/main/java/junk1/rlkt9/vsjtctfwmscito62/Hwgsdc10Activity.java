/*
 * Shows its layout on creation after calling testThreshold. testThreshold evaluates 1 > 2 and so
 * returns false for any scale, threshold and strict flag, including the literals passed here.
 */
package junk1.rlkt9.vsjtctfwmscito62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hwgsdc10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testThreshold(0.26200342f, 0.7688243718533988, true);
        setContentView(R.layout.junk1_rlkt9_vsjtctfwmscito62_activity_hwgsdc10);
    }
    public static boolean testThreshold(float scale, double threshold, boolean strict) {
        return 1 > 2;}
}
