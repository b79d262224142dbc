/*
 * Exposes native features to script in a WebView page: JavaScript interface methods let the page
 * read device and config data, open screens, bind login platforms, load, show and cache ads, check
 * for updates and log out. Most host lookups go through the weak fragment and activity references
 * held by the base bridge, and a held fragment takes priority. UI work is posted through
 * runOnActivity, which runs it on the main thread only while the activity is neither finishing nor
 * destroyed. Results reach the page either as return values or through the ActionCallback, whose
 * runScript injects calls such as afterBindAuthPlatform.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.login.WeChatLoginManager;
import ad.bridge.launcher.AdLauncher;
import app.sdk.core.ui.DebugInfoActivity;
import app.settings.PermissionActivity;

import app.usercenter.UserSettingActivity;

import app.util2.ChannelUtils;

import app.ui.ToastUtil;
import app.ui.AdCacheUtil;

import app.sdkcore.ServiceLocator;
import app.sdkcore.AdManager;

import app.listener.ActionCallback;

import app.hook.ConfigProvider;

import app.webbridge.WebBridge;

import app.ad.model.AdInfo;

import app.bridge.AdHelper;

import app.reward.dialog3.RewardDialogBuilder;

import app.share.StateLiveData;


import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.core.data.remote.model.AdConfig4;

public abstract class AppJsBridge extends WebBridge {

    /**
     * Host-side receiver for page events: onDone, onCancel, onWarning, onResult with ad requests,
     * and runScript to call back into page JavaScript. Several callers check it for null before
     * use.
     */
    private ActionCallback webView;
    /**
     * JSON built by the first getDeviceInfo call; later calls return it unchanged, so screen size
     * and config values are not re-read.
     */
    private String deviceInfoCache;

    /**
     * The fragment's current activity is passed to the base so both references are set;
     * Fragment.getActivity is null before the fragment is attached.
     */
    public AppJsBridge(Fragment fragment, ActionCallback webView) {
        super(fragment.getActivity(), fragment);
        this.webView = webView;
    }

    public AppJsBridge(Activity activity, ActionCallback webView) {
        super(activity);
        this.webView = webView;
    }

    /**
     * Uses the fragment's activity, which is null while the fragment is detached, and falls back
     * to the activity reference only when no fragment is held.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        } else {
            return activityRef.get();
        }
    }

    /**
     * True when the host can no longer show UI: a detached fragment or one whose activity is
     * missing, destroyed or finishing, or, without a fragment, a cleared, finishing or destroyed
     * activity. loadIntAd, logout, showPodAd and openWebModuleWithType return early when this
     * holds.
     */
    public boolean isHostInvalid() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

    /**
     * Without a fragment this returns the activity's application context rather than the activity
     * itself, so intents built from it are not tied to an activity context.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }

    /**
     * Launches through the fragment when one is held, otherwise through the activity; with
     * neither, the intent is silently dropped.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * Uses only the activity reference, even when a fragment is held. JavaScript interface methods
     * are invoked on a background thread, so UI work must be posted here.
     */
    @Override
    public void runOnActivity(ActivityCallback activityCallback) {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && activityCallback != null) {
            activity.runOnUiThread(() -> {
                // Checked again inside the posted task because the activity can finish between
                // posting and running; the callback is then skipped.
                if (!activity.isFinishing() && !activity.isDestroyed() && activityCallback != null) {
                    activityCallback.onActivity(activity);
                }
            });
        }
    }

    /**
     * 获取设备信息
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            return deviceInfoCache;
        }
        // The map keys form the JSON the page reads, so renaming any of them changes what the page
        // receives.
        Map<String, Object> deviceMap = new HashMap<>();
        deviceMap.put("manufacturer", android.os.Build.MANUFACTURER);// 手机制造商
        deviceMap.put("brand", android.os.Build.BRAND);// 手机品牌
        deviceMap.put("model", android.os.Build.MODEL);// 手机型号
        deviceMap.put("device", android.os.Build.DEVICE);// 设备参数
        deviceMap.put("supportAbi", android.os.Build.SUPPORTED_ABIS);// 支持的abi列表
        deviceMap.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));// 屏幕高度
        deviceMap.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));// 屏幕宽度
        deviceMap.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        // The same AdHelper value that getNotchBarHeight returns.
        deviceMap.put("notchBarHeight", AdHelper.getWindowMode(activityRef.get()));
        deviceMap.put("isNotch", AdHelper.isFullScreen(activityRef.get()));
        deviceMap.put("debug", WeChatLoginManager.getInstance().getConfig().isDebug());
        deviceMap.put("channel", WeChatLoginManager.getInstance().getConfig().getChannel());
        deviceMap.put("reallyChannel", AdHelper.getDeviceName());
        deviceMap.put("umengChannel", ChannelUtils.getChannel(getContext()));
        deviceMap.put("checkedPrivacyChannel", WeChatLoginManager.getInstance().getConfig().isPrivacyChecked());
        // Stored before returning so the next call takes the early return above.
        deviceInfoCache = QfqStringUtil.toJson(deviceMap);
        return deviceInfoCache;
    }

    @android.webkit.JavascriptInterface
    public int getNotchBarHeight() {
        // Computed on every call rather than read from deviceInfoCache.
        return AdHelper.getWindowMode(activityRef.get());
    }

    /**
     * app 第一次安装第几天
     */
    @android.webkit.JavascriptInterface
    public int getUserRegisterDay() {
        return AdHelper.getRegisterDays();
    }


    /**
     * 注册返回键监听
     */
    @android.webkit.JavascriptInterface
    public void registerOnBackPressedListen() {
        // The host learns of the registration through onDone on the UI thread;
        // onBackPressedFinished later reports completion through onCancel.
        runOnActivity(activity -> {
            if (webView != null) {
                webView.onDone();
            }
        });
    }

    //Tab 点击跳转
    @Override
    @android.webkit.JavascriptInterface
    public void switchTab(String tabCode) {
        // Values ending in Activity are Base64-encoded before matching, so they are compared
        // against the encoded case labels, while other values are matched as given. Known keys
        // open the permission, debug info or user setting screen; anything else is stored with
        // BottomTabManager.putValue using the original, unencoded tabCode. Exceptions are
        // swallowed so a bad tab code cannot crash the UI thread.
        runOnActivity(activity -> {
            try {
                if (TextUtils.isEmpty(tabCode)) {
                    return;
                }
                String key = tabCode;
                if (tabCode.endsWith("Activity")) {
                    key = Base64Utils.encode(tabCode.getBytes());
                }
                switch (key) {
                    case "QfqPermissionActivity":
                    case "kcooeo3":
                    case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                    case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    // Opens the same permission screen as the cases above.
                    case "cancelPermission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "qfqInfo":
                        startActivity(new Intent(getContext(), DebugInfoActivity.class));
                        break;
                    case "QFQ_SETTING":
                        startActivity(new Intent(getContext(), UserSettingActivity.class));
                        break;
                    default:
                        BottomTabManager.getInstance().putValue(tabCode);
                        break;
                }
            } catch (Exception e) {
                // ignored
            }
        });
    }

    /**
     * 绑定微信登录账号
     */
    @android.webkit.JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runOnActivity(activity -> {
            bindWechatOnlyLogin(activity);
        });
    }

    /**
     * 绑定认证平台
     */
    @android.webkit.JavascriptInterface
    public void bindAuthPlatform(String platform) {
        // The page hears back as afterBindAuthPlatform(status, message) with status 1 or 0. A
        // missing auth service or empty platform gets an immediate 0 with a message; wechat and
        // xcx go through bindPlatform, which reports by toast and passes afterBindAuthPlatform to
        // onWarning instead; any other platform is authorized directly and reported via
        // notifyAuthResult.
        runOnActivity(activity -> {
            if (ServiceLocator.getAuthService() == null) {
                webView.runScript("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
                return;
            }
            if (TextUtils.isEmpty(platform)) {
                webView.runScript("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
                return;
            }
            switch (platform) {
                case "wechat":
                case "xcx":
                    this.bindPlatform(activity, platform, true, "afterBindAuthPlatform");
                    break;
                default:
                    ServiceLocator.getAuthService().authorize(activity, platform, (success, message) -> {
                        notifyAuthResult(success, message);
                    });
                    break;
            }
        });
    }

    private void notifyAuthResult(boolean success, String message) {
        // Example: success true with message ok runs afterBindAuthPlatform("1","ok") in the page.
        webView.runScript(String.format("javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success ? "1" : "0", message));
    }

    /**
     * 绑定微信登录账号
     */
    @android.webkit.JavascriptInterface
    public void bindWechatV2(final String platformParams) {
        // If the argument is not valid JSON, params stays null and the defaults apply: platform
        // wechat, withdraw notice on, no callback name. Example:
        // {"platform":"xcx","showWithdrawDialog":false} reaches bindPlatform with xcx and false,
        // which calls authorizeById with login type 3.
        runOnActivity(activity -> {
            JSONObject params = null;
            try {
                params = new JSONObject(platformParams);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.bindPlatform(
                    activity,
                    params != null ? params.optString("platform", "wechat") : "wechat",
                    params != null ? params.optBoolean("showWithdrawDialog", true) : true,
                    params != null ? params.optString("funName") : null
            );
        });
    }

    /**
     * 关闭指定位置的广告
     */
    @android.webkit.JavascriptInterface
    public void closeAdvertViewInPos(final String fun) {
        runOnActivity(activity -> {
            // The argument is either a JSON AdInfo or a plain ad type; a string not starting with
            // {, or one fromJson yields null for, becomes a new AdInfo whose adType is the raw
            // text. closeAdvert marks it as a close request, and it travels the same onResult path
            // used for loading.
            AdInfo adInfo = fun.trim().startsWith("{") ? QfqStringUtil.fromJson(fun, AdInfo.class) : null;
            if (adInfo == null) {
                adInfo = new AdInfo();
                adInfo.adType = fun;
            }
            adInfo.closeAdvert = true;
            webView.onResult(adInfo);
        });
    }

    /**
     * 加载指定位置的广告
     */
    @android.webkit.JavascriptInterface
    public void loadAdvertViewInPos(String data) {
        // Parsed on the calling thread; requests lacking adCode or adType are dropped with no
        // reply to the page.
        AdInfo adInfo = QfqStringUtil.fromJson(data, AdInfo.class);
        if (adInfo == null || TextUtils.isEmpty(adInfo.adCode) || TextUtils.isEmpty(adInfo.adType)) {

            return;
        }
        runOnActivity(activity -> {
            loadAdvertView(adInfo, activity);
        });
    }

    /**
     * Forwards the parsed AdInfo unchanged to the host's onResult.
     */
    private void loadAdvertView(AdInfo adInfo, Activity activity) {
        webView.onResult(adInfo);
    }

    /**
     * 打开混合视频广告
     */
    @android.webkit.JavascriptInterface
    public void openMixVideoAd(String videoAdSlot, String openAppAdSlot) {
        runOnActivity(activity -> {
            loadMixVideoAd(videoAdSlot, openAppAdSlot, activity);
        });
    }

    /**
     * Builds a reward dialog source from both slots and passes it to the ad service's clearAdCache
     * with a VideoAdCallback bound to this bridge, whose onResponse returns here through
     * onVideoAdResponse.
     */
    private void loadMixVideoAd(String videoAdSlot, String openAppAdSlot, Activity activity) {
        AdManager adService = ServiceLocator.getAdService();
        RewardDialogBuilder builder = new RewardDialogBuilder(activity);
        adService.clearAdCache(builder.setSource(videoAdSlot, openAppAdSlot), new VideoAdCallback(this));
    }

    /**
     * Called by VideoAdCallback when the video ad flow reports its outcome.
     */
    public void onVideoAdResponse(boolean success, String message) {
        notifyVideoAd(success, message);
    }

    private void notifyVideoAd(boolean success, String message) {
        if (webView != null) {
            // This script has no javascript: prefix, unlike the auth callbacks; a null message
            // becomes empty, e.g. success with null runs openVideoAd(1, "").
            webView.runScript(String.format("openVideoAd(%d, \"%s\")", success ? 1 : 0, message != null ? message : ""));
        }
    }

    /**
     * 打开内部网页
     */
    @android.webkit.JavascriptInterface
    @Override
    public void openInnerWeb(final String title, String url) {
        // Opens the url in the web activity class supplied by the share service, via the base
        // bridge's startWebActivity, without posting to the UI thread.
        startWebActivity(title, url, ServiceLocator.getShareService().getWebActivityClass());
    }

    /**
     * 返回键处理完成
     */
    @android.webkit.JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity(activity -> {
            handleBackPressedFinished(activity);
        });
    }

    /**
     * Reports through onCancel that the page finished its back handling; skipped when no callback
     * is set.
     */
    private void handleBackPressedFinished(Activity activity) {
        if (webView != null) {
            webView.onCancel();
        }
    }

    /**
     * 绑定微信登录账号
     */
    @android.webkit.JavascriptInterface
    @Deprecated
    public void bindWechat() {
        runOnActivity(activity -> {
            bindWechatLogin(activity);
        });
    }

    private void bindWechatLogin(Activity activity) {
        bindPlatform(activity, "wechat", true, null);
    }

    private void bindWechatOnlyLogin(Activity activity) {
        bindPlatform(activity, "wechat", false, null);
    }

    /**
     * Shared by bindWechat, bindWechatOnly, bindWechatV2 and the wechat and xcx branch of
     * bindAuthPlatform. onWarning gets the page callback name, possibly null, before the auth
     * check, so the host hears of the attempt even without an auth service. An empty platform
     * becomes wechat. With withdrawNotify the platform name goes to authorize; otherwise
     * authorizeById gets login type 3 for xcx and 1 for anything else. Either way the message is
     * toasted and a failure sets StateLiveData to false.
     */
    public void bindPlatform(Activity activity, String platform, boolean withdrawNotify, String funName) {
        if (webView != null) {
            webView.onWarning(funName);
        }

        if (ServiceLocator.getAuthService() == null) {
            return;
        }
        platform = TextUtils.isEmpty(platform) ? "wechat" : platform;
        if (withdrawNotify) {
            ServiceLocator.getAuthService().authorize(activity, platform, (success, message) -> {
                ToastUtil.show(activity, message);
                if (!success) {
                    StateLiveData.getInstance().setState(false);
                }
            });
        } else {
            int loginType = "xcx".equals(platform) ? 3 : 1;
            ServiceLocator.getAuthService().authorizeById(activity, loginType, (success, message) -> {
                ToastUtil.show(activity, message);
                if (!success) {
                    StateLiveData.getInstance().setState(false);
                }
            });
        }
    }

    /**
     * 获取广告平台信息
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        // Returns an empty string instead of null when no ad config has been loaded.
        AdConfig4.AdConfigModel adConfig = app.ads.AdManager.getInstance().getAdConfig();
        return adConfig == null ? "" : adConfig.getPlatform_str();
    }


    /**
     * 加载插屏广告
     */
    @android.webkit.JavascriptInterface
    public void loadIntAd(final String adCode, final String extJson, final String gdtUserData) {
        if (isHostInvalid()) {
            return;
        }
        // adCode must be an integer string or Integer.valueOf throws; Boolean.valueOf treats
        // anything but a case-insensitive true, including null, as false.
        AdLauncher.showInteractionAd(getActivity(), Integer.valueOf(adCode), extJson, Boolean.valueOf(gdtUserData));
    }

    /**
     * 退出登录
     */
    @android.webkit.JavascriptInterface
    public void logout(final String isCancelAccount) {
        if (isHostInvalid()) {
            return;
        }
        // Only the exact string 1 requests account cancellation; any other value, including null,
        // performs a plain logout.
        WeChatLoginManager.getInstance().logout(getActivity(), "1".equals(isCancelAccount));
    }

    /**
     * 打开广告页面
     */
    @JavascriptInterface
    public void showPodAd(final String Url) {
        if (isHostInvalid()) {
            return;
        }
        AdLauncher.showAdPage(getActivity(), Url, true);
    }

    /**
     * 按类型打开模块，类型为0时打开内部网页
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(final int intAdCode, final String onlyShowAd, final String extJson) {
        if (isHostInvalid()) {
            return;
        }
        // Code 0 opens an inner web page with onlyShowAd passed as the title and extJson as the
        // url; any other code shows an interstitial through AdHelper on the UI thread.
        if (intAdCode == 0) {
            startWebActivity(onlyShowAd, extJson, ServiceLocator.getShareService().getWebActivityClass());
        } else {
            runOnActivity(activity -> openWebModule(intAdCode, onlyShowAd, extJson, activity));
        }
    }

    private void openWebModule(int intAdCode, String onlyShowAd, String extJson, Activity activity) {
        // Passes getActivity(), which prefers the fragment's activity, rather than the activity
        // supplied by runOnActivity.
        AdHelper.showInterstitial(intAdCode, onlyShowAd, extJson, getActivity());
    }

    /**
     * 缓存视频广告
     */
    @JavascriptInterface
    public void cacheVideo(String slotId) {
        // Each cache method hands the current host activity and slot id to AdCacheUtil directly,
        // without posting to the UI thread.
        AdCacheUtil.loadVideo(getActivity(), slotId);
    }

    @JavascriptInterface
    public void cacheInteraction(String slotId) {
        AdCacheUtil.loadInteraction(getActivity(), slotId);
    }

    @JavascriptInterface
    public void cacheFeed(String slotId) {
        AdCacheUtil.loadFeed(getActivity(), slotId);
    }

    @JavascriptInterface
    public void cacheFullscreen(String slotId) {
        AdCacheUtil.loadFullscreen(getActivity(), slotId);
    }

    /**
     * 缓存综合视频广告（激励视频+全屏）
     *
     * @param slotId       激励视频的广告id
     * @param fullSlotId   全屏广告id
     */
    @android.webkit.JavascriptInterface
    public void cacheMixVideo(String slotId, String fullSlotId) {
        // Preloads both parts of a mixed video ad, the reward video slot and the full-screen slot.
        AdCacheUtil.loadVideo(getActivity(), slotId);
        AdCacheUtil.loadFullscreen(getActivity(), fullSlotId);
    }

    /**
     * 检查更新
     */
    @android.webkit.JavascriptInterface
    public void checkUpdate() {
        runOnActivity(activity -> {
            // Runs the config handler's update check on the UI thread with its flag set to true.
            ConfigProvider.getHandler().checkUpdate(activity, true);
        });
    }

}
