/*
 * A screen that runs the base setup, calls applyFlag with true and then sets its layout.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class FlagActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        applyFlag(true);
        setContentView(R.layout.junk0_qfv5_hgmhxsxvlkrrqg7_activity_guwnarb4);
    }

    /**
     * The body is empty, so calling it with either state changes nothing.
     */
    public static void applyFlag(boolean state) {
    }
}
