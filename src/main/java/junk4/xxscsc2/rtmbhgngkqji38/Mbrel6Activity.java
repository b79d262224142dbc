package junk4.xxscsc2.rtmbhgngkqji38;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mbrel6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xxscsc2_rtmbhgngkqji38_activity_mbrel6);
        computeScale("vtxhim", 0.08595871495059926, 0.870839f);
    }

    /**
     * Returns 0.1990714f whatever the tag, ratio or base, so the call after setContentView leaves
     * the view untouched.
     */
    public static float computeScale(String tag, double ratio, float base) {
        return 0.1990714f;
    }
}
