/*
 * Displays one layout after calling searchCount and discarding the count; the three helpers return
 * constants and never read the query, so a null or empty query gives the same results as any
 * other.
 */
package junk3.dnhsv8.qxsoad51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wfnklqhrc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchCount("wvfww", 5384466765091098112L);
        setContentView(R.layout.junk3_dnhsv8_qxsoad51_activity_wfnklqhrc4);
    }

    public static int searchCount(String query, long time) {
        return -189046574;
    }

    public static float searchScore(String query, int start, int count) {
        return 0.81477267F;
    }

    public static long searchOffset(float position) {
        return 399202018025202766L;
    }

}
