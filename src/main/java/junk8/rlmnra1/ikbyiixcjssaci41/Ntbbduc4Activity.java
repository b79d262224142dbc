/*
 * Activity that calls buildLabel during onCreate, drops the result, and then inflates its layout;
 * buildLabel returns the same string literal for every int input.
 */
package junk8.rlmnra1.ikbyiixcjssaci41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ntbbduc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(1189306819);
        setContentView(R.layout.junk8_rlmnra1_ikbyiixcjssaci41_activity_ntbbduc4);
    }

    public static String buildLabel(int input) {
        String label = "vdvnyrku";
        return label;
    }
}
