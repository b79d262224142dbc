/*
 * Displays one layout after calling resetRepeat, whose body is empty; applyRepeat is likewise
 * empty, and repeatRatio and repeatChance return constants, so no repeat state exists to reset or
 * apply.
 */
package junk3.dnhsv8.qxsoad51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lutrtgyw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetRepeat();
        setContentView(R.layout.junk3_dnhsv8_qxsoad51_activity_lutrtgyw3);
    }

    public static float repeatRatio(double start, double end, float ratio, boolean looping) {
        return 0.14217967F;
    }

    public static void applyRepeat(String mode, float ratio) {
    }

    public static float repeatChance(boolean once, boolean all, long count) {
        return 0.35647315F;
    }

    public static void resetRepeat() {
    }

}
