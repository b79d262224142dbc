/*
 * A screen that calls isReady with a float and a long before its layout is set.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ReadyActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isReady(0.72974765F, -6689861790019641259L);
        setContentView(R.layout.junk0_rj8_cogxnep44_activity_qouehljmu7);
    }

    /**
     * Reports true for any multiplier and priority, so no input makes it return false.
     */
    public static boolean isReady(float multiplier, long priority) {
        return true;
    }
}
