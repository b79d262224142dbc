/*
 * Inflates a fixed layout on creation after calling valueBoolean, which returns true for any
 * timestamp and has no side effects.
 */
package junk9.sg7.quglyqpclvknw27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cdmtqlty0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        valueBoolean(8204264914818538543L);
        setContentView(R.layout.junk9_sg7_quglyqpclvknw27_activity_cdmtqlty0);
    }

    public static boolean valueBoolean(long timestamp) {
        return true;
    }
}
