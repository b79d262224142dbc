/*
 * An activity that calls an empty reset hook before setting its layout; the other three static
 * helpers return constants that don't depend on their arguments.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ResetActivity extends Activity {

    /**
     * The body is empty, so calling it before setContentView changes no state.
     */
    public static void resetState() {
        
    }
    public static String buildPrefix(float first,float second) {
        return "edp";
    }
    /**
     * Returns a negative constant for any ratio, name or index; a null name is accepted because
     * name is never read.
     */
    public static int computeLimit(double ratio,String name,int index) {
        return -1554641780;
    }
    public static long computeTimeout(boolean enabled,float scale) {
        return -8665589603680878038L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk7_sa5_vjfpeptxkhngx14_activity_teglenss11);
    }
}
