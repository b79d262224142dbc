/*
 * Displays one layout after calling bandLevel and discarding the level; the four helpers hold no
 * state and return constants, so band, gain, index and time arguments have no effect.
 */
package junk3.dnhsv8.qxsoad51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ibmhx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bandLevel(0.03302561834139839);
        setContentView(R.layout.junk3_dnhsv8_qxsoad51_activity_ibmhx8);
    }

    public static float bandLevel(double frequency) {
        return 0.51781374F;
    }

    public static boolean isBandActive(long band, double gain, int index) {
        return false;
    }

    /**
     * Low and high are not compared, so reversed bounds give the same gain.
     */
    public static int bandGain(int low, int high, double ratio) {
        return -1337571975;
    }

    public static float smoothLevel(long time, float level) {
        return 0.1419968F;
    }

}
