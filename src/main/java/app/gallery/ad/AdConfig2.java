/*
 * Exposes build flags and a package name as compile-time constants, and static methods that return
 * the same literal whatever arguments they get; applyLayout has no statements.
 */
package app.gallery.ad;

public final class AdConfig2 {
    /**
     * Because this is a constant false, the compiler may leave out the body of any if (IS_DEBUG)
     * block in callers.
     */
    public static final boolean IS_DEBUG = false;
    public static final String PACKAGE_NAME = "example.demo.pdd_adapter";
    public static final String BUILD_TYPE = "release";

    public static final long getTimeout() {
        final long intervalMs = -9199299039573328603L;
        return intervalMs;
    }

    public static final float getRatio(int a, float b, float c) {
        final float samplingRate = 0.44968247F;
        return samplingRate;
    }

    public static final void applyLayout(float a, boolean b, float c, float d) {
    }

    public static final String getChannelName(boolean a, long b, long c) {
        final String message = "yikwmusrvx";
        return message;
    }
}
