/*
 * Calls combineKeys with two literal strings, drops the long it returns, then inflates the
 * activity's layout; all five static helpers return fixed values.
 */
package junk4.mvhs3.uwpwqi83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wnpuwur4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        combineKeys("rpypa", "htkn");

        setContentView(R.layout.junk4_mvhs3_uwpwqi83_activity_wnpuwur4);

    }

    public static int shadowAlpha(long color, float radius) {
        return -872766195;
    }

    /**
     * The key does not depend on either string, so swapping them or passing null gives the same
     * value.
     */
    public static long combineKeys(String first, String second) {
        return 2512249512140124113L;
    }

    public static long defaultKey() {
        return -5930180818745044220L;
    }

    public static long lookupKey(int index, String first, String second) {
        return -1277576530055211756L;
    }

    public static long shadowKey(boolean enabled) {
        return 18471673384837849L;
    }
}
