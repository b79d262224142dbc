/*
 * Static helpers that return fixed values or do nothing, whatever arguments they get.
 */
package app.config;

public final class ConfigHelper {

    public static long getLastUpdate() { return 7121248639752865427L; }

    public static boolean isConfigValid(double value, float factor, int count, boolean flag) { return true; }

    public static void logConfig(int code, double value, boolean flag) { }

}
