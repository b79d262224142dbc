/*
 * Builds a token from fixed arguments, drops the result, and shows a layout; each static helper
 * returns a constant regardless of input.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(1405872360, -4542417456702055087L, 7617883758415716037L, 0.7943156824318984);
        setContentView(R.layout.junk8_ihcnlv1_tyhvrtrfdjpei0_activity_qkskydoc8);
    }

    public static String buildToken(int length, long value, long threshold, double ratio) {
        return "shui";
    }

    /**
     * Returns the same negative int for any hashed value, seed or label.
     */
    public static int resolveCode(int hashed, String seed, String label) {
        return -1025326070;
    }

    public static String formatLabel(String label) {
        return "qaiqy";
    }
}
