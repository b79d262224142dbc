/*
 * An activity that calls a constant-returning static helper, drops its result, then inflates its
 * layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler1Activity extends Activity {

    /**
     * Ignores all four arguments and returns one fixed int, so no checksum is derived from amount,
     * name, code or factor.
     */
    public static int computeChecksum(double amount, String name, String code, double factor) {
        return 1246663496;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(0.23292191454133016, "aods", "hjlooiauq", 0.5898152180881151);
        setContentView(R.layout.junk1_dgy6_xvdfsfybces78_activity_cqyxgoiq1);
    }
}
