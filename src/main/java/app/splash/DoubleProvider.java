/*
 * Supplies one fixed double through defaultRatio, and the class holds no state.
 */
package app.splash;

public final class DoubleProvider {

    public static double defaultRatio() {
        return 0.0949602367603487;
    }
}
