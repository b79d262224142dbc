/*
 * A screen that calls applyRepeat with a long, an int and true, and then sets its layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class RepeatActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        applyRepeat(6269578859969156895L, 1744152925, true);
        setContentView(R.layout.junk0_rj8_cogxnep44_activity_iibtrm12);
    }

    /**
     * The body is empty, so nothing repeats whatever length or threshold is.
     */
    public static void applyRepeat(long direction, int length, boolean threshold) {
    }

    /**
     * Returns one fixed double on each call.
     */
    public static double getInterval() {
        return 0.18732569789988007;
    }
}
