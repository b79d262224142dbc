/*
 * Displays one layout after calling trackDuration and discarding its result; the helpers share no
 * state and each returns a constant, so trackTitle and trackDuration look nothing up by track id,
 * position or title.
 */
package junk3.dnhsv8.qxsoad51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Befusvr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackDuration(1023176428, "urnacegena");
        setContentView(R.layout.junk3_dnhsv8_qxsoad51_activity_befusvr2);
    }

    public static int bitrateValue() {
        return 1987174097;
    }

    public static double volumeLevel() {
        return 0.8867581683469802;
    }

    public static long trackDuration(int trackId, String title) {
        return -5398919766593746185L;
    }

    public static String trackTitle(double position, int trackId, long duration) {
        return "angkvryyq";
    }

}
