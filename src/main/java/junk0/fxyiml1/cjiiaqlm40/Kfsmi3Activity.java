/*
 * Activity that inflates its layout, then calls a static helper that returns a fixed float and
 * keeps the result in a local.
 */
package junk0.fxyiml1.cjiiaqlm40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kfsmi3Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fxyiml1_cjiiaqlm40_activity_kfsmi3);
        // The arguments do not affect formatLabel's result, and the value is dropped when onCreate
        // returns.
        float scale = formatLabel("syfvbmbx",-4015927021650729654L,0.0158817829591833d,"xlydook");
    }

    public static boolean isEnabled(){
        boolean enabled = false;
        return enabled;
    }

    public static float formatLabel(String group, long mask, double stamp, String factor){
        float scale = 0.39042652f;
        return scale;
    }
}
