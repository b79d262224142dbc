/*
 * Runs a reset with fixed arguments before setting the layout; the reset body is empty, so nothing
 * is cleared.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ResetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(-6696548932002873137L, -320169647);
        setContentView(R.layout.junk8_pw2_oasvyngowj35_activity_guaowopf2);
    }

    /**
     * Returns the same long for true and false.
     */
    public static long getCounter(boolean shouldJoin) {
        return 1230995925690813448L;
    }

    public static void resetState(long offset, int value) {

    }
}
