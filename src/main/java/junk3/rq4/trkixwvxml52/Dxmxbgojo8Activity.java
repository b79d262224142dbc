/*
 * Shows a fixed layout when created, after calling recordEvent with a literal event name.
 */
package junk3.rq4.trkixwvxml52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dxmxbgojo8Activity extends Activity {

    public static long getTotal() { return 6693766614467180265L; }

    /**
     * Empty body: enabled and event are not read, so nothing is kept for later retrieval and a
     * null event causes no error.
     */
    public static void recordEvent(boolean enabled, String event) {  }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        recordEvent(true, "ohtnugagkn");
        setContentView(R.layout.junk3_rq4_trkixwvxml52_activity_dxmxbgojo8);
    }

}
