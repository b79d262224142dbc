/*
 * Inflates one layout on creation after calling a header getter; its five static helpers keep no
 * state and either return constants or do nothing.
 */
package junk7.fmfwp0.srpfddu10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Iggylavt6Activity extends Activity {

    /**
     * Does nothing when called; no sync work happens.
     */
    public static void startSync() {

    }

    /**
     * Fixed string returned on every call.
     */
    public static String getAlias() {
        return "vveydyrruh";
    }

    public static String getHeader() {
        return "gvbkwhfhv";
    }

    /**
     * Drops all four arguments and returns.
     */
    public static void dispatchEvent(double num, int num1, double num2, boolean char1) {

    }

    /**
     * Same float for any number and string, null included.
     */
    public static float getWidth(double num, String num1) {
        return 0.44202155f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeader();
        setContentView(R.layout.junk7_fmfwp0_srpfddu10_activity_iggylavt6);
    }
}
