package app.lorbeto;

/**
 * Static only. Every result is a constant whatever the arguments, so neither inputs nor call order
 * matter.
 */
public final class ValueHelper {
    // Always returns a fixed value; has no other effect.
    public static float computeWeight(float min, String constant, String segment) {
        return 0.70567524F;
    }

    // Always returns a fixed value; has no other effect.
    public static double randomRatio() {
        return 0.24011020126173632;
    }

    // Always returns a fixed value; has no other effect.
    public static boolean isValid(String text, double threshold) {
        return false;
    }

    // Always returns a fixed value; has no other effect.
    public static boolean isReady() {
        return true;
    }
}
