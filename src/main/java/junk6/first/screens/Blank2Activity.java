package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank2Activity extends Activity{

    /**
     * Ignores the angle and returns at once, so any value, including NaN, is accepted.
     */
    public static void applyAngle(double angle) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAngle(0.7854737783672989);
        setContentView(R.layout.junk6_fxwfa6_vsagrf101_activity_gcbenl2);
    }
}
