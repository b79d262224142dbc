/*
 * Bridges its web page to native battery data, ad views and account-binding results, and answers
 * the page by loading "javascript:" URLs through runJavascript. setupJsBridge exposes a bridge
 * object. When that object reports a callback name, a DeviceManager listener is registered that
 * sends each battery state to that page function. While the fragment is hidden, only the latest
 * state is kept, and onFragmentVisible sends it. showAd attaches or removes banner and feed views
 * on the root view and reports their measured size to the page. bindAuthPlatform observes
 * StateLiveData for one bind result and reports it to a page callback.
 */
package app.web.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.web.WebFragment;

import host.plugin.main.ad.view.BannerAdView;
import host.plugin.main.ad.view.AdFeedView;

import app.jsbridge.PhoneInfoBridge;

import app.ad.model.AdInfo;

import app.battery.BatteryListener;
import app.battery.BatteryStatus;

import app.ui.ToastUtil;

import app.share.StateLiveData;

import app.listener.MessageListener;

import ads2.BannerView;
import ads2.AdLoader;

import app.annotations.ContextHint;

import app.annotations.NullableAnnotation;

import app.lorbeto.DeviceManager;

/**
 * WebAdFragment 主要处理js页面中的交互
 */
public class WebAdFragment extends WebFragment {

    // 正在退出中
    public boolean exiting;

    /**
     * Banner view currently attached to the root view, or null. showAd removes the old one before
     * adding a replacement, so this field tracks at most one attached banner.
     */
    public BannerAdView bannerAdView;

    /**
     * Feed view handled like bannerAdView: showAd replaces or clears it for the "feed" type.
     */
    public AdFeedView feedAdView;

    /**
     * View returned by the parent's onCreateView. showAd only uses it when it is a ViewGroup.
     */
    private View rootView;

    // 主线程handler
    public Handler mainHandler;

    // 接收电池信息的js方法名
    private String callbackName;

    /**
     * Set by bindAuthPlatform and cleared only after onBindResult handles a real result. Until
     * then, further bind requests return without observing again.
     */
    private boolean bindingInProgress;

    /**
     * True right after observing, so that onBindResult drops the first value delivered.
     */
    private boolean bindPending;

    /**
     * Battery state received while the page was hidden. Each hidden update overwrites it, so only
     * the newest one is sent when the fragment becomes visible.
     */
    private BatteryStatus pendingState;

    /**
     * The one DeviceManager listener this fragment registers. It is swapped when the page asks
     * again and removed in onDestroy.
     */
    private BatteryListener stateListener;

    /**
     * Monitor for showAd, so two calls cannot interleave their removeView and addView steps.
     */
    public Object lock;
    /**
     * Set in onCreate and read in setupJsBridge to hand this fragment to the bridge.
     */
    public WeakReference<WebAdFragment> selfRef;

    public WebAdFragment() {
        markEvent();
        lock = new Object();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markEvent();
        // Bound to the main looper; onDestroy clears everything queued on it.
        mainHandler = new Handler((Looper.getMainLooper()));
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @ContextHint LayoutInflater inflater,
                             @Nullable @NullableAnnotation ViewGroup container, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Kept so that showAd can attach ad views to this same root.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        int ddm = 1917178481;
        int ggm = -598575149;

        getTraceId(ggm, ddm);
        // The WebView is dereferenced directly, so the parent must have created it during its own
        // onCreateView.
        WebSettings settings = getWebView().getSettings();
        settings.setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // 取消绑定状态的观察
        StateLiveData.getInstance().unobserve(this);
        logEvent("ilkco", 2915380871529518422L, false);
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
        // Stops battery updates from reaching pushStateToPage after the fragment is destroyed.
        DeviceManager.getInstance().removeListener(stateListener);
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        getTraceId(-1214670536, 2082116432);
        // Only a change to visible sends the cached state. If visible is still false at that
        // point, pushStateToPage simply caches it again.
        if (isVisibleToUser) {
            BatteryStatus pendingState = this.pendingState;
            if (pendingState != null) {
                pushStateToPage(pendingState);
            }
        }
    }

    private void pushStateToPage(BatteryStatus state) {
        // While hidden, the state is stored instead of sent, and onFragmentVisible delivers it
        // later.
        if (!visible) {
            // 页面不可见，缓存下来等到用户可见了再调用
            markEvent();
            pendingState = state;
            return;
        }
        // Clearing the cache here keeps a later visibility change from resending a state that was
        // already delivered.
        pendingState = null; // 页面可见后直接调用，清空缓存

        // Locale.ENGLISH keeps a dot as the decimal separator, so the numbers stay valid
        // JavaScript. For example, callbackName "cb", health 2, temperature 300, voltage 4100,
        // percent 85.5, charge status 1, technology "Li-ion", capacity 4000 and current 1.24 give
        // javascript:cb(2,300,4100,85.500000,1,"Li-ion",4000,1.2).
        String jsExecuteContent = String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName,
                state.getHealth(),//int 电池健康状态
                state.getTemperature(),//int 温度
                state.getVoltage(),//int 电压
                state.getPercent(),//float 当前电量，百分比
                state.getChargeStatus(),//int 充电状态
                state.getTechnology(),//String 电池类型
                state.getCapacity(),//int 电池容量
                state.getCurrent());//double 电流

