/*
 * Shows a fixed layout on creation; its three static helpers return constants, and only the
 * parameterless string helper is called first.
 */
package junk9.sg7.quglyqpclvknw27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Iwebc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no arguments or side effects, so it cannot change the layout.
        valueString();
        setContentView(R.layout.junk9_sg7_quglyqpclvknw27_activity_iwebc1);
    }

    public static String valueString() {
        return "mqkqqswex";
    }

    public static double valueDouble() {
        return 0.8175337355731154;
    }

    public static int valueInt(int identifier, boolean needCheck) {
        return 842679715;
    }
}
