/*
 * Activity whose onCreate calls one static helper, discards its result, and then sets its layout
 * as the content view.
 */
package junk8.rlmnra1.ikbyiixcjssaci41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cbtqy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.48374605f, false, -1220782300);
        setContentView(R.layout.junk8_rlmnra1_ikbyiixcjssaci41_activity_cbtqy2);
    }

    /**
     * Returns the same literal on every call, and none of the three arguments affects it.
     */
    public static String buildTag(float weight, boolean flag, int count) {
        String value = "edm";
        return value;
    }
}
