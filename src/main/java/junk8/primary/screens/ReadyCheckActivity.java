/*
 * Queries a readiness flag, discards its false result, and then shows a fixed layout.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ReadyCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_ihcnlv1_tyhvrtrfdjpei0_activity_ubombaik4);
    }

    /**
     * Gives one fixed int whatever the position, value, flag or ratio.
     */
    public static int calculateCount(long position, long value, boolean shouldJoin, float ratio) {
        return 1139727837;
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * Yields the same four-letter string for any ratio and seed, a null seed included.
     */
    public static String describeValue(double ratio, String seed) {
        return "afaw";
    }
}
