/*
 * Calls isReady and ignores its result, then inflates the activity's single layout; updateState
 * does nothing with its arguments.
 */
package junk4.mow8.baojwq88;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kemkikb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();

        setContentView(R.layout.junk4_mow8_baojwq88_activity_kemkikb3);

    }

    public static void updateState(boolean enabled, double value, long start, long end) {}

    /**
     * Returns true unconditionally.
     */
    public static boolean isReady() {
        return true;
    }
}
