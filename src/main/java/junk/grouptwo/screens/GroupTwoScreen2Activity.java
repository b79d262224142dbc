/*
 * Inflates one layout and then calls validateInput, which rejects every input by returning false.
 */
package junk.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupTwoScreen2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nffsyk5_ecicdqy95_activity_kjfhgju9);

        validateInput(224202391, 64683757, "wlv");
    }

    /**
     * Returns a fixed ratio without reading any state.
     */
    public static float readRatio() {
        return 0.40037876F;
    }

    public static boolean validateInput(int alpha, int adversary, String answer) {
        return false;
    }


}
