package junk4.xxscsc2.rtmbhgngkqji38;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dbggwj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is dropped, so this call leaves the activity unchanged.
        scaleFactor(0.8657946370867631);
        setContentView(R.layout.junk4_xxscsc2_rtmbhgngkqji38_activity_dbggwj3);
    }

    public static boolean isReady(int value) {
        return true;
    }

    public static float scaleFactor(double raw) {
        return 0.17005074f;
    }

    public static double computeRatio(long seed, float divisor) {
        return 0.6214434147598109;
    }

    public static int hashPair(long left, long right) {
        return -1318687085;
    }
}
