/*
 * Static numeric helpers; each returns a fixed value and ignores any argument.
 */
package app.util.core;

public final class CoreHelper {

    public static long getSeed() {
        return 6116007322241203246L;
    }

    public static float getScaleFactor(int i) {
        return 0.02872032f;
    }

    public static long getNonce(long l) {
        return 2901194047802169350L;
    }

}
