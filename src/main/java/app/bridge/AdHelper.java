/*
 * Gathers the ad platform's entry points as static helpers: account and switch getters, device and
 * window queries, and launchers for web, popup and interstitial pages. The config-backed switches
 * read AdManager's ad config on each call. Cutout queries share getCutout, which checks the
 * Android version and window insets. Each page launcher builds an Intent from extras and starts
 * its target activity, and events go out through QfqStatistics builders.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.adsdk.core.feature.reward.pack.PopupActivity;
import com.blankj.utilcode.util.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.callback.BaseVerifier;
import ads.AdLoader3;
import ads2.ConfirmDialog;
import ads2.DialogPresenter;
import app.ads.AdManager;
import app.core.data.remote.model.AdConfig4;
import app.sdk.core.ad.model.bean.AdData;
import app.sdk.core.ad.ui.activity.AdInteractionActivity;
import app.sdkcore.ServiceLocator;
import app.text.Decryptor;
import app.ui.ActivityHelper;
import app.ui.WindowUtils;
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
     * 功能开关（turn），取自平台下发的广告配置；没有配置时为 0（关）
     */
    public static int getTurn2() {
        AdConfig4.AdConfigModel config = AdManager.getInstance().getAdConfig();
        // The config is read on every call rather than cached, so a config that arrives later
        // changes the result without a restart.
        return config == null ? 0 : config.getTurn();
    }

    /**
     * 注册天数（app 第一次安装第几天）；平台没有下发时为 0
     */
    public static int getRegisterDays() {
        return 0;
    }

    /**
     * 广告开关（adTurn），取自平台下发的广告配置；没有配置时为 0（关）
     */
    public static int getAdTurn2() {
        AdConfig4.AdConfigModel config = AdManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    /**
     * 广告弹窗确认开关（adPopConfirm），取自平台下发的广告配置；没有配置时为 0（关）
     */
    public static int getAdPopConfirm() {
        AdConfig4.AdConfigModel config = AdManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getAdPopConfirm();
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
        // True only from Android 9 on, once the window has insets and the display reports a
        // cutout; on older versions the result is always false.
        return getCutout(activity) != null;
    }

    /**
     * 刘海区域高度（顶部安全区），没有刘海时为 0
     */
    public static int getWindowMode(Activity activity) {
        DisplayCutout cutout = getCutout(activity);
        // A missing cutout maps to 0, so callers can add the result to a top padding without a
        // check.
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
        // The target class comes from the share service at call time, so this opens whichever web
        // activity is registered there.
        Intent intent = new Intent(activity, ServiceLocator.getShareService().getWebActivityClass());
        intent.putExtra("ext_webView_from_url", url);
        // The page config extra is put only when non-empty; with null the web page gets no config
        // extra and keeps its own settings.
        if (!TextUtils.isEmpty(pageConfig)) {
            intent.putExtra("ext_webView_pageconfig", pageConfig);
        }
        ActivityHelper.startActivity(activity, intent);
    }

    /**
     * 设置平台回调：平台的应用 id（getAdId）与会话 token（getSessionId）通过它的校验时立即执行它
     */
    public static void setAdListener(BaseVerifier listener) {
        // Short-circuit order: a null listener is ignored, and execute runs only after both the
        // code check and the token check pass; otherwise nothing happens.
        if (listener != null && listener.matchesCode(getAdId()) && listener.matchesToken(getSessionId())) {
            listener.execute();
        }
    }

    /**
     * 上报一条平台事件，作为统计事件 action 发出，其余参数随事件带上
     */
    public static void reportCrash(String category1, String category2, String action, String label, String extra) {
        // The action becomes the event name and the other four values go under fixed keys; for
        // example, reportCrash("a", "b", "click", "x", "y") sends event "click" with category1=a,
        // category2=b, label=x, extra=y.
        QfqStatistics.create(action).params("category1", category1).params("category2", category2)
                .params("label", label).params("extra", extra).send();
    }

    /**
     * 平台分配的应用 id（appId）；平台没有下发时为空串
     */
    public static String getAdId() {
        return "";
    }

    /**
     * 平台 SDK 的版本号；没有平台 SDK 时为空串
     */
    public static String getCountry() {
        return "";
    }

    /**
     * 包名为 packageName 的应用是否已安装；ext 为平台的附加参数（JSON），这里不用
     */
    public static boolean isPackageInstalled(Context context, String packageName, String ext) {
        // A null context or an empty package name answers false without asking the package
        // manager.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for a package that isn't installed, so
            // reaching the next line means the package exists.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 平台的应用下载弹窗：没有平台时在网页中打开下载地址 url（name、desc、ext 不用）
     */
    public static void showAdDialog(Activity activity, String url, String name, String desc, String ext) {
        // Passes type 1 and a null page config, so the download url opens in the web page with its
        // default settings.
        showInterstitial(1, url, null, activity);
    }

    /**
     * 设置页面的状态栏：fullScreen 为 true 时隐藏状态栏；状态栏涂成 color（如 "#ffffff"、"#00000000"）；
     * immersive 为 true 时内容延伸到状态栏下面
     */
    public static void openAdPage(Activity activity, boolean fullScreen, String color, boolean immersive) {
        Window window = activity.getWindow();
        if (fullScreen) {
            // The full-screen flag is only ever added here, never cleared, so a later call with
            // false leaves an earlier full-screen flag in place.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (immersive) {
            WindowUtils.makeStatusBarTransparent(activity);
        }
        // Android only honours setStatusBarColor once the translucent flag is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, hence these two steps come first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Color.parseColor throws IllegalArgumentException for a malformed color string, after the
        // window flags above have already been applied.
        window.setStatusBarColor(Color.parseColor(color));
    }

    /**
     * 打开广告弹窗页（PopupActivity）：弹窗内容 content 是弹窗的 JSON，fromUrl 是结果回传的页面标识
     * （弹窗按它的摘要把结果交回 CallbackScheduler）；type 是弹窗样式，弹窗页按内容自行决定
     */
    public static void sendEvent(int type, String fromUrl, Activity activity, String content) {
        AdData adData = new AdData();
        try {
            // Content that is not valid JSON returns quietly before any page opens.
            adData.jsonToObject(new JSONObject(content));
        } catch (JSONException e) {
            return;
        }
        // Assigned after parsing, so the caller's fromUrl replaces any value the JSON set.
        adData.fromUrl = fromUrl;
        Intent intent = new Intent(activity, PopupActivity.class);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), adData);
        activity.startActivity(intent);
    }

    /**
     * 上报一条平台事件（弹窗按钮的事件 id），作为统计事件发出
     */
    public static void trackEvent(String eventId) {
        QfqStatistics.create(eventId).send();
    }

    /**
     * 打开插屏广告页（AdInteractionActivity），由它加载并展示该广告位的插屏广告
     */
    public static void openLoginPage(Activity activity, int adType, String codeId) {
        Intent intent = new Intent();
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), adType);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), codeId);
        // The Intent gets its target class only here, after both extras are in place.
        intent.setClass(activity, AdInteractionActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 视频广告前的奖励弹窗（ads.AdLoader3）
     */
    public static DialogPresenter createDialogPresenter() {
        return new AdLoader3();
    }

    /**
     * 广告弹窗的确认框。它的确认框 ads.SplashSessionToken（经 sendEvent 打开弹窗页 PopupActivity）要从
     * 隐藏的字符表里随机生成会话 id，字符表在本构建里为空，无法生成；所以确认框直接按关闭回报。
     */
    public static ConfirmDialog createAdProvider() {
        return new ConfirmDialog() {
            @Override
            public void showConfirm(Activity activity, int adType, String url, ConfirmListener listener) {
                // Reports the close synchronously inside showConfirm, so the listener's close
                // handling runs before showConfirm returns and nothing is shown.
                listener.onDialogClose();
            }

            @Override
            public void closeConfirm() {
            }
        };
    }

    /**
     * 签到请求的 "tadc"：该广告类型的校验码，由令牌服务按类型给出
     */
    public static String convertCode(int adType) {
        // The code is looked up from the token service on each call, per ad type.
        return ServiceLocator.getTokenService().getTadc(adType);
    }

    /**
     * 窗口的刘海信息；Android 9 以下或窗口还没有 insets 时为 null
     */
    private static DisplayCutout getCutout(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        // getRootWindowInsets returns null until the decor view is attached to a window, for
        // example early in onCreate.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
