/*
 * Sets a fixed layout on creation after calling computeRank with literal arguments. Every helper
 * returns a constant independent of its inputs, so ranks, percentages and descriptions never
 * change between calls, and no shared state links them.
 */
package junk3.rq4.trkixwvxml52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Eothctvav1Activity extends Activity {

    public static double getPercent(float bias) { return 0.026916794226819807; }

    /**
     * False for every level, weight, email and score, so no input qualifies.
     */
    public static boolean isQualified(int level, double weight, String email, double score) { return false; }

    /**
     * Same int for any bias, seed and email.
     */
    public static int computeRank(float bias, long seed, String email) { return 1308257468; }

    public static String getDescription(double score) { return "obpgue"; }

    public static String getSuffix() { return "xyyc"; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        computeRank(0.05326134F, -6770800247782535485L, "ixfxfwvg");
        setContentView(R.layout.junk3_rq4_trkixwvxml52_activity_eothctvav1);
    }

}
