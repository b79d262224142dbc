/*
 * Screen that calls getRatio with a fixed float during onCreate, ignores the returned double and
 * then inflates its layout. The static helpers hold no fields, and each one either returns the
 * same constant on every call or does nothing.
 */
package junk9.ts0.tkkgbw96;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Plgjv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(0.023199439F);
        setContentView(R.layout.junk9_ts0_tkkgbw96_activity_plgjv1);
    }

    public static double getRatio(float availMem) {
        return 0.8432973496610713;
    }

    public static void applyDelay(boolean isHorizontal, double minDelay) {
    }

    public static float scoreMatch(String resName, String resPackageName, int resId) {
        return 0.7952847F;
    }

    public static long currentTicks() {
        return 3990425863902362379L;
    }

    public static int countItems(long itemsLength) {
        return 1878114284;
    }
}
