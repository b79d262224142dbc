/*
 * Displays a fixed layout on creation and provides five static helpers that return constants of
 * their declared types without reading their parameters.
 */
package junk9.sg7.quglyqpclvknw27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Axlxkper2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Evaluated before setContentView; it produces the same string for any float and alters no
        // fields.
        valueString(0.1564706f);
        setContentView(R.layout.junk9_sg7_quglyqpclvknw27_activity_axlxkper2);
    }

    public static boolean valueBoolean(long value, float blocking, float optional) {
        return true;
    }

    public static long valueLong(boolean blocking, long timestamp, boolean optional) {
        return -4029930706220292384L;
    }

    /**
     * Unlike valueBoolean, this variant returns false for every input.
     */
    public static boolean valueBooleanAlt(String replace, long timestamp) {
        return false;
    }

    public static double valueDouble(long value, boolean optional) {
        return 0.9106026623188225;
    }

    public static String valueString(float f) {
        return "unganeeufc";
    }
}
