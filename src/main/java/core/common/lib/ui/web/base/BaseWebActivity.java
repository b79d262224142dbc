package core.common.lib.ui.web.base;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import app.ad.model.AdInfo;
import app.share.StateLiveData;
import app.ui.ToastUtil;
import app.web.WebBaseActivity;

import ads2.AdLoader;
import ads2.BannerView;

import host.plugin.main.ad.view.AdFeedView;
import host.plugin.main.ad.view.BannerAdView;

/**
 * A web page in an activity of its own: the activity twin of WebAdFragment. It adds the page's
 * JS bridges (initJsBridge), runs page scripts, places the banner and feed ads the page asks for,
 * hands WeChat binding results back to the page, and goes back through the page's history.
 */
public class BaseWebActivity extends WebBaseActivity {

    /**
     * True while the page runs its own exit (back presses are swallowed).
     */
    public boolean exiting;

    public BannerAdView bannerAdView;

    public AdFeedView feedAdView;

    private boolean bindingInProgress;

    private boolean bindPending;

    @Override
    public void bindJsInterfaces() {
        super.bindJsInterfaces();
        initJsBridge();
    }

    /**
     * Adds the page's own JS bridges; the browser's are in place already. Subclasses add theirs
     * here.
     */
    public void initJsBridge() {
    }

    /**
     * Runs a page script ("javascript:..."); ignored once the page is gone.
     */
    public void evaluateJavascript(String script) {
        WebView webView = getWebView();
        if (TextUtils.isEmpty(script) || webView == null) {
            return;
        }
        runOnUiThread(() -> webView.evaluateJavascript(script, null));
    }

    /**
     * Places (or, with closeAdvert, removes) the banner or feed ad the page asked for, and tells
     * the page its real size once it shows.
     */
    public void showAd(AdInfo adInfo) {
        ViewGroup container = getWebContainer();
        if (container == null || adInfo == null || adInfo.adType == null) {
            return;
        }
        ViewGroup rootView = (ViewGroup) container.getParent();
        switch (adInfo.adType) {
            case "banner":
                if (bannerAdView != null) {
                    rootView.removeView(bannerAdView);
                    bannerAdView = null;
                }
                if (!adInfo.closeAdvert) {
                    bannerAdView = new BannerAdView(this, adInfo);
                    bannerAdView.setListen(new AdLoader.AdListener() {
                        @Override
                        public void onAdShow() {
                            onAdShown(bannerAdView, adInfo);
                        }

                    });
                    rootView.addView(bannerAdView);
                }
                break;
            case "feed":
                if (feedAdView != null) {
                    rootView.removeView(feedAdView);
                    feedAdView = null;
                }
                if (!adInfo.closeAdvert) {
                    feedAdView = new AdFeedView(this, adInfo);
                    feedAdView.setListen(new BannerView.BannerViewListener() {
                        @Override
                        public void onAdShow() {
                            onAdShown(feedAdView, adInfo);
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int code, String msg) {
                        }
                    });
                    rootView.addView(feedAdView);
                }
                break;
        }
    }

    /**
     * Tells the page the size the ad view took.
     */
    private void onAdShown(View adView, AdInfo adInfo) {
        adView.post(() -> {
            adInfo.setRealSize(adView.getWidth(), adView.getHeight());
            evaluateJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
        });
    }

    /**
     * Waits for the WeChat binding started by the page and calls the page's callback with the
     * result (bindWechatResult when none is named).
     */
    public void bindAuth(String callback) {
        if (bindingInProgress) {
            return;
        }
        bindingInProgress = true;
        bindPending = true;
        StateLiveData.getInstance().unobserve(this);
        StateLiveData.getInstance().observe(this, bound -> onBindResult(callback, bound));
    }

    /**
     * The binding state changed: the first notice (the state at the time of observing) is skipped,
     * the next one goes to the page.
     */
    private void onBindResult(String callbackName, Boolean bindResult) {
        if (bindPending) {
            bindPending = false;
            return;
        }
        if (bindResult) {
            ToastUtil.show(this, "微信绑定成功");
        }
        if (TextUtils.isEmpty(callbackName) || "bindWechatResult".equals(callbackName)) {
            evaluateJavascript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", bindResult ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(callbackName)) {
            evaluateJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", bindResult ? "1" : "0", ""));
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("result", bindResult ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            evaluateJavascript(String.format(Locale.ENGLISH, "javascript:%s(%s)", callbackName, JSONObject.quote(jsonObject.toString())));
        }
        StateLiveData.getInstance().unobserve(this);
        bindingInProgress = false;
    }

    /**
     * The page asked for a new seed: it is loaded again so it draws one.
     */
    public void refreshSeed() {
        WebView webView = getWebView();
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * The page runs its exit now: back presses are swallowed until goBack.
     */
    public void prepareExit() {
        exiting = true;
    }

    /**
     * The page is done: back is pressed for it.
     */
    public void goBack() {
        exiting = false;
        onBackPressed();
    }

    /**
     * Back goes through the page's history first; while the page runs its exit it is swallowed;
     * otherwise the browser closes.
     */
    @Override
    public void onBackPressed() {
        WebView webView = getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (!exiting) {
            super.onBackPressed();
        }
    }
}
