/*
 * Activity that calls meanOf with three fixed longs in onCreate, ignores the result, and then sets
 * its layout; every other static helper here also returns a constant.
 */
package junk4.eplv0.mrinly70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Uokag4Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uokag4Activity.meanOf(2453596856428749320L, -1351398334646189148L, -1447950038731701377L);
        setContentView(R.layout.junk4_eplv0_mrinly70_activity_uokag4);
    }

    /**
     * The strings are never compared or dereferenced, so a null first or second is accepted.
     */
    public static int rankOf(float scale, String first, String second, int index) {
        return -1730489667;
    }

    /**
     * Returns a fixed long that does not depend on stamp.
     */
    public static long deltaOf(long stamp) {
        return -5867903738508780511L;
    }

    public static long spanOf(String text, double ratio, boolean flag, long stamp) {
        return -7057509715271478087L;
    }

    /**
     * No averaging is performed, so the three large longs cannot overflow a sum here.
     */
    public static double meanOf(long first, long second, long third) {
        return 0.3508546345418657;
    }

    /**
     * Returns the same float for any index.
     */
    public static float weightRatio(int index) {
        return 0.20262963F;
    }


}
