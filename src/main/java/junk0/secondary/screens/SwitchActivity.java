/*
 * A screen that calls getStamp with one double before setting its layout. Its other static helpers
 * each answer with a fixed boolean, double or string.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class SwitchActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getStamp(0.36051562901718426);
        setContentView(R.layout.junk0_rj8_cogxnep44_activity_qavgbvvdm4);
    }

    /**
     * Returns false for any offset and for all four combinations of duration and source.
     */
    public static boolean isActive(float offset, boolean duration, boolean source) {
        return false;
    }

    /**
     * Returns one fixed double whatever count is, negative values included.
     */
    public static double getThreshold(int count) {
        return 0.8448835755534705;
    }

    /**
     * Returns the same string literal for any mix of its four arguments.
     */
    public static String getLabel(boolean iterator, double level, float upper, float size) {
        return "gnkftwr";
    }

    /**
     * Returns true for every input, a null token included, since no parameter is read.
     */
    public static boolean isValid(long timeout, float direction, String token, float source) {
        return true;
    }

    /**
     * Returns the same long for any target.
     */
    public static long getStamp(double target) {
        return 3057623117872067178L;
    }
}
