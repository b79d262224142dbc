/*
 * An activity that calls offsetFor with a fixed negative index, ignores the result, and sets its
 * layout. Each of its four helpers returns a constant.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler13Activity extends Activity {

    public static int mergeCount(long first, long second, float a, float b) {
        return 1998857056;
    }

    /**
     * Returns the same float for every index, so a negative index such as the one onCreate passes
     * is not rejected.
     */
    public static float offsetFor(int index) {
        return 0.8721584f;
    }

    public static String labelFor(String name, int count, long id) {
        return "wcqhv";
    }

    /**
     * Returns true for every rate.
     */
    public static boolean isActive(float rate) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFor(-1500783994);
        setContentView(R.layout.junk1_djd9_dqhbltqvqo4_activity_yflhowj13);
    }
}
