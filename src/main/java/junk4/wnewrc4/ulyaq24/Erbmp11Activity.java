/*
 * Activity that calls getSummaryCount with fixed arguments, drops the int and then sets its
 * layout.
 */
package junk4.wnewrc4.ulyaq24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Erbmp11Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        getSummaryCount("ylnhmes", 0.3516012799603345d);
        setContentView(R.layout.junk4_wnewrc4_ulyaq24_activity_erbmp11);
    }

    /**
     * The string and double are ignored; one constant int is returned.
     */
    public static int getSummaryCount(String s, double d) {
        return 1346383314;
    }

}
