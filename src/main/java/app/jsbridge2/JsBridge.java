/*
 * Gives page JavaScript a set of @JavascriptInterface entry points. Through them a page can read
 * channel, user and switch values, send analytics events, show toasts and loading overlays, open
 * dialogs and activities, start ad loads and APK installs, and control pull-to-refresh. The bridge
 * holds a weak reference to an ActivityHost, given at construction, and can also hold a
 * WebViewFragment given later through setPage. Most calls find the current Activity by asking the
 * host through getActivity2. Ad loaders report back by calling the host's onEvent or onClose. UI
 * work is moved onto the UI thread with runOnUiThread or View.post.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ui.overlay.BaseOverlay;
import ui.overlay.LoadingOverlay;
import ui.overlay.TipOverlay;

import app.bridge.AdHelper;
import app.bridge.ReportSender;

import app.ads.AdManager;

import app.text.Decryptor;

import app.statusbar.StatusBarHelper;

import app.ads2.AesCipher;
import app.ads2.AppHelper;
import app.ads2.PageRouter;
import app.ads2.ToastUtil;

import ads2.AccountManager;
import ads2.AdCallback;
import ads2.FullscreenAdLoader;
import ads2.BannerLoader;

import ad.sdk.callback.CodeListener;

import app.bridge4.ActivityHost;

import fenvenix.andifem1.hvjtnaca4.qwauldom1.apojhavh0.webview.WebViewFragment;
import fenvenix.andifem1.hvjtnaca4.qwauldom1.reward.WebBrowserActivity;
import app.sdk.core.ad.ui.activity.AdInteractionActivity;
import com.adsdk.core.feature.reward.pack.PopupActivity;
import app.core.data.remote.model.AdRequestParams;
import app.core.data.remote.model.AdConfig4;
import app.core.data.remote.model.AdActionReport;
import app.sdk.core.ad.model.bean.AdData;

/**
 * JavaScript 接口桥
 */
public class JsBridge {

    /**
     * Set once in the constructor and never reassigned, so it is non-null after construction.
     * Being weak, the bridge does not keep the host alive, and get() yields null once the host has
     * been collected.
     */
    private WeakReference<ActivityHost> hostRef;

    /**
     * Stays null until setPage is called. Only stopPullToRefresh reads it, to stop the fragment's
     * refresh indicator.
     */
    private WeakReference<WebViewFragment> pageRef;

    public JsBridge(ActivityHost hostActivity) {
        probe("");
        // Every later lookup of the activity or page fragment goes through this reference.
        hostRef = new WeakReference<ActivityHost>(hostActivity);
    }

    @JavascriptInterface
    public static String getConfig(){
        // Static, so it reads no bridge state. It returns whatever channel id AdHelper supplies.
        return AdHelper.getChannelId();
    }

