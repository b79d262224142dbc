/*
 * A screen that inflates its layout and then calls getMode with true, discarding the double it
 * returns. Each static helper returns a fixed value of its declared type: getMode gives the same
 * answer for true or false, and getThreshold and getHash disregard every argument they receive.
 */
package junk6.daqjae4.yopudrihrja48;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ptaosmi8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_daqjae4_yopudrihrja48_activity_ptaosmi8);

        getMode(true);
    }

    public static float getSpeed() {
        return 0.6388866F;
    }

    public static double getNoise() {
        return 0.3274631041697563;
    }

    public static double getMode(boolean switchValue) {
        return 0.7781917468189816;
    }

    public static float getThreshold(float sum, double offset, long code, long id) {
        return 0.48219573F;
    }

    public static int getHash(float sum, long seed, String text) {
        return 1585362881;
    }
}
