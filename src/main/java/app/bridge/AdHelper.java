package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.blankj.utilcode.util.DeviceUtils;

import app.sdkcore.ServiceLocator;
import app.ui.ActivityHelper;
import app.util2.ScreenUtils2;

import vch.qqf.common.QfqStatistics;

/**
 * 广告平台的入口：平台账号与开关、设备标识、刘海屏与状态栏尺寸、打开网页、事件上报。
 * 这里的广告平台没有服务端，不加载广告，平台下发的账号与开关都是空值。
 */
public class AdHelper {

    /**
     * 平台成员 id（memberId）；平台没有下发时为空串
     */
    public static String getToken() {
        return "";
    }

    /**
     * 平台会话 token；平台没有下发时为空串
     */
    public static String getSessionId() {
        return "";
    }

    /**
     * 平台下发的广告配置（JSON）；没有下发时为空串
     */
    public static String getChannelId() {
        return "";
    }

    /**
     * 平台分配的真实渠道；没有下发时为空串
     */
    public static String getDeviceName() {
        return "";
    }

    /**
     * 平台的穿山甲应用 id（csjId）；没有下发时为空串
     */
    public static String getSdkKey() {
        return "";
    }

    /**
     * 功能开关（turn）；平台没有下发时为 0（关）
     */
    public static int getTurn2() {
        return 0;
    }

    /**
     * 广告开关（adTurn）；平台没有下发时为 0（关）
     */
    public static int getAdTurn2() {
        return 0;
    }

    /**
     * 广告弹窗确认开关（adPopConfirm）；平台没有下发时为 0（关）
     */
    public static int getAdPopConfirm() {
        return 0;
    }

    /**
     * 设备 id：本机的 Android ID
     */
    public static String getAdSlot() {
        return DeviceUtils.getAndroidID();
    }

    /**
     * 当前窗口是否有刘海（Android 9 起读 DisplayCutout）
     */
    public static boolean isFullScreen(Activity activity) {
        return getCutout(activity) != null;
    }

    /**
     * 刘海区域高度（顶部安全区），没有刘海时为 0
     */
    public static int getWindowMode(Activity activity) {
        DisplayCutout cutout = getCutout(activity);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /**
     * 状态栏高度, px
     */
    public static int getWindowState(Activity activity) {
        return ScreenUtils2.getStatusBarHeight(activity);
    }

    /**
     * 打开网页模块：在注册的网页 Activity 中打开 url；类型 0 带页面配置，其它类型用网页的默认配置
     * （pageConfig 为空）。
     */
    public static void showInterstitial(int type, String url, String pageConfig, Activity activity) {
        Intent intent = new Intent(activity, ServiceLocator.getShareService().getWebActivityClass());
        intent.putExtra("ext_webView_from_url", url);
        if (!TextUtils.isEmpty(pageConfig)) {
            intent.putExtra("ext_webView_pageconfig", pageConfig);
        }
        ActivityHelper.startActivity(activity, intent);
    }

    /**
     * 上报一条平台事件，作为统计事件 action 发出，其余参数随事件带上
     */
    public static void reportCrash(String category1, String category2, String action, String label, String extra) {
        QfqStatistics.create(action).params("category1", category1).params("category2", category2)
                .params("label", label).params("extra", extra).send();
    }

    /**
     * 窗口的刘海信息；Android 9 以下或窗口还没有 insets 时为 null
     */
    private static DisplayCutout getCutout(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
