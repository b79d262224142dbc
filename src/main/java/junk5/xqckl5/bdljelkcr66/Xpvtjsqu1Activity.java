/*
 * A screen that calls resetState between the base onCreate and setContentView. Because resetState
 * has an empty body, no state changes; getAngle and getMultiplier return fixed doubles for any x,
 * y or scale.
 */
package junk5.xqckl5.bdljelkcr66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xpvtjsqu1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();

        setContentView(R.layout.junk5_xqckl5_bdljelkcr66_activity_xpvtjsqu1);
    }

    public static void resetState() {
    }

    public static double getAngle(double x, double y) {
        return 0.06718715057475677;
    }

    public static double getMultiplier(float scale, boolean flag, String label) {
        return 0.2832715295502569;
    }
}
