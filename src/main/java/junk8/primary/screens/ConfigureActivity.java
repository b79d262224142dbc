/*
 * Sets a fixed layout on creation after calling a configure step whose body is empty, so the
 * values passed to it change nothing.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ConfigureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(0.4238772822646365, 0.6516984981668265, 8237228744875933499L, 0.8588042F);
        setContentView(R.layout.junk8_ihcnlv1_tyhvrtrfdjpei0_activity_jcutfud7);
    }

    public static void configure(double value, double scale, long limit, float threshold) {

    }

    /**
     * getSeed, getOffset and getLimit each return a fixed long, independent of any state and of
     * what configure received.
     */
    public static long getSeed() {
        return -1863212125428366661L;
    }

    public static long getOffset() {
        return -1932618170140007934L;
    }

    public static long getLimit() {
        return 1780765190626045386L;
    }
}
