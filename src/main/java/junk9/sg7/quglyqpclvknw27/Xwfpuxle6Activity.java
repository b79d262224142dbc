/*
 * Shows a fixed layout on creation; noOp has an empty body and the other two helpers return
 * constants whatever they are given.
 */
package junk9.sg7.quglyqpclvknw27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xwfpuxle6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Does nothing with its arguments, so it has no effect before inflation.
        noOp(0.6695386871000372, 0.67682284f, "brjkmjnt");
        setContentView(R.layout.junk9_sg7_quglyqpclvknw27_activity_xwfpuxle6);
    }

    public static void noOp(double details, float diff, String text) {
    }

    public static long valueLong(float id, boolean flag, double value) {
        return 6705352768981408102L;
    }

    public static int valueInt(String token, float dp) {
        return -1199733957;
    }
}
