package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank4Activity extends Activity{

    /**
     * Empty body: accepts any ints, including negative ones, and does nothing.
     */
    public static void applyTimeout(int first, int second, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTimeout(-1278477116, -875718827, true);
        setContentView(R.layout.junk6_fxwfa6_vsagrf101_activity_whaoq4);
    }

}
