/*
 * An Android screen whose static helpers each return a hard-coded value and never read their
 * arguments; onCreate calls seedValue and then inflates the screen's layout, and no state is
 * shared between calls.
 */
package junk7.iw3.timrg18;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ckodxljbm5Activity extends Activity {

    public static long seedValue(){
        long xx = -8960425479116720766L;
        return xx;
    }

    /**
     * The result never depends on weight or label, so any inputs, null included, give the same
     * int.
     */
    public static int hashLabel(float weight, String label){
        int xx = 73796372;
        return xx;
    }

    public static double weightOf(String key){
        double xx = 0.12324249145636279;
        return xx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedValue();
        setContentView(R.layout.junk7_iw3_timrg18_activity_ckodxljbm5);
    }
}
