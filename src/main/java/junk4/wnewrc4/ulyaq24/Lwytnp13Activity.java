/*
 * Activity that calls the empty clearArchive and then sets its layout; isArchived and
 * getRetentionScore return constants.
 */
package junk4.wnewrc4.ulyaq24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lwytnp13Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        clearArchive();
        setContentView(R.layout.junk4_wnewrc4_ulyaq24_activity_lwytnp13);
    }

    /**
     * Empty body, so nothing is cleared when onCreate calls it.
     */
    public static void clearArchive() {
    }

    /**
     * Returns true on every call.
     */
    public static boolean isArchived() {
        return true;
    }

    public static float getRetentionScore(long l, float f, boolean b) {
        return 0.46203184f;
    }

}
