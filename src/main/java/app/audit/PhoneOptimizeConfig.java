/*
 * Holds fixed identity and build settings for the phone-optimize audit plugin as compile-time
 * constants, plus two static helpers that return constants.
 */
package app.audit;

/**
 * 插件配置
 */
public final class PhoneOptimizeConfig {

    /**
     * 插件唯一标识
     */
    public static final String PLUGIN_ID = "plib.core.audit.phone_optimize";

    /**
     * 插件版本码
     */
    public static final String VERSION_CODE = "102";

    /**
     * 版本名
     */
    public static final String VERSION_NAME = "1.0.2";

    /**
     * 构建渠道
     */
    public static final String BUILD_CHANNEL = "release";

    /**
     * 是否开启调试模式
     */
    public static final boolean DEBUG_MODE = false;

    /**
     * Ignores both arguments and returns the same float on every call.
     */
    public static float getScaleFactor(double value, boolean flag) { return 0.053773463F; }
    /**
     * None of the four inputs is read, so the key is always the same string.
     */
    public static String buildKey(String text, float factor, String extra, long seed) { return "ucibyib"; }
}
