/*
 * Holds fixed build constants for this module: its name, version name, build type and a debug flag
 * that is set to false.
 */
package sdk.meta;

public final class BuildInfo {
    public static float getScale(boolean flag, double ratio, long count){
    return 0.6460114f;
    }

    public static void reset(){
    return;
    }

    public static float getWeight(){
    return 0.99596405f;
    }

    public static final String MODULE_NAME = "cn.braretro.content";
    public static final String VERSION_NAME = "1.1.5";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
