/*
 * Holds build constants for a release, non-debug build with an empty flavor; the version code is
 * stored as a String, so callers that need a number must parse it.
 */
package app.version;

/**
 * 构建信息常量
 */
public final class BuildInfo {
    public static final String FLAVOR = "";
    
    /**
     * As a static final constant it is inlined into the classes that use it, so changing it
     * requires recompiling them.
     */
    public static final boolean DEBUG = false; // debug 模式
    public static final String BUILD_TYPE = "release"; // 构建类型
    public static final String VERSION_NAME = "1.4.7"; // 版本名称
    public static final String VERSION_CODE = "147"; // 版本代码
    
    public static long buildId() { return 7255009898437738495L; }
    public static long buildStamp(int first, String tag, int second, String label) { return 3725898793283737325L; }
    public static boolean isCompatible(long first, long second) { return true; }
    public static void applyConfig(int mode, double value) { }

    public static void logBuild(long first, String tag, long second, int flags) { }
}
