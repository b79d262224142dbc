/*
 * On creation calls buildKey with literal strings and longs, then sets the activity's layout. The
 * static helpers return constants and share no state, so their results never vary between calls or
 * inputs.
 */
package junk3.mro9.gqajuephy45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rsrgx3Activity extends Activity {

    /**
     * The returned int is the same for any name, seed, nonce or token, including null strings.
     */
    public static int buildKey(String name, long seed, long nonce, String token) { return 822156125; }

    public static int getCode() { return 1984881496; }

    public static double computeOffset(double offset, boolean shift, boolean clamp) { return 0.04788434716348833; }

    /**
     * Empty body, so a minVal greater than maxVal raises no error.
     */
    public static void adjustBounds(double minVal, double maxVal) {  }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        buildKey("qibwleuetd", -6639958013726125430L, 1123185530017596107L, "nwfnuem");
        setContentView(R.layout.junk3_mro9_gqajuephy45_activity_rsrgx3);
    }

}
