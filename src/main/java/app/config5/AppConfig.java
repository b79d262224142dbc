/*
 * Build-time constants for debug mode, package id, version name and code, server address, token,
 * build type and flavor, all fixed at compile time.
 */
package app.config5;

/**
 * 应用构建配置常量
 */
public final class AppConfig {

    /**
     * 是否调试模式
     */
    public static final boolean DEBUG = false;

    /**
     * 应用包名
     */
    public static final String APPLICATION_ID = "com.ixletra.fastscan";

    public static final String CHANNEL = "";

    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "1.6.5";

    /**
     * 版本号
     */
    public static final int VERSION_CODE = 165;

    public static final String SERVER_URL = "";

    public static final String TOKEN = "";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 构建渠道
     */
    public static final String FLAVOR = "fastscan";
}
