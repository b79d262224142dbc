/*
 * Activity that calls computeBarcodeSeed and then inflates its layout; that method returns one
 * fixed long, so neither flag nor either double alters the seed it gives.
 */
package junk6.pj8.gnrrjcqowjhr17;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Aooijwsxn5Activity extends Activity {

    public static long computeBarcodeSeed(boolean flag, double value, boolean otherFlag, double otherValue) {
        return -3920782857285869653L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeBarcodeSeed(false, 0.01434987805099508, false, 0.9696641730123737);
        setContentView(R.layout.junk6_pj8_gnrrjcqowjhr17_activity_aooijwsxn5);
    }

}
