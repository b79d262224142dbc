/*
 * A screen that calls isEnabled, which takes no input and returns true, before setting its layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class EnabledActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk0_rj8_cogxnep44_activity_lmxxrxdsy3);
    }

    public static boolean isEnabled() {
        return true;
    }
}
