/*
 * Activity that only sets its layout on creation; none of its four static helpers is called here,
 * and each returns a constant or does nothing.
 */
package junk7.fmfwp0.srpfddu10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vvwvag1Activity extends Activity {

    /**
     * True for any flag and numbers.
     */
    public static boolean isAllowed(boolean flag, double num, long num1) {
        return true;
    }

    /**
     * Fixed float returned on every call.
     */
    public static float getAlpha() {
        return 0.9865796f;
    }

    /**
     * Nothing is recorded for any timestamp.
     */
    public static void recordEvent(long timestamp, int d) {

    }

    /**
     * Constant negative int for all inputs.
     */
    public static int getLevel(boolean code, long currentTime, double expires) {
        return -615542918;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fmfwp0_srpfddu10_activity_vvwvag1);
    }
}
