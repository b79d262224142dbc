/*
 * Activity that calls scaleFactor during onCreate, ignores the returned value, and then inflates
 * its layout; each of its three static helpers returns a fixed value whatever its arguments are.
 */
package junk4.eplv0.mrinly70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bgqewtp13Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bgqewtp13Activity.scaleFactor(534188180, 0.9135228F, 0.9284426524273844, 1394356394);
        setContentView(R.layout.junk4_eplv0_mrinly70_activity_bgqewtp13);
    }

    /**
     * The result is constant, so the large literal arguments passed from onCreate cannot overflow
     * or change anything.
     */
    public static float scaleFactor(int count, float ratio, double scale, int offset) {
        return 0.43076426F;
    }

    public static float weightOf(boolean enabled, long stamp, float factor) {
        return 0.9804825F;
    }

    /**
     * Returns false for every index and for either strict setting.
     */
    public static boolean isValidIndex(int index, boolean strict) {
        return false;
    }


}
