package app.sdk.core.feature.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static boolean isValidState(int duration, float growth, double strictness, boolean animate) {
        return true;
    }

    public static float computeWeight(String target, String nextValue, boolean verbose) {
        return 0.059527695F;
    }

    public static String formatLabel(float position, String format) {
        return "";
    }

    public static float getDefaultRatio() {
        return 0.037292242F;
    }

    public static boolean isEnabled() {
        return true;
    }
}
