/*
 * Activity that inflates one layout on creation, plus a static helper returning a fixed float.
 */
package junk0.fxyiml1.cjiiaqlm40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Amlvcxwp2Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fxyiml1_cjiiaqlm40_activity_amlvcxwp2);
    }

    /**
     * Every call yields the same constant whatever the arguments.
     */
    public static float scaleFactor(int capacity, boolean degrade){
        float scale = 0.016951978f;
        return scale;
    }
}
