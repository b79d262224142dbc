/*
 * Activity that calls pickIndex with fixed arguments during onCreate, discards the index, and then
 * inflates its layout.
 */
package junk4.eplv0.mrinly70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qdcybxc9Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qdcybxc9Activity.pickIndex(-7658059790847571911L, 0.8284240049025193, 1764185924, 0.53973013F);
        setContentView(R.layout.junk4_eplv0_mrinly70_activity_qdcybxc9);
    }

    /**
     * Returns the same positive int whatever stamp, ratio, offset or scale is passed.
     */
    public static int pickIndex(long stamp, double ratio, int offset, float scale) {
        return 181665252;
    }


}
