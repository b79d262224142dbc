/*
 * Reads a scale value and discards it before setting the layout; each static helper returns a
 * constant.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk8_ihcnlv1_tyhvrtrfdjpei0_activity_ltpkvtgfk2);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double getScale() {
        return 0.9187334921585607;
    }

    /**
     * Returns one fixed ratio for any s, null included, since s is never read.
     */
    public static double computeRatio(String s) {
        return 0.26804529640910013;
    }
}
