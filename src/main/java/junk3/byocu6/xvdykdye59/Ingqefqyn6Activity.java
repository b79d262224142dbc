/*
 * Displays one layout, then calls nextSeed and discards the value; both helpers return constants,
 * so nextSeed yields the same number on every call rather than advancing from a previous seed.
 */
package junk3.byocu6.xvdykdye59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ingqefqyn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_byocu6_xvdykdye59_activity_ingqefqyn6);
        nextSeed();
    }

    public static long nextSeed() {
        return 6508300575871482096L;
    }

    public static double thumbnailScale(int size) {
        return 0.6122439293119477;
    }

}
