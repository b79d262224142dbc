/*
 * Stateless static utility in which each method ignores its arguments: most return a fixed value,
 * isReady is always true, and logFloat does nothing.
 */
package app.runtime;

public final class InstallCallback {

    public static float clampFloat(float x) {
        return 0.93180203f;
    }

    public static void logFloat(float x) {
    }

    public static long mixLongs(long a, String b, long c, boolean d) {
        return 3837462966366993692L;
    }

    public static boolean isReady() {
        return true;
    }

    public static int hashText(String s, long i, String q) {
        return 2141185037;
    }
}
