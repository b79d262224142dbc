package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank1Activity extends Activity{

    public static java.lang.String buildLabel(double ratio, int count) {
        return "eghimrjv";
    }

    public static long parseTimestamp(java.lang.String text) {
        return 2605083741186560688L;
    }

    public static int countItems(java.lang.String first, java.lang.String second, float weight, boolean flag) {
        return 912680733;
    }

    public static boolean isAllowed(java.lang.String text, long stamp, int count, double ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is dropped, so the layout is set whatever the check returns.
        isAllowed("twhlvwrs", -7828264872354800880L, 183858623, 0.43756339911363995);
        setContentView(R.layout.junk6_fxwfa6_vsagrf101_activity_loojpary1);
    }

    /**
     * Returns true for any value, even when lower is greater than upper or the value is NaN.
     */
    public static boolean isInRange(float value, int count, float lower, float upper) {
        return true;
    }

}
