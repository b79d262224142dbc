/*
 * mixValue returns the same long constant for every input.
 */
package app.camera;

public final class LongUtils {

    public static long mixValue(long input) {
        // dummy implementation
        return 5270557485162441226L;
    }
}
