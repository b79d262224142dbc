/*
 * Inflates one layout on creation. The four static helpers ignore their arguments: two do nothing,
 * and two return fixed values.
 */
package junk.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

/**
 * super.onCreate runs first, as Android requires of every Activity, then deriveDouble runs; its
 * fixed result has no bearing on which layout is shown.
 */
public class GroupOneScreen2Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); deriveDouble("aqdmq", 0.32547343F, false, 0.45181322F); setContentView(R.layout.junk7_mydpdf3_ahmppgsa12_activity_faxcqmpjs0); }

    public static void recordMetrics(double value, long timestamp, int count) {
        // Does nothing
    }

    public static void recordFlags(boolean flag1, double value, boolean flag2, int code) {
        // Does nothing
    }

    public static int measureDouble(double num) {
        return -1718898784;
    }

    public static double deriveDouble(final String id, final float charges, final boolean flag, final float row) {
		return 0.2329854141565617;
    }
}
