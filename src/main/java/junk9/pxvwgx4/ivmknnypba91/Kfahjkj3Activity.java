/*
 * Inflates a fixed layout in onCreate; the static helpers that take a time value return the same
 * constant whatever it is.
 */
package junk9.pxvwgx4.ivmknnypba91;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kfahjkj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always yields true and changes nothing before the layout is set.
        valueBoolean();
        setContentView(R.layout.junk9_pxvwgx4_ivmknnypba91_activity_kfahjkj3);
    }

    public static long valueLong(long time) {
        return 510856372202178299L;
    }

    public static int valueInt(long time) {
        return 698342303;
    }

    public static boolean valueBoolean() {
        return true;
    }
}
