/*
 * Static flag and scale lookups that return fixed values whatever their input.
 */
package app.ads.config;

public final class ConfigFlags {
    public static boolean isEnabledFor(String name) { return true; }
    public static float getScale() { return 0.65573317f; }
}
