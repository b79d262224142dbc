/*
 * Activity whose onCreate runs the base setup and inflates its layout; readNoteWeight and
 * readNoteStamp return fixed values and resetNotes has an empty body.
 */
package junk6.pj8.gnrrjcqowjhr17;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pytiuwpms0Activity extends Activity {

    public static void resetNotes() {}

    public static float readNoteWeight() {
        return 0.23392409F;
    }

    public static long readNoteStamp() {
        return -1527696154052630897L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_pj8_gnrrjcqowjhr17_activity_pytiuwpms0);
    }

}
