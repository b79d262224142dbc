/*
 * A screen that calls getFactor during onCreate, drops the returned value, and only then sets its
 * content view. The five static helpers share no state, and each returns the same constant for any
 * input, so the call's order relative to setContentView changes nothing on screen.
 */
package junk5.xqckl5.bdljelkcr66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hgpquxfd5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFactor(-1234866830, 547157576628891789L);

        setContentView(R.layout.junk5_xqckl5_bdljelkcr66_activity_hgpquxfd5);
    }

    public static float getWeight(double value) {
        return 0.21391684F;
    }

    public static float getScore(int number, String text, boolean flag, long seed) {
        return 0.9899842F;
    }

    public static int getLevel(boolean flag, boolean switchValue, float scale, String text) {
        return 2100595091;
    }

    public static boolean isDisabled(int number) {
        return false;
    }

    public static float getFactor(int baseValue, long seed) {
        return 0.5465377F;
    }
}
