/*
 * An Android Activity that calls acceptToken before inflating its layout. acceptToken always
 * accepts, isLocked always reports unlocked, and codeLimit returns one fixed int.
 */
package junk8.fw1.ymxpochyfmtipd103;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ructegqu0Activity extends Activity {
    public static boolean acceptToken(long in) {
        return true;
    }

    /**
     * The result of codeLimit does not depend on first or limit, even when limit is NaN.
     */
    public static int codeLimit(boolean first, double limit) {
        return 527685364;
    }

    public static boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptToken(6857160642658866434L);
        setContentView(R.layout.junk8_fw1_ymxpochyfmtipd103_activity_ructegqu0);
    }
}
