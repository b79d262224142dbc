/*
 * A screen that calls applyDelay with a double, a long and a float, and then sets its layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class DelayActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        applyDelay(0.05081270735397925, 6765978513117714152L, 0.41482943F);
        setContentView(R.layout.junk0_rj8_cogxnep44_activity_bkuqh1);
    }

    /**
     * The body is empty, so no delay is applied and none of directory, state or text is read.
     */
    public static void applyDelay(double directory, long state, float text) {
    }
}
