/*
 * Displays one layout after calling markerId and dropping the id it returns; refreshMarkers does
 * nothing, and the other helpers return constants, so markerId and coordinateHash give the same
 * value for every input.
 */
package junk3.byocu6.xvdykdye59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vokaonkne5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markerId(-770267626, -7625820215081610667L, 0.4090889F, "ffaybjksna");
        setContentView(R.layout.junk3_byocu6_xvdykdye59_activity_vokaonkne5);
    }

    public static void refreshMarkers() {
    }

    /**
     * Every coordinate maps to the same hash, so it cannot tell two locations apart.
     */
    public static long coordinateHash(double coordinate) {
        return 1054273793406313764L;
    }

    public static int zoomLevel(boolean zoomed) {
        return -556362122;
    }

    public static long markerId(int index, long seed, float size, String label) {
        return 8111614725879710039L;
    }

    public static double locationScore(float distance, String name) {
        return 0.5076895111407179;
    }

}
