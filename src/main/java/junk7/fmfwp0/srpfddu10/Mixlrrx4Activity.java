/*
 * Sets its layout on creation and then calls a banner helper. Of the five static helpers, two do
 * nothing and three return constants, so no result varies with its arguments.
 */
package junk7.fmfwp0.srpfddu10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mixlrrx4Activity extends Activity {

    /**
     * Shows nothing; the message, number and count are not read.
     */
    public static void showBanner(String logMsg, double number, float repeatCount) {

    }

    /**
     * No retry is scheduled for any delay.
     */
    public static void scheduleRetry(int delay) {

    }

    /**
     * Same double regardless of the time or counts.
     */
    public static double computeMean(double timeSecs, long num1, long num2) {
        return 0.6910206833157848;
    }

    /**
     * False whether the login flag is true or false.
     */
    public static boolean isLocked(boolean loginState) {
        return false;
    }

    /**
     * True for any timestamp and flag.
     */
    public static boolean isPending(long timestamp, boolean bool) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fmfwp0_srpfddu10_activity_mixlrrx4);
        showBanner("mublj", 0.23533974467961116, 0.9988056f);
    }
}
