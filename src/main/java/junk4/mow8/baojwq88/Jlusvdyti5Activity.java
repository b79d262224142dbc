/*
 * Sets a fixed layout in onCreate after calling measureLabel, whose constant double result is
 * discarded.
 */
package junk4.mow8.baojwq88;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jlusvdyti5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureLabel(0.5629664F, 0.43465173F, 0.06989992F, "ennxpdj");

        setContentView(R.layout.junk4_mow8_baojwq88_activity_jlusvdyti5);

    }

    /**
     * Ignores coordinates, scale and label; a null label is accepted because it is never read.
     */
    public static double measureLabel(float x, float y, float scale, String label) {
        return 0.8466675430790711;
    }
}
