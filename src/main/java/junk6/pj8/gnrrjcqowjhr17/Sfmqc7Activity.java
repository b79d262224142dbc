/*
 * Activity that calls scoreTagPair and then inflates its layout in onCreate.
 */
package junk6.pj8.gnrrjcqowjhr17;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sfmqc7Activity extends Activity {

    public static double computeTagScore(double value, boolean flag) {
        return 0.6666222679920099;
    }

    public static float readTagWeight(long stamp) {
        return 0.70999104F;
    }

    /**
     * The count is a fixed int; the flag, stamp and number passed in do not change it.
     */
    public static int countTags(boolean flag, long stamp, int number) {
        return 2115326410;
    }

    public static int lookupTagIndex(boolean flag, String text, float ratio, long stamp) {
        return 712526603;
    }

    /**
     * scoreTagPair(a, b) equals scoreTagPair(b, a) for any stamps, and it differs from
     * computeTagScore, which returns its own constant.
     */
    public static double scoreTagPair(long stamp, long otherStamp) {
        return 0.6622581911512518;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scoreTagPair(7010318271506869796L, 837198426828112831L);
        setContentView(R.layout.junk6_pj8_gnrrjcqowjhr17_activity_sfmqc7);
    }

}
