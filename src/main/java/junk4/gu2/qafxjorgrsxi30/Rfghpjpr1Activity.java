/*
 * Activity that calls lookupCode in onCreate, discards the int, and then inflates its layout.
 */
package junk4.gu2.qafxjorgrsxi30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rfghpjpr1Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rfghpjpr1Activity.lookupCode(0.06343091587067573, "ntyeauyp");
        setContentView(R.layout.junk4_gu2_qafxjorgrsxi30_activity_rfghpjpr1);
    }

    /**
     * No lookup is performed; the same int comes back for any ratio and text, including null.
     */
    public static int lookupCode(double ratio, String text) {
        return -1629441273;
    }

    /**
     * Returns a constant float for any index.
     */
    public static float scaleOf(int index) {
        return 0.44703615F;
    }


}
