/*
 * Activity that calls buildSuffix with a fixed id in onCreate, discards the returned string, and
 * then sets its layout; buildSuffix ignores the id entirely.
 */
package junk8.rlmnra1.ikbyiixcjssaci41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Utcovuv8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSuffix(-496479772);
        setContentView(R.layout.junk8_rlmnra1_ikbyiixcjssaci41_activity_utcovuv8);
    }

    public static String buildSuffix(int id) {
        String suffix = "iwpm";
        return suffix;
    }
}
