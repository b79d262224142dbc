/*
 * Activity that calls isZoomAllowed and then inflates its layout; isZoomAllowed returns true for
 * any value, number and ratio, and computeZoomScale returns one fixed double.
 */
package junk6.pj8.gnrrjcqowjhr17;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ydkjhnoa9Activity extends Activity {

    public static double computeZoomScale(double value) {
        return 0.9379502966240982;
    }

    public static boolean isZoomAllowed(double value, int number, float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isZoomAllowed(0.6632412875189153, 549922864, 0.35153574F);
        setContentView(R.layout.junk6_pj8_gnrrjcqowjhr17_activity_ydkjhnoa9);
    }

}
