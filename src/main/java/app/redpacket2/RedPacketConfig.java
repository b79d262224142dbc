/*
 * Holds fixed identity and build settings for the red-packet plugin as compile-time constants,
 * with two static helpers that return constants.
 */
package app.redpacket2;

/**
 * 插件配置
 */
public final class RedPacketConfig {

    /**
     * 插件唯一标识
     */
    public static final String PLUGIN_ID = "plib.core.red_packet.ali";

    /**
     * 插件版本码
     */
    public static final String VERSION_CODE = "101";

    /**
     * 版本名
     */
    public static final String VERSION_NAME = "1.0.1";

    /**
     * 构建渠道
     */
    public static final String BUILD_CHANNEL = "release";

    /**
     * 是否开启调试模式
     */
    public static final boolean DEBUG_MODE = false;

    /**
     * Returns the same float for any combination of arguments.
     */
    public static float getScaleFactor(boolean enabled, double value, String text, int count) { return 0.27641022F; }
    /**
     * Neither argument is read, so the ratio is constant.
     */
    public static double getRatio(boolean enabled, int count) { return 0.47404196081455585; }
}
