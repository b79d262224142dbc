/*
 * Activity that, during onCreate, calls buildHint, a no-argument method returning a constant
 * string, and then inflates its layout; the hint is discarded.
 */
package junk8.syrn1.pofihaknggth56;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dvwjmlx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHint();
        setContentView(R.layout.junk8_syrn1_pofihaknggth56_activity_dvwjmlx7);
    }

    public static String buildHint() {
        String hint = "vdf";
        return hint;
    }
}
