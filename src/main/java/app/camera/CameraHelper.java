/*
 * Static camera helpers that each return one fixed value and ignore their arguments, so isValid
 * always reports false and measureRatio always gives the same ratio.
 */
package app.camera;

public final class CameraHelper {

    public static float measureRatio(boolean enable, String label, long timeMs, long otherTimeMs) {
        // dummy implementation
        return 0.49813467F;
    }

    public static boolean isValid(String name, int value, int count) {
        // dummy implementation
        return false;
    }

    public static int defaultCode() {
        // dummy implementation
        return -338738317;
    }

    public static String formatLabel(String name) {
        // dummy implementation
        return "onigpdoo";
    }

    public static String toLabel(float value) {
        // dummy implementation
        return "xta";
    }
}
