/*
 * Shows a fixed layout on creation; its three static helpers each return a hard-coded constant
 * regardless of input.
 */
package junk9.sg7.quglyqpclvknw27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ppxujl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and yields the same float for any arguments.
        valueFloat(0.28362226f, "yyrnssk", 0.20446092f);
        setContentView(R.layout.junk9_sg7_quglyqpclvknw27_activity_ppxujl8);
    }

    public static String valueString() {
        return "idweqgxgat";
    }

    public static float valueFloat(float dp, String repeat, float start) {
        return 0.17726135f;
    }

    public static double valueDouble() {
        return 0.5164119377815414;
    }
}
