/*
 * Sets a single layout on creation after calling one static helper and discarding its result.
 * Every helper here ignores its arguments and returns a fixed value, so no state is shared and
 * call order cannot change any outcome.
 */
package junk1.xqkkxk8.urmwttpygeo26;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gbrghcxg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLabel("dyc", "xkr", -623158549);
        setContentView(R.layout.junk1_xqkkxk8_urmwttpygeo26_activity_gbrghcxg0);
    }

    /**
     * Returns the same string for any arguments, including null ones.
     */
    public static String loadLabel(String prefix, String throwable, int size) {
        return "oayksys";
    }

    public static long computeToken(float event, double message, int levels, String buffer) {
        return 827325170815128201L;
    }

    public static long computeSeed(float scale, String token) {
        return 4474537821095914673L;
    }

    public static boolean isEnabled(boolean value) {
        return true;
    }

    public static boolean isValid(String token) {
        return false;
    }
}
