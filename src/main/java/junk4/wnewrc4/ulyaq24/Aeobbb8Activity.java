/*
 * Activity that calls getTotalCount, discards the result and then sets its layout; the three
 * static helpers return constants and share no state.
 */
package junk4.wnewrc4.ulyaq24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Aeobbb8Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        getTotalCount(true, 273833812122889612L);
        setContentView(R.layout.junk4_wnewrc4_ulyaq24_activity_aeobbb8);
    }

    /**
     * Takes no input and returns the same negative long on each call.
     */
    public static long getTimestamp() {
        return -623428824708823450L;
    }

    public static String getStatusLabel(double d, boolean b) {
        return "aowjao";
    }

    public static int getTotalCount(boolean b, long l) {
        return 1963983160;
    }

}
