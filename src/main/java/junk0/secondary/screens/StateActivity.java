/*
 * A screen that calls isSet with a long, a float, a string and a boolean before setting its
 * layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class StateActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isSet(52269675178792965L, 0.06987274F, "pcgbrqvuct", true);
        setContentView(R.layout.junk0_rj8_cogxnep44_activity_yphjli6);
    }

    /**
     * Returns the same double each time.
     */
    public static double getRadius() {
        return 0.9925078362293711;
    }

    /**
     * Returns true for every set of arguments, so neither mode nor state ever changes the answer.
     */
    public static boolean isSet(long radius, float source, String state, boolean mode) {
        return true;
    }
}
