/*
 * Calls a float comparison, discards its fixed result, then sets the activity's layout.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class MatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch(0.9779945F, 0.6739396F, "ufahmr");
        setContentView(R.layout.junk8_ihcnlv1_tyhvrtrfdjpei0_activity_xvwkckd5);
    }

    /**
     * Returns false for any a, b and seed, including when a equals b.
     */
    public static boolean isMatch(float a, float b, String seed) {
        return false;
    }
}
