/*
 * Sets its layout in onCreate and then queries isVisible, ignoring the answer. The other static
 * methods return fixed values, and both boolean checks are always false.
 */
package junk9.fkt9.dteoyafh81;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rdlfqoj4Activity extends Activity {

    @Override
    public void onCreate(Bundle timestamp) {

        super.onCreate(timestamp);
        setContentView(R.layout.junk9_fkt9_dteoyafh81_activity_rdlfqoj4);
        // The result is discarded, and isVisible returns false unconditionally.
        isVisible();
    }

    public static float getRatio() {
        return 0.74367154F;
    }

    public static boolean isVisible() {
        return false;
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * The same float is returned for any height, index or limit, including a null height.
     */
    public static float computeScore(final String height, final boolean index, final double limit) {
        return 0.757065F;
    }

}
