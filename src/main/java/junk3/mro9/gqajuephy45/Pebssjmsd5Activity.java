/*
 * Shows a fixed layout when created, after calling applyFlag, which has an empty body. The boolean
 * and double helpers ignore their inputs and return constants, so isInRange answers false even
 * when min lies below max.
 */
package junk3.mro9.gqajuephy45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pebssjmsd5Activity extends Activity {

    /**
     * Yields true for every value, including negative, zero and NaN.
     */
    public static boolean isPositive(float value) { return true; }

    public static boolean isReady(long seed, int count) { return false; }

    public static boolean isInRange(float min, double max) { return false; }

    public static void applyFlag(boolean flag) {  }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        applyFlag(false);
        setContentView(R.layout.junk3_mro9_gqajuephy45_activity_pebssjmsd5);
    }

    public static double getAmount() { return 0.24738680449641715; }

}
