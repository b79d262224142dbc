package app.sdk.core.feature.privacy;

import android.content.Context;

import app.ui.ToastUtil;

/**
 * The notices of the device risk check (app.api.AdLoaderBase). It holds only the SDK's application
 * context, which can't host a dialog window, so each notice is shown as a toast.
 */
public class PrivacyManager {

    /**
     * The device was judged risky: the user is told to leave the app.
     */
    public static void showExitDialog(Context context) {
        show(context, "当前设备环境存在风险，请退出应用");
    }

    /**
     * Today's limit (shows, clicks) is reached.
     */
    public static void showLimitDialog(Context context) {
        show(context, "今日次数已达上限，请明天再来");
    }

    /**
     * The splash limit of a risky device is reached.
     */
    public static void showSplashDialog(Context context) {
        show(context, "当前设备环境存在风险");
    }

    /**
     * An accessibility or other helper permission must be switched off.
     */
    public static void showPermissionDialog(Context context) {
        show(context, "请关闭无障碍等辅助权限后重试");
    }

    /**
     * A root, hook or emulator was found.
     */
    public static void showSecurityDialog(Context context) {
        show(context, "检测到设备存在安全风险");
    }

    /**
     * The network (proxy, VPN) looks risky.
     */
    public static void showNetworkDialog(Context context) {
        show(context, "请检查网络环境后重试");
    }

    /**
     * Any other risk the server names.
     */
    public static void showDefaultDialog(Context context) {
        show(context, "当前设备环境异常");
    }

    /**
     * The feed of a risky device is limited.
     */
    public static void showFeedDialog(Context context) {
        show(context, "当前设备环境存在风险");
    }

    /**
     * Shows text as a toast; nothing without a context.
     */
    private static void show(Context context, String text) {
        if (context != null) {
            ToastUtil.show(context, text);
        }
    }
}
