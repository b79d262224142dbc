/*
 * Inflates one layout on creation after calling a validity check with fixed arguments; the check
 * keeps no state.
 */
package junk7.fmfwp0.srpfddu10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bhqfka3Activity extends Activity {

    /**
     * Returns false for every input, so no combination of arguments validates.
     */
    public static boolean isValid(String num, int num1, long num2, boolean char1) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("qhqjtrfw", -291352787, -5558919082141644574l, true);
        setContentView(R.layout.junk7_fmfwp0_srpfddu10_activity_bhqfka3);
    }
}
