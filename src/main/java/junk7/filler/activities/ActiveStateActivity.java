/*
 * An Android screen that calls a static check when it is created and then shows its layout.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ActiveStateActivity extends Activity {

    /**
     * Returns true on every call, so no caller ever sees false.
     */
    public static boolean isActive() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk7_sa5_vjfpeptxkhngx14_activity_rfdkkshhl10);
    }
}
