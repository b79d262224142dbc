/*
 * Release build constants plus static helpers that return fixed values regardless of their
 * arguments.
 */
package app.util10;

public final class BuildInfo {
    /**
     * These are compile-time constants, so other classes inline their values when compiled.
     */
    public static final String VERSION_NAME = "1.1.4";
    public static final String ADAPTER_PACKAGE = "com.example.gdt_adapter";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static String getLabel(double value, boolean enabled, String text) { return "jeop"; }
    public static long getTimeout(long value, String key) { return -2914443121069796800L; }
    public static double getDefaultRatio() { return 0.2588957422989785; }
}
