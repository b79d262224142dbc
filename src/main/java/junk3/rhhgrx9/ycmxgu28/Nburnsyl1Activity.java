/*
 * Sets a fixed layout on creation and does nothing else.
 */
package junk3.rhhgrx9.ycmxgu28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nburnsyl1Activity extends Activity {

    /**
     * Returns true for every input, so a min greater than max, or a null pattern, still passes.
     */
    public static boolean isWithinLimits(boolean flag, String pattern, float min, float max) { return true; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_rhhgrx9_ycmxgu28_activity_nburnsyl1);
    }

}
