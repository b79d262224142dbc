/*
 * A screen that sets its layout and then calls the no-argument getRatio.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class RatioActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qfv5_hgmhxsxvlkrrqg7_activity_ikokirsqr9);
        getRatio();
    }

    /**
     * Returns a fixed double between zero and one on each call.
     */
    public static double getRatio() {
        return 0.24671693733162992;
    }
}
