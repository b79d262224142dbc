/*
 * A screen that runs the base setup, inflates its layout and then calls computeCode, which returns
 * one fixed int.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class CodeActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        // Android throws SuperNotCalledException if an Activity's onCreate never calls through to
        // the base class.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qfv5_hgmhxsxvlkrrqg7_activity_cpxvoumm2);
        computeCode();
    }

    /**
     * Takes no input and returns the same constant on every call.
     */
    public static int computeCode() {
        return -570747802;
    }
}
