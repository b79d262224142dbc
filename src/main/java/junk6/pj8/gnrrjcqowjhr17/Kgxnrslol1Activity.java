/*
 * Activity that calls readOrderTotal and then inflates its layout; both helpers return a fixed
 * long, so hashOrder gives the same value for every text, including null.
 */
package junk6.pj8.gnrrjcqowjhr17;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kgxnrslol1Activity extends Activity {

    public static long hashOrder(String text) {
        return 5598550519537599083L;
    }

    public static long readOrderTotal() {
        return 2326502007897792043L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readOrderTotal();
        setContentView(R.layout.junk6_pj8_gnrrjcqowjhr17_activity_kgxnrslol1);
    }

}
