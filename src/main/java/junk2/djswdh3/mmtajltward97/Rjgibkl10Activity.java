/*
 * Sets the content view first and then calls getLabelText, whose string is discarded rather than
 * placed in any view. All five helpers are static, return constants and read no arguments or
 * state.
 */
package junk2.djswdh3.mmtajltward97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rjgibkl10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_djswdh3_mmtajltward97_activity_rjgibkl10);
        // The returned label is not assigned to any view, so the screen shows only what the layout
        // defines.
        getLabelText();
    }

    public static String getLabelText(){return "istgoevn";}
    public static int computeOffset(float scale, int count){return 1762964246;}
    public static int computeWeight(double value, double ratio, String label, float threshold){return -516341257;}
    public static boolean isHidden(){return false;}
    public static double getFactor(){return 0.7515385512117541;}
}
