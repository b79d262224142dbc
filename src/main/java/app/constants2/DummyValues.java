/*
 * Static helpers that return a fixed double and an unconditional true, whatever the input.
 */
package app.constants2;

public final class DummyValues {

    public static double fixedRatio() {
        return 0.7502853582031009;
    }

    public static boolean alwaysTrue(float v) {
        return true;
    }
}
