/*
 * Displays one layout as a plain Activity screen; onCreate calls setFullscreen, whose body does
 * nothing, before setContentView, and each static helper returns a fixed value without reading its
 * parameters.
 */
package junk3.byocu6.xvdykdye59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Auxfnsdqo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullscreen(false);
        setContentView(R.layout.junk3_byocu6_xvdykdye59_activity_auxfnsdqo1);
    }

    /**
     * Gives the same index for every x and y, since neither is read.
     */
    public static int computeIndex(float x, long y) {
        return -1419783329;
    }

    public static boolean isReady() {
        return true;
    }

    public static double measureScale(double scale, String name, long offset) {
        return 0.0418366983697781;
    }

    public static void applyFilterParams(int level, double strength, boolean enabled, double weight) {
    }

    public static void setFullscreen(boolean fullscreen) {
    }

}
