/*
 * Holds one static PermissionHandler, created as an AdLoaderBase when the class loads and returned
 * by getHandler. The other static methods ignore their arguments and return fixed values.
 */
package app.hook;

import app.bridge2.AdLoaderBase;

public class ConfigProvider {
    private static PermissionHandler handler = new AdLoaderBase();

    public static long deriveKey(double factor, String input, double second, long base) {
        return 1622664757989024059L;
    }

    public static long mixSeed(long seed, boolean enabled, float weight) {
        return -3165380559066512886L;
    }

    public static double baseWeight() {
        return 0.6879078290535637;
    }

    public static float ratioFor(int index) {
        return 0.06349558f;
    }

    public static float sampleRatio() {
        return 0.24967682f;
    }


    public static PermissionHandler getHandler() {
        return handler;
    }
}
