/*
 * Calls loadTrack with literal arguments and ignores its float result before inflating the
 * activity's layout; the remaining static helpers either have empty bodies or return constants.
 */
package junk4.mvhs3.uwpwqi83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bexqvtww0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadTrack("pfecaiq", -317593737216175570L, "jnsstouwq", 1980521390);

        setContentView(R.layout.junk4_mvhs3_uwpwqi83_activity_bexqvtww0);

    }

    /**
     * Empty body; none of the four parameters are read.
     */
    public static void playSequence(boolean enabled, float intensity, float amplitude, String label) {}

    public static void toggleSequence(boolean enabled, boolean loop) {}

    public static float loadTrack(String name, long offset, String label, int count) {
        return 0.97345483F;
    }

    public static long trackDuration(int index, boolean loop) {
        return -6446721423411990341L;
    }

    /**
     * Returns the same int regardless of overlay or the two track values.
     */
    public static int mixTracks(long first, boolean overlay, long second) {
        return -420456759;
    }
}
