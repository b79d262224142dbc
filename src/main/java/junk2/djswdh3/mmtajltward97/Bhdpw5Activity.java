/*
 * Inflates its layout on creation after one call to a static helper whose int result is discarded.
 * Every helper returns a constant and reads neither its arguments nor any shared state.
 */
package junk2.djswdh3.mmtajltward97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bhdpw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, which does no harm because measureScore touches no
        // views; its return value is dropped.
        measureScore("djn",0.4197169818078036,-5096060323945643306L);
        setContentView(R.layout.junk2_djswdh3_mmtajltward97_activity_bhdpw5);
    }

    public static String describeState(boolean enabled, boolean ready, float factor){return "ytu";}
    public static void resetLevel(float level){}
    public static int measureScore(String key, double value, long duration){return -1230294580;}
    public static boolean isEnabledFor(float level, boolean active, double ratio){return true;}
    public static boolean isValidRatio(boolean visible, double ratio){return true;}
}
