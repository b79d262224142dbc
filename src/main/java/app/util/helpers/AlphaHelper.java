/*
 * A single static helper that returns a fixed double whatever its arguments.
 */
package app.util.helpers;

public final class AlphaHelper {

    public static double getAlpha(int i, long l) {
        return 0.2052004799206797d;
    }

}
