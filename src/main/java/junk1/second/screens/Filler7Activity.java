/*
 * An activity that calls describeEvent, drops the string it returns, and sets its layout. Of its
 * helpers, clearBuffer does nothing and the others return constants.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler7Activity extends Activity {

    /**
     * Returns at once, and no buffer is cleared.
     */
    public static void clearBuffer() {
        return;
    }

    public static int maxRetries() {
        return -901784840;
    }

    /**
     * Returns the same float for any flag, rate, count and name.
     */
    public static float tuneGain(boolean flag, float rate, int count, String name) {
        return 0.4630056f;
    }

    /**
     * Returns one fixed string that includes neither id nor name.
     */
    public static String describeEvent(long id, String name) {
        return "tacsyjyu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeEvent(4513587409065069516L, "wdw");
        setContentView(R.layout.junk1_djd9_dqhbltqvqo4_activity_plohyodup7);
    }
}
