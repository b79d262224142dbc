/*
 * Inflates one fixed layout after calling projectPoint and discarding its double; defaultDensity
 * is not called from onCreate.
 */
package junk4.mvhs3.uwpwqi83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ccajdemo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        projectPoint("khcaadutqe", 0.9644714F, 0.9169218012369954, 0.6358577F);

        setContentView(R.layout.junk4_mvhs3_uwpwqi83_activity_ccajdemo1);

    }

    public static double defaultDensity() {
        return 0.8175737869827985;
    }

    /**
     * Returns a constant; density is not combined with x or y.
     */
    public static double projectPoint(String label, float x, double density, float y) {
        return 0.9720649631802799;
    }
}
