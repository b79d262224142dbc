/*
 * An activity that builds a tag from two fixed ints and then shows its layout.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class TagActivity extends Activity {

    public static double computeRatio() {
        return 0.43019632241351924;
    }
    /**
     * Returns one fixed string for every pair, so (313742030, -599219006) gives the same tag as
     * any other pair.
     */
    public static String buildTag(int first,int second) {
        return "lpuldhgbd";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(313742030, -599219006);
        setContentView(R.layout.junk7_sa5_vjfpeptxkhngx14_activity_rutnci0);
    }
}
