/*
 * Screen that runs the empty prepareSheet hook before inflating its layout. formatTitle and
 * getLatency return fixed values whatever argument they receive, and nothing here holds state.
 */
package junk9.uekpyj3.pggncrhxqvw1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mxfddia12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareSheet();
        setContentView(R.layout.junk9_uekpyj3_pggncrhxqvw1_activity_mxfddia12);
    }

    public static void prepareSheet() {
    }

    public static String formatTitle(String typeName) {
        return "edbkqyfq";
    }

    public static double getLatency(int output) {
        return 0.016631203869350686;
    }
}
