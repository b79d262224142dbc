/*
 * An Android Activity that inflates its layout and then calls levelRatio, whose double is dropped.
 * Its four helpers return constants and never read their arguments.
 */
package junk8.fw1.ymxpochyfmtipd103;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xrwoqrbt2Activity extends Activity {
    public static String captionText(long id, double ratio, float scale, int count) {
        return "kccreb";
    }

    public static float stretchFactor(int index, long span, String label, float weight) {
        return 0.61523074F;
    }

    /**
     * Neither level, the two floats nor offset affects the ratio, so swapping first and second
     * changes nothing.
     */
    public static double levelRatio(int level, float first, float second, int offset) {
        return 0.9549751156084867;
    }

    /**
     * priorityOf takes no input and returns the same negative int on every call.
     */
    public static int priorityOf() {
        return -1316079081;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fw1_ymxpochyfmtipd103_activity_xrwoqrbt2);
        levelRatio(1531400667, 0.9811218F, 0.26522994F, -2068526685);
    }
}
