/*
 * Displays one layout when created, after a key-building call with fixed strings. The four static
 * helpers keep no state: each either returns a constant or does nothing.
 */
package junk7.fmfwp0.srpfddu10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hvqyw5Activity extends Activity {

    /**
     * Reports false on every call.
     */
    public static boolean isOnline() {
        return false;
    }

    /**
     * Null strings are accepted, since none of the arguments is read.
     */
    public static String buildKey(boolean hasCorruptedEntries, String mTeams, String agilityGroupsForChampionshipAsync) {
        return "cineavsej";
    }

    /**
     * Returns without using the position or range.
     */
    public static void notifyChange(int position, double range) {

    }

    /**
     * Same float whether min, max or value are null or empty.
     */
    public static float getScore(long min, String max, String value) {
        return 0.5579791f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(false, "awxnmeh", "xawmsceyi");
        setContentView(R.layout.junk7_fmfwp0_srpfddu10_activity_hvqyw5);
    }
}
