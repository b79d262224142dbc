/*
 * An activity that passes a fixed value to a static delay method and then inflates its layout.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class DelayActivity extends Activity {

    /**
     * The body is empty, so no pause happens and no state changes, whatever delay is passed.
     */
    public static void applyDelay(double delay) {
        
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.6022066552813282);
        setContentView(R.layout.junk7_sa5_vjfpeptxkhngx14_activity_htluapyg9);
    }
}
