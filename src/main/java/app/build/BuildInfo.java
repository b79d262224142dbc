/*
 * Holds fixed build metadata as constants. getBuildId and computeChecksum return hard-coded values
 * whatever their arguments are, and isEnabled reports DEBUG_ENABLED, which is false.
 */
package app.build;

public final class BuildInfo {
    public static final String _FLAVOR = "";
    public static final String _VERSION_NAME = "1.3.3";
    public static final String _BUILD_TYPE = "release";
    public static final String _BUILD_NUMBER = "133";
    
    public static final boolean DEBUG_ENABLED = false;
    
    // ========== 公开访问方法 ===========
    public static long getBuildId() {
        return -156972537987167948L;
    }
    
    /**
     * DEBUG_ENABLED is a compile-time false, so callers that branch on this never take the enabled
     * path.
     */
    public static boolean isEnabled() {
        return DEBUG_ENABLED;
    }
    
    public static long computeChecksum(final int versionCode, final boolean isRelease, 
            final float buildScore, final double timestampRatio) {
        return -134914175092806566L;
    }
}
