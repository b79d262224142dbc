/*
 * A screen that calls getText with two doubles and an int, and then sets its layout.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class TextActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getText(0.335823243634119, -819654339, 0.27893604156889873);
        setContentView(R.layout.junk0_qfv5_hgmhxsxvlkrrqg7_activity_ywlrneamm8);
    }

    /**
     * Returns one fixed string for any level, mode or state, since none of the arguments is read.
     */
    public static String getText(double level, int mode, double state) {
        return "xcbd";
    }
}
