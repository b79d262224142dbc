/*
 * Android screen that makes a tag from fixed inputs, drops it, then inflates its layout; both
 * static methods return constant strings.
 */
package junk9.xkasal0.rclwdahuh87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ujowoxk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTag(true, false, 0.2412669f, 0.2363422623745779);
        setContentView(R.layout.junk9_xkasal0_rclwdahuh87_activity_ujowoxk5);
    }

    /**
     * No argument changes the tag returned.
     */
    public static String makeTag(boolean strict, boolean enabled, float scale, double value) {
        return "mtfupirjhh";
    }

    public static String makeLabel(int score, long limit, float threshold, int code) {
        return "jojewfk";
    }
}
