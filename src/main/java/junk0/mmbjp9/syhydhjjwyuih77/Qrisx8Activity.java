/*
 * Activity that inflates its layout, then asks isAllowed about a literal status and keeps the
 * answer in a local.
 */
package junk0.mmbjp9.syhydhjjwyuih77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qrisx8Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mmbjp9_syhydhjjwyuih77_activity_qrisx8);
        boolean result = isAllowed("sdeq",true);
    }

    /**
     * Returns true for any status and either flag.
     */
    public static boolean isAllowed(String status, boolean isReady){
        boolean result = true;
        return result;
    }
}
