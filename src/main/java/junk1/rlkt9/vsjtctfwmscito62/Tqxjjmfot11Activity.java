/*
 * Sets its layout on creation, then calls calcWeight. calcWeight and readLimit each return a fixed
 * int and read no state.
 */
package junk1.rlkt9.vsjtctfwmscito62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tqxjjmfot11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rlkt9_vsjtctfwmscito62_activity_tqxjjmfot11);
        // calcWeight runs after setContentView but touches no views, so the order of these two
        // steps does not matter.
        calcWeight(0.4678210706896143, 0.029533803f, 0.83260626f);
    }
    public static int calcWeight(double base, float first, float second) {
        return 1516512143;}
    public static int readLimit() {
        return 177884704;}
}
