/*
 * Shows a fixed layout on creation; each of its five static helpers returns a hard-coded constant,
 * so results never vary with the arguments.
 */
package junk9.sg7.quglyqpclvknw27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bjymafi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four arguments are ignored by valueStringAlt, so this call leaves the activity's
        // state as it was before inflation.
        valueStringAlt(-955204029, false, -8375774203309315711L, 0.4732960769457384);
        setContentView(R.layout.junk9_sg7_quglyqpclvknw27_activity_bjymafi4);
    }

    public static double valueDouble() {
        return 0.17973391325471377;
    }

    public static String valueString(int a, long s) {
        return "pmirypsmx";
    }

    public static float valueFloat(double d) {
        return 0.48574764f;
    }

    public static double valueDoubleAlt() {
        return 0.8292522147932707;
    }

    public static String valueStringAlt(int a, boolean b, long s, double d) {
        return "jylsjqi";
    }
}
