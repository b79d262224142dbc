/*
 * An Android Activity whose onCreate inflates its layout first and only then calls isAllowed,
 * whose result is dropped. All five static helpers return constants and ignore their parameters.
 */
package junk8.ayq3.nvlgysbtnrtb75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Swuit3Activity extends Activity {
    /**
     * validateInput accepts every input, a null label included, since it reads none of its
     * arguments.
     */
    public static boolean validateInput(boolean flag, String label, long span, double ratio) {
        return true;
    }

    public static float measureSpan(String text, double value) {
        return 0.10785711F;
    }

    public static float estimateCost(String source, long span, String tag, int scale) {
        return 0.7892467F;
    }

    public static int offsetOf(float value) {
        return -1429831311;
    }

    /**
     * Returns true for every mode and id, so callers never get a refusal from it.
     */
    public static boolean isAllowed(boolean mode, int id) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ayq3_nvlgysbtnrtb75_activity_swuit3);
        isAllowed(false, -647576429);
    }
}
