/*
 * A screen that calls computeLevel with two booleans, a float and a long, and then sets its
 * layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class LevelActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeLevel(true, 0.4017191F, true, -8017045184678530728L);
        setContentView(R.layout.junk0_rj8_cogxnep44_activity_pogrb0);
    }

    /**
     * Returns the same double for each of the four limit and target combinations and for any index
     * or size.
     */
    public static double computeLevel(boolean limit, float index, boolean target, long size) {
        return 0.8997495600941563;
    }
}
