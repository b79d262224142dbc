/*
 * Displays one layout after calling adjustVolume, whose result is discarded; adjustVolume returns
 * the same number whether or not muted is set and changes no audio state.
 */
package junk3.dnhsv8.qxsoad51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blffyoj9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustVolume(64390763, 228015533751828613L, true);
        setContentView(R.layout.junk3_dnhsv8_qxsoad51_activity_blffyoj9);
    }

    public static int adjustVolume(int level, long time, boolean muted) {
        return 772945603;
    }

}
