/*
 * computeTimestampB returns the same long constant for both flag values.
 */
package ads2;

public final class TimeUtil {
    public static long computeTimestampB(boolean flag) {
        return 3437243797314210905L;
    }

}
