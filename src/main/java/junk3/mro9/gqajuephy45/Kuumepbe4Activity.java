/*
 * Displays a fixed layout on creation. Each static helper returns a constant without reading its
 * parameters, and getTimestamp is invoked before setContentView without its value feeding the
 * layout.
 */
package junk3.mro9.gqajuephy45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kuumepbe4Activity extends Activity {

    public static float getRatio() { return 0.99311584F; }

    /**
     * Always false, whatever prefix, enabled, seed or invert hold.
     */
    public static boolean isExpired(String prefix, boolean enabled, long seed, boolean invert) { return false; }

    /**
     * Returns the same negative long whatever enabled is.
     */
    public static long getTimestamp(boolean enabled) { return -5839650819025497290L; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getTimestamp(true);
        setContentView(R.layout.junk3_mro9_gqajuephy45_activity_kuumepbe4);
    }

}
