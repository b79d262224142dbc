/*
 * Activity that calls scoreCart and then inflates its layout; scoreCart returns one fixed double
 * whatever texts, stamp or flag are given.
 */
package junk6.pj8.gnrrjcqowjhr17;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jdfvi2Activity extends Activity {

    public static double scoreCart(String text, long stamp, String otherText, boolean flag) {
        return 0.5119923989731524;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scoreCart("sqan", -8608530360260848231L, "fdgom", true);
        setContentView(R.layout.junk6_pj8_gnrrjcqowjhr17_activity_jdfvi2);
    }

}
