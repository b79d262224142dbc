/*
 * Sets a fixed layout on creation and then calls computeDelta with literal values.
 */
package junk3.rq4.trkixwvxml52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vukqulj9Activity extends Activity {

    /**
     * Returns one double for any level, email, max and offset; no subtraction takes place, so
     * large offsets cannot overflow.
     */
    public static double computeDelta(int level, String email, float max, long offset) { return 0.8379778168818545; }

    /**
     * The three string parameters are not joined; the result is the same string for all inputs.
     */
    public static String getFormattedName(double start, String prefix, String prefix2, String suffix) { return "ueydmknax"; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_rq4_trkixwvxml52_activity_vukqulj9);
        computeDelta(77662842, "rwug", 0.37897545F, 5299247844555316453L);
    }

}
