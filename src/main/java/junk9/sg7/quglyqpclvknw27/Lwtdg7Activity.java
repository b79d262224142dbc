/*
 * Sets a fixed layout in onCreate and offers two static helpers that return constants.
 */
package junk9.sg7.quglyqpclvknw27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lwtdg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the four arguments reach the result; the call only returns a fixed double before
        // inflation.
        valueDouble(-1499205910, "kkwt", -275425156, -6971755663664760110L);
        setContentView(R.layout.junk9_sg7_quglyqpclvknw27_activity_lwtdg7);
    }

    public static long valueLong() {
        return -8900431696951780653L;
    }

    public static double valueDouble(int id, String repeat, int pattern, long start) {
        return 0.6750694188449635;
    }
}
