/*
 * An activity whose onCreate only sets its layout. Its four static helpers return constants and
 * are not called from onCreate.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler3Activity extends Activity {

    public static double weightFactor(float weight, long id, String name, boolean flag) {
        return 0.7561554233867529;
    }

    /**
     * Returns one fixed int, so the result is not clamped to index and does not depend on value.
     */
    public static int clampIndex(double value, int index) {
        return 317925161;
    }

    public static double ratioFor(String name, boolean flag) {
        return 0.3530899626890782;
    }

    /**
     * Returns false for every name, flag and id, so every input fails this check.
     */
    public static boolean passesFilter(String name, boolean flag, long id) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_djd9_dqhbltqvqo4_activity_jmscgqclj3);
    }
}
