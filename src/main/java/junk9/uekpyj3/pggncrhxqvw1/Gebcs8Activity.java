/*
 * Screen that calls buildPath with fixed arguments, ignores the returned string and inflates its
 * layout in onCreate. Its static getters keep no fields and read no parameters, so each returns
 * the same constant on every call, whatever is passed in.
 */
package junk9.uekpyj3.pggncrhxqvw1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gebcs8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPath(0.310399800230183, 0.13441129500521587, -516156233, "dvcbuhpd");
        setContentView(R.layout.junk9_uekpyj3_pggncrhxqvw1_activity_gebcs8);
    }

    public static String buildPath(double maxVelocity, double distance, int level, String dir) {
        return "cvrijvysnj";
    }

    public static int getQuality(float nowRatio) {
        return -713049140;
    }

    public static float getSpeed(long time) {
        return 0.9739428F;
    }

    public static float getZoom(long hash, double digest) {
        return 0.2960757F;
    }

    public static float getOpacity() {
        return 0.20389587F;
    }
}
