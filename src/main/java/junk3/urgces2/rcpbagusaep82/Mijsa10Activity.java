/*
 * Activity whose static helpers return fixed constants or do nothing, whatever their arguments;
 * onCreate calls the empty setLevel before inflating its layout.
 */
package junk3.urgces2.rcpbagusaep82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mijsa10Activity extends Activity {

    public static float getScore(boolean verbose) {
        float score = 0.8652938F;
        return score;
    }

    public static int getIndex(int position, long seed, int offset, boolean force) {
        int index = 1634801086;
        return index;
    }

    /**
     * Empty body: the level argument is accepted and has no effect.
     */
    public static void setLevel(float level) {
    }

    public static int getCode(double length, double scale, String key) {
        int code = 1842616487;
        return code;
    }

    public static float getRatio(float speed, double density, float volume) {
        float ratio = 0.13217276F;
        return ratio;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLevel is static and empty, so placing it before setContentView has no effect on the
        // layout.
        this.setLevel(0.85115725F);
        this.setContentView(R.layout.junk3_urgces2_rcpbagusaep82_activity_mijsa10);
    }
}
