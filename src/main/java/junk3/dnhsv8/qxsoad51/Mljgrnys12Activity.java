/*
 * Displays one layout after calling sleepMinutes and dropping its value; sleepMinutes returns the
 * same number whether extended is true or false, and sleepMode ignores its name, volume, fade and
 * minutes.
 */
package junk3.dnhsv8.qxsoad51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mljgrnys12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sleepMinutes(false);
        setContentView(R.layout.junk3_dnhsv8_qxsoad51_activity_mljgrnys12);
    }

    public static int sleepMode(String name, double volume, boolean fade, int minutes) {
        return -1385645722;
    }

    public static long sleepMinutes(boolean extended) {
        return 8640725673437359788L;
    }

}
