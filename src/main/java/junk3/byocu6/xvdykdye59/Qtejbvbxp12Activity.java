/*
 * Displays one layout after calling overlayOpacity and discarding its result; both helpers return
 * a fixed float and read none of their arguments.
 */
package junk3.byocu6.xvdykdye59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qtejbvbxp12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overlayOpacity(8195732023985085323L, 2044603439150367913L, 0.3596445284077705, 0.6119206419852016);
        setContentView(R.layout.junk3_byocu6_xvdykdye59_activity_qtejbvbxp12);
    }

    /**
     * Start and end are not compared, so an end before start gives the same strength.
     */
    public static float tintStrength(double amount, long start, long end) {
        return 0.7016207F;
    }

    public static float overlayOpacity(long first, long second, double base, double weight) {
        return 0.6654617F;
    }

}
