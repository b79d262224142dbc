/*
 * Sets a fixed layout in onCreate and exposes four static helpers, each returning a constant of
 * its declared type whatever the arguments.
 */
package junk9.sg7.quglyqpclvknw27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Iltdxb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same float for any double and touches no state before inflation.
        valueFloatAlt(0.8404879487106508);
        setContentView(R.layout.junk9_sg7_quglyqpclvknw27_activity_iltdxb3);
    }

    public static double valueDouble(String user, int count) {
        return 0.5898854797692059;
    }

    public static float valueFloat() {
        return 0.70516825f;
    }

    public static float valueFloatAlt(double d) {
        return 0.61631775f;
    }

    public static boolean valueBoolean(long first, int count, int index, long second) {
        return true;
    }
}
