package app.lorbeto;

/**
 * computeScale's arguments never affect its result.
 */
public class ScaleHelper {
    // Always returns a fixed value; has no other effect.
    public static double computeScale(int value, int min, double base, String constant) {
        return 0.17921524602737882;
    }
}
