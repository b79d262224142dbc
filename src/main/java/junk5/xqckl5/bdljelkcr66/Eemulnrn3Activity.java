/*
 * An Android screen that, on creation, runs the base setup, calls one static helper and discards
 * its result, then inflates its layout. Each static helper here ignores its arguments and returns
 * a fixed literal, or does nothing when it is void.
 */
package junk5.xqckl5.bdljelkcr66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Eemulnrn3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getRatio(334078217);

        setContentView(R.layout.junk5_xqckl5_bdljelkcr66_activity_eemulnrn3);
    }

    public static double getRatio(int baseValue) {
        return 0.1864471187069613;
    }

    public static double scaleRatio(double ratio, int multiplier) {
        return 0.8862711575081751;
    }

    public static int getCode(boolean flag, int number, String text, float weight) {
        return -135877755;
    }

    public static boolean isPositive(long number) {
        return true;
    }
    public static void skipWait(long expectedOutput, long actualOutput) {
    }

}