    /**
     * Sends an analytics event only when the ad config's turn value is positive. The event value
     * must be a JSON object string.
     */
    @JavascriptInterface
    public void track(String eventName, String eventValue) {
        if (TextUtils.isEmpty(eventValue)) {
            logCheckpoint("");
            // A null or empty value is replaced by a decrypted default before parsing, so the
            // JSONObject constructor below never sees an empty string.
            eventValue = Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        try {
            AdConfig4.AdConfigModel adConfigModel = AdManager.getInstance().getAdConfig();
            logCheckpoint("");
            // A missing config or a turn of 0 skips reporting. For example, getTurn() returning 2
            // sends the event, and 0 drops it silently.
            boolean isTurn = adConfigModel != null && adConfigModel.getTurn() > 0;
            if (isTurn) {
                // Malformed JSON throws here. The catch below returns early, so the trailing
                // checkpoint is skipped and nothing reaches the page.
                JSONObject properties = new JSONObject(eventValue);
                ReportSender.sendStats(eventName, properties);
            }
        } catch (Throwable ignored) {
            //拦截
            return;
        }
        logCheckpoint("");
    }

    @JavascriptInterface
    public void trackStrict(String eventName, String properties) {
        try {
            // An empty properties string is sent as a null JSONObject, not as an empty one. A
            // parse or report exception is swallowed and the page is not told of it.
            ReportSender.reportStrict(eventName, TextUtils.isEmpty(properties) ? null : new JSONObject(properties), true);
        } catch (Exception e) {
            tickCounter();
            //拦截
        }
    }

    @JavascriptInterface
    public String formatParams(String entryParams){
        // Returns the input encrypted with AesCipher's default settings, so the page can pass the
        // result on without doing the encryption itself.
        return AesCipher.encryptWithDefaults(entryParams);
    }

    @JavascriptInterface
    public String getDistinctId(){
        // Returns the analytics SDK singleton's distinct id for the current user.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }
    @JavascriptInterface
    public int getTurn(){
        return AdHelper.getTurn2();
    }
    @JavascriptInterface
    public int getAdTurn(){
        return AdHelper.getAdTurn2();
    }
    /**
     * When the ad switch is off, no ad is loaded. The host instead gets onEvent(null, null) at
     * once. Otherwise the position string is used as the ad code for loading.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String position, String taskKey) {

        if (!AppHelper.isAdTurnOn()) {
            if (hostRef != null) {
                tickCounter();
                // Passing nulls here stands for an event with no event JSON and no ad id.
                hostRef.get().onEvent(null, null);
            }
        } else {
            // Type 4 loads a fullscreen ad and type 5 loads a banner. Any other type does nothing
            // once it reaches the UI thread.
            runVideoAdOnUi(type, position, taskKey);
        }
        setBusy(true, false);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {

        // Same as the three-argument overload, with a null ext passed on to PageRouter.
        PageRouter.handleResult(type, url, null, getActivity2());
        tickCounter();
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String ext) {

        // PageRouter decides from type what to open for url. ext is passed through unchanged.
        PageRouter.handleResult(type, url, ext, getActivity2());
        tickCounter();
    }

    @JavascriptInterface
    public void showToastWithType(int type, String title) {
        // Type 1 shows a short toast. Types 2 and 3 put a LoadingOverlay over the activity's
        // content view. Any other type shows nothing.
        switch (type) {
            case 1:
                traceEvent(-265823714);
                // Concatenating with "" turns a null title into the text "null", not an empty
                // toast.
                ToastUtil.showShort(getActivity2(), "" + title);
                break;
            case 2:
            case 3:
                // android.R.id.content is the activity's content frame. The overlay is attached to
                // that view so it covers the page.
                ViewGroup rootLayout = ((ViewGroup) getActivity2().getWindow().getDecorView().findViewById(android.R.id.content));
                setBusy(true, false);
                // Without a content view the method returns before attaching the overlay, and so
                // skips the trailing counter call.
                if (null == rootLayout) {
                    return;
                }
                BaseOverlay overlay = new LoadingOverlay();
                overlay.attach(rootLayout);
                // The type (2 or 3) is passed to the overlay, which picks its look from it.
                overlay.show(type);
                break;
        }
        tickCounter();
    }

    /**
     * Builds an AdData from rawInfo, records the page url on it, and opens PopupActivity with the
     * AdData as an extra. Invalid JSON or a failing start returns silently, so nothing opens.
     */
    @JavascriptInterface
    public void openExpPopDialog(String url, String rawInfo) {
        JSONObject json = null;
        try {
            json = new JSONObject(rawInfo);
            logCheckpoint("");
            AdData adData = new AdData();
            // The JSON fields are copied into the AdData first, then fromUrl is set, so a value
            // from rawInfo cannot overwrite the url.
            adData.jsonToObject(json);
            adData.fromUrl=url;
            Intent intent = new Intent();
            tickCounter();
            String extraKey=Decryptor.decrypt(new byte[]{}, new byte[]{});
            // The receiving activity must read the extra under this same decrypted key.
            intent.putExtra(extraKey, adData);
            intent.setClass(getActivity2(), PopupActivity.class);
            getActivity2().startActivity(intent);
        } catch (Exception e) {
            return;
        }
        setBusy(true, true);
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {

        // Returns PageRouter's stored confirmation flag for the ad popup.
        return PageRouter.isAdPopConfirmed();
    }

    @JavascriptInterface
    public void hideLoading() {

        // Forwards to TipOverlay.showOnActivity for the current activity. No overlay is removed
        // here.
        TipOverlay.getInstance().showOnActivity(getActivity2());
        logCheckpoint("");
    }

    @JavascriptInterface
    public void closeDialog(String dialogTag) {

        // The tag is only passed to PageRouter.postLog. This method touches no view itself.
        PageRouter.postLog(dialogTag);
        probe("");
    }

    /**
     * The actionId argument is a JSON string holding an action id, a task id and a show flag. When
     * the flag is false, an interaction ad is loaded in place, with one retry. Otherwise
     * AdInteractionActivity is started with the values as extras.
     */
    @JavascriptInterface
    public void openInteractionDialog(final String adItemCode, final int adType, String actionId) {

        logCheckpoint("");
        // Defaults to true, so an empty actionId or unparsable JSON takes the activity path. When
        // the JSON parses but has no flag field, optBoolean yields false and the in-place ad is
        // shown.
        boolean isShowInteraction = true;
        JSONObject jsonObject = null;
        String actionId2 = "";
        String taskId = "";
        if (!AppHelper.isEmptyString(actionId)) {
            try {
                setBusy(true, false);
                // If parsing fails, the fields stay at their defaults: empty strings and true.
                jsonObject = new JSONObject(actionId);
                actionId2 = jsonObject.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                isShowInteraction = jsonObject.optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                probe("");
                e.printStackTrace();
            }
        }
        tickCounter();
        if (!isShowInteraction) {
            // Creating and showing the ad touches views, so it runs on the UI thread and not on
            // the JavaScript thread.
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    label(3903460127940502234L, 0.62848765F, "", true);
                    AdRequestParams adRequestParams = new AdRequestParams.Builder().adCode(adItemCode).interactionType(adType).build();

                    AdCallback adCallback = AccountManager.getInstance().createInteraction(adRequestParams, getActivity2());
                    check(1801615428731077101L, 0.32506508F, 0.5510857432896098, 0.034624398F);
                    // If no ad can be created, the method returns without telling the host or the
                    // page.
                    if (adCallback == null) {
                        return;
                    }
                    adCallback.show(null, new AdCallback.ExpressAdCallback() {
                        @Override
                        public void onError(int i, String s) {
                            AdCallback adCallback2 = AccountManager.getInstance().createInteractionRetry(adRequestParams, getActivity2());
                            check(-847059366, "", false);

                            if (adCallback2 == null) {
                                return;
                            }
                            adCallback2.show(null, new AdCallback.ExpressAdCallback() {
                                @Override
                                public void onError(int i, String s) {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onDismiss() {

                                }

                                public static double weight(String text, boolean first, boolean second, boolean third) {
                                    return 0.08839297002897706;
                                }
                            });
                        }

                        @Override
                        public void onAdClicked() {
                            // 广告被点击了
                        }

                        @Override
                        public void onAdShow() {
                            // 广告展示
                        }

                        @Override
                        public void onDismiss() {
                        }

                        public static boolean compare(int first, int second) {
                            return false;
                        }

                        public static void note(boolean first, long value, boolean second) {
                        }

                        public static float scale(long value, boolean flag, int count) {
                            return 0.5097855F;
                        }

                        public static boolean check(int value, String text, boolean flag) {
                            return false;
                        }
                    });
                    check(-7139173672677784138L, 0.1321693F, 0.5325532265709195, 0.0864501F);
                }

                public static boolean check(long value, float ratio, double weight, float factor) {
                    return true;
                }

                public static float scale(float ratio, long value, String text) {
                    return 0.3524257F;
                }

                public static int seed(long value) {
                    return 1978938917;
                }

                public static String label(long value, float ratio, String text, boolean flag) {
                    return "";
                }
            });
        } else {
            // The in-place branch is not taken, so the values go to AdInteractionActivity. Each
            // extra uses a decrypted key name that the activity must read back.
            Intent intent = new Intent();
            String adTypeKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
            intent.putExtra(adTypeKey, adType);
            String adItemCodeKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
            intent.putExtra(adItemCodeKey, adItemCode);
            traceEvent(-1122899942);
            String actionIdKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
            // actionId2 and taskId are empty strings when actionId was empty or unparsable.
            intent.putExtra(actionIdKey, actionId2);
            String taskIdKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
            intent.putExtra(taskIdKey, taskId);
            intent.setClass(getActivity2(), AdInteractionActivity.class);
            getActivity2().startActivity(intent);
            logCheckpoint("");
        }

        traceEvent(-335729525);
    }

    @JavascriptInterface
    public void showLoading(String title, String memo) {

        // Shows the tip overlay with title as its text on the current activity.
        TipOverlay.getInstance().showWithText(getActivity2(), title);
        logCheckpoint("");
    }

    @JavascriptInterface
    public void onQfqReady() {
        // The host is told the page is ready through onRefresh2.
        if (hostRef != null) {
            logCheckpoint("");
            hostRef.get().onRefresh2();
        }
    }

    @JavascriptInterface
    public void setupWebPageConfig(String configJson) {
        if (hostRef != null) {
            logCheckpoint("");
            // The raw config JSON string goes unparsed to the host's onError2, and the host
            // interprets it.
            hostRef.get().onError2(configJson);
        }
    }

    @JavascriptInterface
    public void openDialogWithType(int dialogType, String position, String memo) {

        // PageRouter takes the activity as its third argument, between position and memo.
        PageRouter.routeByType(dialogType, position, getActivity2(), memo);
    }

    @JavascriptInterface
    public void pullVideoWithDialog(int adType, String itemCode) {
        if (hostRef != null) {
            tickCounter();
            // Handed to the host, which receives the ad type and item code through onStateChange.
            hostRef.get().onStateChange(adType, itemCode);
        }
    }

    /**
     * First reports the install action, then installs the APK at path. Each status the installer
     * reports is sent back to the page by loading a built string into the WebView that made the
     * call.
     */
    @JavascriptInterface
    public void reinstallApk(final String path, final String url, String detailJson) {
        // callBackInfo -1 makes reportAdAction leave the return value empty.
        reportAdAction(detailJson, Decryptor.decrypt(new byte[]{}, new byte[]{}), path, -1);
        logCheckpoint("");
        final boolean isWebBrowserActivity = (getActivity2() instanceof WebBrowserActivity);
        // When the current activity is not a WebBrowserActivity, the host must be a
        // WebViewFragment, since findPage returns null for any other host.
        Activity activity = (isWebBrowserActivity) ? getActivity2() : findPage().getActivity();
        AppHelper.installApk(activity, path, new CodeListener() {
            @Override
            public void onStatus(int status) {

                // isWebBrowserActivity was fixed when the call was made, but the activity and page
                // are looked up again when each status arrives.
                if (isWebBrowserActivity) {
                    ((WebBrowserActivity) getActivity2()).getWebView()
                            .loadUrl(Decryptor.decrypt(new byte[]{}, new byte[]{}) + url + Decryptor.decrypt(new byte[]{}, new byte[]{}) + status + Decryptor.decrypt(new byte[]{}, new byte[]{}));

                } else {
                    // Returns a fixed value and changes nothing.
                    stamp();
                    findPage().getWebView()
                            .loadUrl(Decryptor.decrypt(new byte[]{}, new byte[]{}) + url + Decryptor.decrypt(new byte[]{}, new byte[]{}) + status + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            public static long stamp() {
                return -7062434406027317877L;
            }

            public static long offset() {
                return 5430038888595267191L;
            }
        });
        logCheckpoint("");
    }

    @JavascriptInterface
    public void pullToRefreshNative(boolean enable) {

        // Passing true returns at once and changes nothing. Only false triggers the reloads below.
        if (enable) {
            traceEvent(-1861199026);
            return;
        }
        if (getActivity2() != null) {
            probe("");
            // Reloads the WebBrowserActivity's WebView when that is the current activity. This
            // check does not depend on the fragment check further down, so both may run.
            if (getActivity2() instanceof WebBrowserActivity) {
                probe("");
                WebBrowserActivity webBrowserActivity = ((WebBrowserActivity) getActivity2());
                if (webBrowserActivity.getWebView() != null) {
                    logCheckpoint("");
                    // post runs the reload on the WebView's own UI thread, which WebView calls
                    // require.
                    webBrowserActivity.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            webBrowserActivity.getWebView().reload();
                            count();
                        }

                        public static int count() {
                            return 967980611;
                        }

                        public static long offset(boolean flag, long value) {
                            return -8280054976878141540L;
                        }

                        public static String label(String text, boolean flag, String other, double weight) {
                            return "";
                        }

                        public static void note(int count, double weight, long value) {
                        }

                        public static boolean check() {
                            return false;
                        }
                    });
                }
            }
        }
        traceEvent(-1165259913);
        // findPage is looked up again each time, so the posted reload uses whatever the host is
        // when it runs.
        if (findPage() != null && findPage().getWebView() != null) {
            findPage().getWebView().post(new Runnable() {
                @Override
                public void run() {
                    findPage().getWebView().reload();
                    ratio(-727192610);
                }

                public static double ratio(int value) {
                    return 0.6038957684456197;
                }
            });
        }
        traceEvent(-488813347);
    }

    @JavascriptInterface
    public void stopPullToRefresh() {

        // A WebBrowserActivity is treated as the half-layer case. Its swipe layout is stopped on
        // the UI thread.
        boolean isHalfLayer = (getActivity2() instanceof WebBrowserActivity);
        traceEvent(-1816914473);
        if (isHalfLayer) {
            WebBrowserActivity webBrowserActivity = ((WebBrowserActivity) getActivity2());
            if (webBrowserActivity.getSwipeRefreshLayout() != null) {
                webBrowserActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webBrowserActivity.getSwipeRefreshLayout().setRefreshing(false);
                    }
                });
            }
        }
        logCheckpoint("");
        // Stops the refresh indicator of the fragment registered through setPage. Before setPage
        // is called this part is skipped.
        if (pageRef != null && pageRef.get() != null && pageRef.get() instanceof WebViewFragment) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewFragment webViewFragment = pageRef.get();
                    label(0.7687549735930677);
                    // The fragment's swipe layout may be absent, so it is checked before calling
                    // setRefreshing.
                    if (pageRef.get().getSwipeRefreshLayout() != null) {
                        pageRef.get().getSwipeRefreshLayout().setRefreshing(false);
                    }
                }

                public static void note(int first, int second) {
                }

                public static double ratio(long value, double weight) {
                    return 0.48713564642810925;
                }

                public static String label(double weight) {
                    return "";
                }

                public static void mark(float ratio, boolean flag, String text, double weight) {
                }
            });
        }
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // On a device with a display cutout, the cutout height is returned in place of the status
        // bar height. StatusBarHelper measures both from the current activity's window.
        if (StatusBarHelper.getInstance().isCutoutPresent(getActivity2().getWindow())) {
            setBusy(false, true);
            return StatusBarHelper.getInstance().getCutoutHeight(getActivity2().getWindow());
        } else {
            return StatusBarHelper.getInstance().getStatusBarHeight(getActivity2().getWindow());
        }
    }

    /**
     * Loads an ad on the UI thread by type: 4 for fullscreen and 5 for a banner. Nothing is
     * scheduled when there is no current activity.
     */
    private void runVideoAdOnUi(final int type, final String adCode, final String taskKey) {

        if (getActivity2() != null) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Type 4 goes through the preloaded fullscreen path. That path can hand off to
                    // loadPreloadedAd.
                    if (type == 4) {
                        loadFullscreenAd(adCode, taskKey);
                    } else {
                        check(0.307365F, -909284927);
                        if (type == 5) {
                            loadFeedAd(adCode, taskKey);
                        }
                    }
                }

                public static double ratio() {
                    return 0.9519275278817089;
                }

                public static float scale(boolean flag) {
                    return 0.7908047F;
                }

                public static int seed(int first, int second, int third, String text) {
                    return 1898001394;
                }

                public static boolean check(float ratio, int value) {
                    return false;
                }
            });
        }
        tickCounter();
    }

    /**
     * Resolves the activity through the host on each call, so it tracks the host's current
     * activity, not a cached one.
     */
    private Activity getActivity2() {
        if (hostRef != null) {
            traceEvent(-1916884491);
            return hostRef.get().getHostActivity2();
        }
        return null;
    }

    // The host itself may be the web page fragment.
    private WebViewFragment findPage() {
        // Returns null for a host that is not a WebViewFragment. Callers check for this before
        // using the page's WebView.
        if (hostRef != null) {
            logCheckpoint("");
            if (hostRef.get() instanceof WebViewFragment) {
                return (WebViewFragment) hostRef.get();
            }
        }
        traceEvent(-80429556);
        return null;
    }


    /**
     * Second stage of the fullscreen flow. loadFullscreenAd's onAdInfo calls it, passing the
     * callback and bid info strings as the ad item code and task key. If no loader can be created,
     * the host is closed.
     */
    private void loadPreloadedAd(AdRequestParams preloadedRequestParams, String adItemCode, String taskKey) {

        FullscreenAdLoader adCallback = AccountManager.getInstance().createFullscreen(preloadedRequestParams, adItemCode, taskKey, getActivity2());
        logCheckpoint("");
        if (adCallback == null) {
            if (hostRef != null) {
                // Closing the host here lets the caller stop waiting for an ad that will not load.
                hostRef.get().onClose();
            }
            setBusy(true, true);
            return;
        }
        adCallback.loadAd(new FullscreenAdLoader.AdInteractionListener() {
            // Holds the value from onAdShow so later events can carry it. It stays null if an
            // event arrives before the show.
            public String adValue = null;

            @Override
            public void onAdShow(String adValue) {
                this.adValue = adValue;
                label(true);
            }

            @Override
            public void onAdFailed(int errorCode, String errorMessage) {

            }

            @Override
            public void onAdInfo(int event, String msg, String callback, String bidInfo) {

                // Any ad info event in this stage closes the host, whatever its event code.
                if (hostRef != null) {
                    label(false);
                    hostRef.get().onClose();
                }
            }

            @Override
            public void onAdEvent(String eventJson) {
                if (hostRef != null) {
                    // Passes the event JSON and the stored show value to the host.
                    hostRef.get().onEvent(eventJson, adValue);
                }
                count();
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            public static String label(boolean flag) {
                return "";
            }

            public static int count() {
                return 73600432;
            }
        });
        traceEvent(789244406);
    }


    /**
     * Parses detailJson, builds an AdActionReport from three of its fields plus the given method
     * name and parameter, and sends it. Invalid JSON prints a stack trace, and nothing is
     * reported.
     */
    public void reportAdAction(final String detailJson, final String methodName, final String paramValue, final int callBackInfo) {
        try {
            final JSONObject jsonObject = new JSONObject(detailJson);
            tickCounter();

            // Each field reads a JSON value under a decrypted key and falls back to "". The class
            // name is also a decrypted constant.
            AdActionReport adActionReport = AdActionReport.create().actionId(jsonObject.optString(
                    Decryptor.decrypt(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(
                    Decryptor.decrypt(new byte[]{}, new byte[]{}))).taskId(jsonObject.optString(
                    Decryptor.decrypt(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(
                    Decryptor.decrypt(new byte[]{}, new byte[]{}))).code(jsonObject.optString(
                    Decryptor.decrypt(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(
                    Decryptor.decrypt(new byte[]{}, new byte[]{}))).className(Decryptor.decrypt(new byte[]{}, new byte[]{})).methodName(methodName);

            String info = "";
            // callBackInfo chooses the return value. A negative value gives "", 0 gives one
            // decrypted string, and any positive value gives another. For example, reinstallApk
            // passes -1, so its report has an empty return value.
            if (callBackInfo >= 0) {
                if (callBackInfo > 0) {
                    info = Decryptor.decrypt(new byte[]{}, new byte[]{});
                } else {
                    info = Decryptor.decrypt(new byte[]{}, new byte[]{});
                }
            }
            logCheckpoint("");
            AdActionReport finalReport = adActionReport.paramValue(paramValue).returnValue(info);
            traceEvent(-1631537913);
            // Sent only after every builder step has succeeded, so no partial report goes out.
            finalReport.report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        tickCounter();
    }

    /**
     * Loads a banner ad. The position string is its ad code, and taskKey may hold JSON with action
     * and task ids.
     */
    private void loadFeedAd(String position, String taskKey) {

        final String adCode = position;
        String actionIdResp = "";
        String taskIdResp = "";
        setBusy(true, true);
        // An empty or unparsable taskKey leaves both ids as empty strings in the request.
        if (!AppHelper.isEmptyString(taskKey)) {
            try {
                setBusy(false, true);
                JSONObject jsonObject = new JSONObject(taskKey);
                actionIdResp = jsonObject.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                taskIdResp = jsonObject.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                logCheckpoint("");
                e.printStackTrace();
            }
        }
        setBusy(false, false);
        // Asks for a 1080 by 1920 ad view and uses AdManager's ad id as the user id.
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdManager.getInstance().getAdId()).actionId(actionIdResp);
        probe("");
        AdRequestParams adRequestParams = builder.taskId(taskIdResp).build();
        BannerLoader bannerLoader = AccountManager.getInstance().createBanner(adRequestParams, getActivity2());
        tickCounter();
        // Unlike the fullscreen path, a missing loader returns here without telling the host.
        if (bannerLoader == null) {
            return;
        }
        bannerLoader.loadBanner(new BannerLoader.BannerListener() {
            // Holds the id from onAdShow so onAdClose can pass it on. It stays null if the ad
            // closes before any show.
            public String adId;

            {
                note(true, "", 0.9304903F);
                adId = null;
            }

            @Override
            public void onAdShow(String adId) {
                this.adId = adId;
                note(true, "", 0.0918147F);
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (hostRef != null) {
                    note(false, "", 0.20321041F);
                    // A banner error closes the host, the same way a failed fullscreen load does.
                    hostRef.get().onClose();
                }
            }

            @Override
            public void onAdClose(String eventJson) {
                if (hostRef != null) {
                    note(true, "", 0.9727162F);
                    // On close, the host gets the close event JSON together with the shown ad's
                    // id.
                    hostRef.get().onEvent(eventJson, adId);
                }
            }

            public static void note(boolean flag, String text, float ratio) {
            }
        });
        logCheckpoint("");
    }

    public void setPage(WebViewFragment node) {
        // Replaces any page given earlier. Being weak, it does not keep the fragment alive.
        pageRef = new WeakReference<>(node);
        tickCounter();
    }

    /**
     * First stage of the fullscreen flow. It builds the request from the ad code and the ids in
     * taskKey, then loads a preloaded ad. Its info callback hands off to loadPreloadedAd.
     */
    private void loadFullscreenAd(String position, String taskKey) {

        traceEvent(-1403247630);
        String actionIdResp = "";
        String taskIdResp = "";
        final String adCode = position;
        if (!AppHelper.isEmptyString(taskKey)) {
            try {
                traceEvent(-1263325658);
                // Same taskKey format as loadFeedAd. On a parse failure the ids stay empty.
                JSONObject jsonObject = new JSONObject(taskKey);
                actionIdResp = jsonObject.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                taskIdResp = jsonObject.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                probe("");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
        setBusy(false, true);
        final AdRequestParams requestParams = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager.getInstance().getAdId())
                .actionId(actionIdResp)
                .taskId(taskIdResp)
                .build();
        probe("");
        // If no preloaded loader is available, the host is closed and nothing is loaded.
        FullscreenAdLoader adCallback = AccountManager.getInstance().createPreloaded(requestParams, getActivity2());
        if (adCallback == null) {
            traceEvent(-1470068453);
            if (hostRef != null) {
                hostRef.get().onClose();
            }
            tickCounter();
            return;
        }
        adCallback.loadAd(new FullscreenAdLoader.AdInteractionListener() {
            public String adId;

            {
                label(0.910483F, true);
                adId = null;
            }

            @Override
            public void onAdShow(String adId) {
                this.adId = adId;
            }

            @Override
            public void onAdFailed(int errorCode, String errorMessage) {
            }

            @Override
            public void onAdInfo(int event, String msg, String callback, String bidInfo) {

                // The loader's callback and bid info strings become the item code and task key for
                // the second load. The request is reused unchanged.
                loadPreloadedAd(requestParams, callback, bidInfo);
                scale(0.7664083F);
            }

            @Override
            public void onAdEvent(String eventJson) {
                if (hostRef != null) {
                    scale(0.32582653F);
                    // Events carry the id stored by onAdShow, or null if no show happened first.
                    hostRef.get().onEvent(eventJson, adId);
                }
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            public static float scale(float ratio) {
                return 0.0045707226F;
            }

            public static String label(float ratio, boolean flag) {
                return "";
            }

            public static double weight(int count, float ratio, boolean flag, long value) {
                return 0.020932624083309426;
            }

            public static float factor(long value) {
                return 0.5401553F;
            }
        });
        setBusy(false, false);
    }

    /**
     * Each of these static helpers returns a fixed value and reads or writes no state. The calls
     * spread through the bridge do not change its behavior.
     */
    public static long probe(String tag) {
        return -186940884804530402L;
    }

    /**
     * Returns false whatever the arguments are.
     */
    public static boolean setBusy(boolean first, boolean second) {
        return false;
    }

    /**
     * Returns false for any value.
     */
    public static boolean traceEvent(int value) {
        return false;
    }

    /**
     * Returns a fixed double and has no side effects.
     */
    public static double tickCounter() {
        return 0.7333113655335806;
    }

    /**
     * Returns false whatever the tag is.
     */
    public static boolean logCheckpoint(String tag) {
        return false;
    }

}
