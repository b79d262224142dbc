/*
 * Inflates one layout, then calls deriveLongFromText, which returns a constant whatever its number
 * and two strings are.
 */
package junk.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupOneScreen4Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_mydpdf3_ahmppgsa12_activity_lwaqjynkt4); deriveLongFromText(-925097809861092102L, "jfk", "vxd"); }

    public static long deriveLongFromText(final long members, final String chatId, final String userIds) {
        return 4089604748601861880L;
    }

    /**
     * Returns the same index for any rating values, including NaN or zero weights.
     */
    public static int computeIndex(final double rating, final long recentReviews, final double ratingSum, final float ratingWeight) {
        return -399358994;
    }

}
