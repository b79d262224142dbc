/*
 * An activity that queries a static visibility check and then inflates its layout; none of its
 * five helpers reads its arguments or keeps state.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class VisibilityActivity extends Activity {

    /**
     * Always returns false.
     */
    public static boolean isVisible() {
        return false;
    }
    public static float computeMargin(long seed,float scale,double ratio) {
        return 0.53927785f;
    }
    public static long computeDuration(long seed,boolean flag,int index,long start) {
        return 3910594936234775738L;
    }
    /**
     * The body is empty, so flag is not stored and isVisible keeps returning false.
     */
    public static void applyState(boolean flag) {
        
    }
    /**
     * Returns a negative count for either flag value.
     */
    public static int computeCount(boolean flag) {
        return -1921222920;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk7_sa5_vjfpeptxkhngx14_activity_situq8);
    }
}
