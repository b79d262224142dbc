/*
 * A screen that calls computeOffset with two longs and a string before setting its layout. Three
 * more static getters each return a fixed value.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class OffsetActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeOffset(-2693753686032869956L, "lnwuv", -292614340886197639L);
        setContentView(R.layout.junk0_rj8_cogxnep44_activity_ttttjp8);
    }

    /**
     * Returns one long constant for any multiplier.
     */
    public static long getBase(float multiplier) {
        return 4086200116171217664L;
    }

    /**
     * Returns one fixed int and reads none of duration, count or threshold, so a null count is
     * accepted.
     */
    public static int computeOffset(long duration, String count, long threshold) {
        return -392443422;
    }

    public static float getMultiplier() {
        return 0.11126381F;
    }

    /**
     * Returns the same double on each call.
     */
    public static double getRange() {
        return 0.3249855188381441;
    }
}
