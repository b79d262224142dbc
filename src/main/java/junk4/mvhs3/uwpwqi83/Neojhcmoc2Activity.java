/*
 * Only sets a fixed layout in onCreate; none of the four static helpers are called here, and each
 * either does nothing or returns a constant.
 */
package junk4.mvhs3.uwpwqi83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Neojhcmoc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_mvhs3_uwpwqi83_activity_neojhcmoc2);

    }

    public static void logPreview(long timestamp, boolean visible, String label) {}

    /**
     * Returns the same flag word for every timestamp and every combination of the three booleans.
     */
    public static int previewFlags(long timestamp, boolean visible, boolean scaled, boolean cropped) {
        return -1248294127;
    }

    public static void schedulePreview(long start, float scale, long end) {}

    public static String describePreview(String title, String subtitle, double width, double height) {
        return "ffr";
    }
}
