/*
 * Activity that calls getTrashAge before inflating its layout; the other trash helpers are static,
 * share no state and each returns a fixed value or does nothing.
 */
package junk4.wnewrc4.ulyaq24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pykgt6Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        getTrashAge();
        setContentView(R.layout.junk4_wnewrc4_ulyaq24_activity_pykgt6);
    }

    public static long getTrashAge() {
        return 7816957455814093533L;
    }

    /**
     * Empty body, so the arguments are accepted and discarded.
     */
    public static void emptyTrash(float f, boolean b1, boolean b2, double d) {
    }

    /**
     * Returns the same negative long for any string, null included.
     */
    public static long getTrashSize(String s) {
        return -4334164273875419695L;
    }

    public static long getTrashLimit(boolean b) {
        return 6533170509229186411L;
    }

    public static int getTrashCount() {
        return 1681321216;
    }

}
