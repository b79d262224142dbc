/*
 * Inflates a fixed layout and then calls valueLong; all three static helpers return constants that
 * do not depend on their parameters.
 */
package junk9.sg7.quglyqpclvknw27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Votqybn10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sg7_quglyqpclvknw27_activity_votqybn10);
        // Runs after inflation but only returns a constant, leaving the displayed views unchanged.
        valueLong(0.044621314479656116, false, false, 7025737435055726187L);
    }

    public static float valueFloat(boolean optional) {
        return 0.39651573f;
    }

    public static float valueFloatAlt(long blocking) {
        return 0.104972064f;
    }

    public static long valueLong(double value, boolean optional, boolean repeat, long timestamp) {
        return -2626454780981158201L;
    }
}
