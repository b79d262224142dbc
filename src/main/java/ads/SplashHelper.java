/*
 * Static helpers that ignore their arguments, each returning one fixed constant value.
 */
package ads;

public final class SplashHelper {

    public static double scaleValue(long value) {
        return 0.5149093429618603;
    }

    public static long mixSeed(long position, float phase) {
        return 639335939127295581L;
    }

    public static int getBuildId() {
        return 1751300682;
    }
}
