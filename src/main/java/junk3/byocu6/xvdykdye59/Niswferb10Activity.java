/*
 * Displays one layout after calling isVisibleAt and discarding its answer; the three helpers keep
 * no state and return constants, so timestampOf and weightFor neither invert nor depend on each
 * other.
 */
package junk3.byocu6.xvdykdye59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Niswferb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisibleAt(true, 0.789219F);
        setContentView(R.layout.junk3_byocu6_xvdykdye59_activity_niswferb10);
    }

    public static boolean isVisibleAt(boolean visible, float x) {
        return true;
    }

    public static long timestampOf(float value) {
        return 1872170043466970238L;
    }

    public static float weightFor(long time) {
        return 0.88809025F;
    }

}
