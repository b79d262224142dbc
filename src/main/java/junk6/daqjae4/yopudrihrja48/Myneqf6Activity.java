/*
 * A screen that reads getSeed during creation without keeping the value, then inflates its layout.
 * The boolean helpers never inspect their parameters: isActive and isLocked always return true,
 * isHidden always returns false, and getSeed returns a single constant long.
 */
package junk6.daqjae4.yopudrihrja48;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Myneqf6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    getSeed();

        setContentView(R.layout.junk6_daqjae4_yopudrihrja48_activity_myneqf6);
    }

    public static long getSeed() {
        return 1391155454399920903L;
    }

    public static boolean isActive(boolean factor, double offset) {
        return true;
    }

    public static boolean isHidden(double rate, String sum) {
        return false;
    }

    public static boolean isLocked(boolean switchValue, float offset, int count) {
        return true;
    }
}
