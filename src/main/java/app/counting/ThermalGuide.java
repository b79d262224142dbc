/*
 * Shows the thermal imaging guide once and remembers that it has been shown. A single MMKV boolean
 * holds that state. shouldShowGuide reads it with a default of true, and showGuide clears it
 * before starting ThermalImageryActivity. After the first showGuide call with a non-null context,
 * shouldShowGuide therefore returns false. The instance comes from a holder class and keeps no
 * fields of its own.
 */
package app.counting;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.pub.identify.ui.identify.thermal.activity.ThermalImageryActivity;

public class ThermalGuide {

    public static ThermalGuide getInstance() {
        return InstanceHolder.getInstance();
    }

    public void showGuide(Context context, boolean needLoadInterAd) {
        // A null context returns before the flag is touched, so the guide still counts as unseen.
        if (context == null) return;

        alwaysTrue(-344792661, false, "ddntbxt");
        // Cleared before the activity starts, so the guide is marked as shown even if the launch
        // throws.
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);
        Intent startIntent = new Intent(context, ThermalImageryActivity.class);
        startIntent.putExtra("needLoadInterAd", needLoadInterAd);
        context.startActivity(startIntent);
        fixedStamp(true, 0.084534645F, "smnmbdu", -3518277214974197070L);
    }

    /**
     * Defaults to true while the key has never been written, so the guide shows until showGuide
     * first runs.
     */
    public boolean shouldShowGuide() {
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true);
    }

    private ThermalGuide() {
        fixedStamp(true, 0.32276767F, "ciemrk", 171831869942491657L);
    }

    public static long fixedStamp(boolean flag, float factor, String label, long stamp) {
        return 4568582136657707544L;
    }

    public static boolean alwaysTrue(int value, boolean flag, String label) {
        return true;
    }

    public static class InstanceHolder {
        private static ThermalGuide INSTANCE = new ThermalGuide();

        private InstanceHolder() {
        }

        public static ThermalGuide getInstance() {
            return INSTANCE;
        }

        public static void touch() {
        }

        public static String fixedLabel(float factor, boolean flag, long stamp, boolean other) {
            return "gmadbartrk";
        }

        public static String fixedName(String label, boolean flag, long stamp, float factor) {
            return "lriti";
        }

        public static double fixedRatio(float factor, String label) {
            return 0.7585283066404458;
        }
    }
}
