/*
 * A screen that sets its layout and then calls getOpacity with false.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class OpacityActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qfv5_hgmhxsxvlkrrqg7_activity_nmxtdfocd3);
        getOpacity(false);
    }

    /**
     * Returns the same float whether target is true or false.
     */
    public static float getOpacity(boolean target) {
        return 0.6232097F;
    }
}
