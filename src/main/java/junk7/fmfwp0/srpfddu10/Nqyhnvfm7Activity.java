/*
 * Shows one layout when created, first calling a mode getter with fixed arguments; both static
 * helpers return constants.
 */
package junk7.fmfwp0.srpfddu10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nqyhnvfm7Activity extends Activity {

    /**
     * Fixed negative int for any number, count and flag.
     */
    public static int getMode(double num, int num1, boolean char1) {
        return -1656746504;
    }

    /**
     * Same double whatever longs or string, null included, are passed.
     */
    public static double computeRate(long num, long num1, String num2) {
        return 0.09323481351397778;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMode(0.33326415130786224, 525216690, true);
        setContentView(R.layout.junk7_fmfwp0_srpfddu10_activity_nqyhnvfm7);
    }
}