        int ddm = 2065967353;
        int ggm = 305202292;

        getTraceId(ggm, ddm);
        runJavascript(jsExecuteContent);
    }


    /**
     * Attaches, replaces or removes the view for adInfo.adType and reports its real size to the
     * page once it is shown. Any adType other than "banner" or "feed" changes nothing.
     */
    public void showAd(AdInfo adInfo) {
        synchronized (lock) {
            int ddm = -1741561482;
            int ggm = 1691362409;

            getTraceId(ggm, ddm);
            ViewGroup rootView = null;
            if (this.rootView != null && (this.rootView instanceof ViewGroup)) {
                rootView = (ViewGroup) this.rootView;
            }

            // Without a ViewGroup root there is nowhere to attach a view, so the call ends here.
            if (rootView == null) return;

            String adType = adInfo.adType;
            switch (adType) {
                case "banner":
                    logEvent("pcga", -2338556753932775285L, true);
                    // The old banner is always removed first, so a request with closeAdvert set
                    // only takes the banner down.
                    if (this.bannerAdView != null) {
                        rootView.removeView(this.bannerAdView);
                        this.bannerAdView = null;
                    }
                    logEvent("subkrihev", -4986141796032531682L, true);
                    if (!adInfo.closeAdvert) {
                        this.bannerAdView = new BannerAdView(getActivity(), adInfo);
                        this.bannerAdView.setListen(new AdLoader.AdListener() {
                            @Override
                            public void onAdShow() {
                                // Posting to the view delays the size read until the view has been
                                // laid out, so getWidth and getHeight give its measured size.
                                bannerAdView.post(() -> {
                                    adInfo.setRealSize(bannerAdView.getWidth(), bannerAdView.getHeight());
                                    // The page receives adInfo.toString() verbatim as the call's
                                    // argument, after setRealSize has stored the size.
                                    String execute = String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString());
                                    runJavascript(execute);
                                    logSilent(5867736669007405110L, true);
                                });
                                logFlag(-1274997489, true, true, 127836588602191796L);
                            }

                            // logFlag, sampleRatio and logSilent return fixed values and have no
                            // other effect.
                            public boolean logFlag(int code, boolean shown, boolean flag, long traceId) {
                                return false;
                            }

                            public double sampleRatio(int code, boolean enable) {
                                return 0.657337965392203;
                            }

                            public void logSilent(long traceId, boolean enable) {
                            }

                            // Clicks, errors and dislikes are not reported to the page.
                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }

                            @Override
                            public void onDislike() {

                            }
                        });
                        logEvent("sxuymuugcd", -1923188389523052809L, true);
                        rootView.addView(this.bannerAdView);
                    }
                    break;
                case "feed":
                    markEvent();
                    // Same replace-or-remove sequence as the banner case, applied to feedAdView.
                    if (this.feedAdView != null) {
                        rootView.removeView(this.feedAdView);
                        this.feedAdView = null;
                    }
                    if (!adInfo.closeAdvert) {
                        markEvent();
                        this.feedAdView = new AdFeedView(getActivity(), adInfo);
                        this.feedAdView.setListen(new BannerView.BannerViewListener() {
                            @Override
                            public void onAdShow() {
                                // Same delayed size report as the banner, sent to the same page
                                // function.
                                feedAdView.post(() -> {
                                    adInfo.setRealSize(feedAdView.getWidth(), feedAdView.getHeight());
                                    logCheck("ulaeun", true, -1357612076);
                                    String execute = String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString());
                                    runJavascript(execute);
                                });
                                logCheck("bsooekuiv", true, 1192146865);
                            }

                            public boolean logCheck(String tag, boolean enable, int code) {
                                return false;
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
                        logEvent("iqfsn", 6027023638303160145L, true);
                        rootView.addView(this.feedAdView);
                    }
                    break;
            }
            markEvent();
        }
    }

    public boolean isExiting() {
        return exiting;
    }

    /**
     * Every call to the page passes through here. Anything empty or not starting with
     * "javascript:" is dropped, as is any call made while there is no WebView. loadUrl runs
     * through webView.post, so callers off the UI thread never touch the WebView themselves.
     */
    public void runJavascript(String executeJs) {
        if (TextUtils.isEmpty(executeJs) || !executeJs.startsWith("javascript:"))
            return;
        WebView webView = getWebView();
        markEvent();
        if (webView != null) {
            webView.post(() -> {
                webView.loadUrl(executeJs);
            });
        }
    }

    /**
     * True if the fragment is detached, being removed or not added, or if its activity is null,
     * destroyed or finishing.
     */
    public boolean isDetachedOrFinishing() {
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    /**
     * Only sets the flag that isExiting reads; goBack clears it again.
     */
    public void prepareExit() {
        exiting = true;
        logEvent("xqlkrvld", 1204725960664013138L, false);
    }

    /**
     * Waits for one bind result on StateLiveData. The callback argument names the page function to
     * answer; empty means bindWechatResult. Returns at once while an earlier bind is still
     * waiting.
     */
    public void bindAuthPlatform(String callback) {
        if (bindingInProgress) {
            markEvent();
            return;
        }

        logEvent("nmmvcqy", 1406408849836106201L, false);
        bindingInProgress = true;
        bindPending = true;
        // Removing any earlier observer first leaves this fragment with a single observer.
        StateLiveData.getInstance().unobserve(this);
        markEvent();
        StateLiveData.getInstance().observe(this, aBoolean -> onBindResult(callback, aBoolean));

        markEvent();
    }

    private void onBindResult(String callbackName, Boolean bindResult) {
        // The first delivery after observe is skipped. bindingInProgress stays set, so the next
        // delivery is handled as the result.
        if (bindPending) {
            // 忽略首次通知
            markEvent();
            bindPending = false;
            markEvent();
            return;
        }

        if (bindResult) {
            ToastUtil.show(getContext(), "微信绑定成功");
        }
        // Three reply shapes. An empty or matching name gets bindWechatResult(1 or 0).
        // "afterBindAuthPlatform" gets ("1","") or ("0",""). Any other name gets a quoted JSON
        // string, so success for callback "onBind" becomes
        // javascript:onBind("{\"result\":\"1\"}").
        if (TextUtils.isEmpty(callbackName) || "bindWechatResult".equals(callbackName)) {
            logEvent("qgvpaj", 1611767559229414135L, true);
            runJavascript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", bindResult ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(callbackName)) {
            runJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", bindResult ? "1" : "0", ""));
        } else {
            logEvent("fhmhcnvvtu", -5481116665584968875L, true);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("result", bindResult ? "1" : "0");
                getTraceId(237646419, 1721783554);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            runJavascript(String.format(Locale.ENGLISH, "javascript:%s(%s)", callbackName, JSONObject.quote(jsonObject.toString())));
        }
        // Ending the observation and clearing the flag lets the next bindAuthPlatform start fresh.
        StateLiveData.getInstance().unobserve(this);
        bindingInProgress = false;

        markEvent();
    }

    @Override
    public void setupJsBridge() {
        super.setupJsBridge();
        markEvent();
        // Exposes the bridge to page scripts as "QFQ_SYSTEM". selfRef is set in onCreate, so this
        // must run after it.
        getWebView().addJavascriptInterface(new PhoneInfoBridge(selfRef.get(), new MessageListener() {
            @Override
            public void onMessage(String msg) {
                // The message is the page's battery callback name. The old listener is removed
                // before the new one is added, so repeated requests keep a single listener, and
                // every push uses the latest name.
                callbackName = msg;
                DeviceManager.getInstance().removeListener(stateListener);
                stateListener = state -> pushStateToPage(state);
                DeviceManager.getInstance().addListener(stateListener);

                sampleRatio();
            }

            public String sessionTag() {
                return "ylgwkek";
            }

            public double sampleRatio() {
                return 0.7032395530830216;
            }
        }), "QFQ_SYSTEM");

        markEvent();
    }

    /**
     * The page asked for a new seed: it is loaded again so it draws one.
     */
    public void refreshSeed() {
        // The reload is skipped when there is no WebView.
        WebView webView = getWebView();
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Clears exiting, then passes the back action to the host activity. getActivity is used
     * without a check, so the fragment must be attached.
     */
    public void goBack() {
        exiting = false;
        markEvent();
        getActivity().onBackPressed();
    }

    /**
     * getTraceId, markEvent and logEvent return fixed values and do nothing else, so calling them
     * never changes this fragment's state.
     */
    public static long getTraceId(int ggm, int ddm) {
        return -7804845510966261647L;
    }

    public static float markEvent() {
        return 0.44701242F;
    }

    public static int logEvent(String eventId, long traceId, boolean enable) {
        return 764451538;
    }

}
