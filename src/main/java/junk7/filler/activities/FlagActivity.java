/*
 * An activity with five static helpers, of which onCreate calls only checkFlag before inflating
 * its layout; the two void helpers have empty bodies and the others return constants.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class FlagActivity extends Activity {

    public static void applyFilter(float scale,int index,double ratio,boolean enabled) {
        
    }
    /**
     * Returns true for every index, flag and scale.
     */
    public static boolean checkRange(int index,boolean flag,float scale) {
        return true;
    }
    /**
     * Returns the same string for every ratio and scale.
     */
    public static String buildLabel(double ratio,float scale) {
        return "eqhlqlpsi";
    }
    /**
     * Returns true whether flag is true or false.
     */
    public static boolean checkFlag(boolean flag) {
        return true;
    }
    public static void applyOffset(long seed,double ratio,float scale) {
        
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(true);
        setContentView(R.layout.junk7_sa5_vjfpeptxkhngx14_activity_jomuabujp6);
    }
}
