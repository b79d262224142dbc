/*
 * Activity that only inflates its layout on creation; it does not call the static helper buildTag.
 */
package junk0.mmbjp9.syhydhjjwyuih77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vvptwub6Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mmbjp9_syhydhjjwyuih77_activity_vvptwub6);
    }

    /**
     * Returns one fixed string for any arguments.
     */
    public static String buildTag(double newName, float rate, long stamp, double ratio){
        String tag = "bcfm";
        return tag;
    }
}
