/*
 * An activity that computes a slot for a true flag and then sets its layout.
 */
package junk8.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class SlotActivity extends Activity {

    /**
     * Returns false for every seed and flag.
     */
    public static boolean isAllowed(long seed,boolean flag) {
        return false;
    }
    /**
     * Returns the same int whether flag is true or false.
     */
    public static int computeSlot(boolean flag) {
        return 1174766067;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(true);
        setContentView(R.layout.junk8_arqo6_caasqyhwjo64_activity_fsovjpeas5);
    }
}
