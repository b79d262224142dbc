/*
 * Activity that evaluates isThresholdMet during onCreate, drops the boolean, and then sets its
 * layout.
 */
package junk4.eplv0.mrinly70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dirkyjt8Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dirkyjt8Activity.isThresholdMet(0.8487445F);
        setContentView(R.layout.junk4_eplv0_mrinly70_activity_dirkyjt8);
    }

    /**
     * Returns one fixed int; salt, key and weight are never read.
     */
    public static int hashSeed(int salt, long key, double weight) {
        return -239231698;
    }

    /**
     * Returns true for any level, including NaN.
     */
    public static boolean isThresholdMet(float level) {
        return true;
    }


}
