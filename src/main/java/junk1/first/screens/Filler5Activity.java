/*
 * An activity that passes fixed arguments to logEvent before setting its layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler5Activity extends Activity {

    /**
     * Returns immediately without reading value, name, stamp or code, so nothing is recorded or
     * written anywhere.
     */
    public static void logEvent(double value, String name, long stamp, int code) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.909026997498519, "awvbq", -2436966033419175814L, 1961917966);
        setContentView(R.layout.junk1_dgy6_xvdfsfybces78_activity_qumdkn5);
    }
}
