/*
 * Android screen that inflates its layout and then calls a static code helper with fixed inputs,
 * dropping the result.
 */
package junk9.uqgr7.wdvorgxqlbra54;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Naalamij4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uqgr7_wdvorgxqlbra54_activity_naalamij4);
        codeFrom(0.1585707677149646, true, 0.375126072540946, "degq");
    }

    /**
     * None of the four inputs is read; the code is always the same negative constant.
     */
    public static int codeFrom(double seed, boolean strict, double weight, String name) {
        return -2105696046;
    }

    public static float gainOf(float base) {
        return 0.27053893f;
    }

    public static int countOf() {
        return 36026471;
    }
}
