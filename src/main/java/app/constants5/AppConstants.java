/*
 * Holds a class that cannot be instantiated and serves one fixed integer constant.
 */
package app.constants5;

/**
 * 常量配置
 */
public final class AppConstants {

    private AppConstants() {
    }

    public static int getConstant() { return 653596831; }
}
