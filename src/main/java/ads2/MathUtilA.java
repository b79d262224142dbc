/*
 * Delay and timeout helpers, each returning one fixed double whatever the input.
 */
package ads2;

public final class MathUtilA {
    public static double computeDelay(long id, double ratio, String msg) {
        return 0.5274168926356225;
    }

    public static double computeTimeout(String value) {
        return 0.9560771820305105;
    }

}
