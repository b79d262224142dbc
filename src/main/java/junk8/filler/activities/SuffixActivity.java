/*
 * An activity that builds a suffix before inflating its layout; computeBias and computeOrder
 * return constants that don't depend on their arguments.
 */
package junk8.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class SuffixActivity extends Activity {

    public static float computeBias(int index,long seed,double ratio) {
        return 0.033189714f;
    }
    /**
     * Returns a negative int for any seed, index or name, a null name included.
     */
    public static int computeOrder(long seed,int index,String name) {
        return -685329751;
    }
    /**
     * Takes no input and returns the same string on every call.
     */
    public static String buildSuffix() {
        return "wdcfwr";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSuffix();
        setContentView(R.layout.junk8_arqo6_caasqyhwjo64_activity_iyraf2);
    }
}
