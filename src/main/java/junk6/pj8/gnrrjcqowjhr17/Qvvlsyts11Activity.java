/*
 * Activity that calls applyFilter and then inflates its layout; applyFilter has an empty body and
 * computeFilterMask returns one fixed long, so no filter state builds up across calls.
 */
package junk6.pj8.gnrrjcqowjhr17;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qvvlsyts11Activity extends Activity {

    public static void applyFilter(long stamp, double value, int number) {}

    public static long computeFilterMask(double value, long stamp, float ratio) {
        return 6886889768822394457L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyFilter(472402700503160264L, 0.1060746890742994, -2137242393);
        setContentView(R.layout.junk6_pj8_gnrrjcqowjhr17_activity_qvvlsyts11);
    }

}
