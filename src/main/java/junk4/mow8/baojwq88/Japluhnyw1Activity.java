/*
 * Calls computeOffset and drops its value, then sets the activity's fixed layout; the static
 * helpers compute nothing from their inputs.
 */
package junk4.mow8.baojwq88;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Japluhnyw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset(654483095, 0.2313978503685198, 0.7381716190807972);

        setContentView(R.layout.junk4_mow8_baojwq88_activity_japluhnyw1);

    }

    public static int computeOffset(int position, double start, double end) {
        return -537302217;
    }

    /**
     * Has an empty body, so any delay value is a no-op.
     */
    public static void applyDelay(double delay) {}
}
