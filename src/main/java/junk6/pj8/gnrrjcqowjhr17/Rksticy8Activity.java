/*
 * Activity that calls computeScanCode and then inflates its layout in onCreate.
 */
package junk6.pj8.gnrrjcqowjhr17;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rksticy8Activity extends Activity {

    public static double computeScanRatio(boolean flag, float ratio) {
        return 0.8896217348340952;
    }

    /**
     * The stamp, ratio and number are not read: computeScanCode(0L, 0f, 0) returns the same value
     * onCreate gets.
     */
    public static int computeScanCode(long stamp, float ratio, int number) {
        return -919040393;
    }

    public static double scoreScan(boolean flag) {
        return 0.6868929487805275;
    }

    /**
     * Returns its own fixed int, unrelated to computeScanCode, so looking up a code made there
     * does not give that code back.
     */
    public static int lookupScanCode(long stamp, String text) {
        return 755422394;
    }

    public static String buildScanLabel(String text, float ratio, double value, int number) {
        return "shve";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeScanCode(-7309203852335612089L, 0.9728502F, -1770087050);
        setContentView(R.layout.junk6_pj8_gnrrjcqowjhr17_activity_rksticy8);
    }

}
