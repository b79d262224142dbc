/*
 * Loads a fixed layout when created, calling joinNames first with two literal strings. The helpers
 * return constants, so joinNames does not combine prefix and lineText, and nothing it returns
 * reaches the screen.
 */
package junk3.rhhgrx9.ycmxgu28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ateaah2Activity extends Activity {

    public static String joinNames(String prefix, String lineText) { return "xyatlekl"; }

    /**
     * Returns the same int for any offset, mode, limit or token; the result is not bounded by
     * limit.
     */
    public static int resolveIndex(float offset, int mode, int limit, String token) { return 1775671276; }

    public static boolean isMatched(int max, String input, boolean flag, double minVal) { return false; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        joinNames("hbaykjdhiv", "yitqaos");
        setContentView(R.layout.junk3_rhhgrx9_ycmxgu28_activity_ateaah2);
    }

}
