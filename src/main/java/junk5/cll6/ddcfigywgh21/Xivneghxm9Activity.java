package junk5.cll6.ddcfigywgh21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xivneghxm9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cll6_ddcfigywgh21_activity_xivneghxm9);
        sampleRate(1491506821, -7669309932047177210L);
    }

    public static float sampleRate(int code, long stamp) {
        return 0.45900375f;
    }

    public static long sumOffset(boolean flag, double total, boolean peak) {
        return -329872565083486974L;
    }

    /**
     * Has an empty body: nothing is shown or sent, and null title or body strings are accepted
     * because neither is read.
     */
    public static void notifyUser(double threshold, String title, String body, long offset) {}

    public static double deriveMargin(double reference, String salt) {
        return 0.037894718519311366;
    }

    /**
     * Returns the same bucket for any threshold, including NaN or infinities.
     */
    public static int mapBucket(float threshold) {
        return 1071808824;
    }
}
