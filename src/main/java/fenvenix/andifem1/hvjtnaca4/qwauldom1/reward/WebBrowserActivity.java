/*
 * Shows a web page in a WebView and connects it to native code. The toolbar, status bar and
 * buttons are set from a PageUiConfig parsed from JSON. startActivity packs a URL and a built
 * config into the launch intent. onCreate reads them back, picks a layout, wires the WebView
 * clients and JavaScript interfaces, registers local receivers and CallbackScheduler listeners
 * keyed by a digest of the URL, then loads the page. Callbacks from native code become dialog
 * activities, a reapplied config or JavaScript-URL loads on the UI thread, and every exit path
 * clears the scheduler registrations before the activity finishes.
 */
package fenvenix.andifem1.hvjtnaca4.qwauldom1.reward;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.AdManager;
import app.ads2.AppHelper;
import app.ads2.RequestSigner;
import app.ads2.ToastUtil;
import app.ads2.UsageAccessHelper;
import app.ads3.CallbackScheduler;
import app.ads3.ContentLoader;
import app.ads3.SafeHandler;
import app.bridge.AdHelper;
import app.bridge4.ActivityHost;
import app.jsbridge2.NativeBridge;
import app.jsbridge2.JsBridge;
import app.text.Decryptor;

import ad.sdk.callback.ActivityProvider;

import graphics.CipherUtils;

import com.sdk.core.R;
import app.sdk.core.ad.ui.activity.CoinDialogActivity;
import app.sdk.core.ad.ui.activity.RewardVideoDialogActivity;
import com.sdk.core.feature.reward.base.BaseWebActivity;
import app.core.data.remote.model.PageUiConfig;
import app.core.data.remote.model.WebPageParams;
import app.sdk.core.ad.model.bean.AdInfo;
import app.sdk.core.ad.model.bean.BrowserCallback;
import app.sdk.core.ad.model.bean.AdDisplayInfo;
import app.client.core.sdk.receiver.web.WebViewBridge;
import com.app.client.view.widget.NetErrorView;
import com.app.client.view.widget.BrowserWebView;

/**
 * The static accessors at the bottom give the anonymous clients and listeners access to private
 * state. The ActivityHost and ActivityProvider callbacks report this activity as the host and no
 * fragment.
 */
public class WebBrowserActivity extends BaseWebActivity implements ActivityHost, ActivityProvider {
    /**
     * This request code is shared by startImagePicker and onActivityResult. Results with any other
     * code go to the usage-access branch or are dropped.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    private RelativeLayout toolbarLayout;
    private BrowserWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView backButton, closeButton, refreshButton;
    private TextView titleView;
    private ImageView loadingImage;
    private String url;
    /**
     * Set only by onRefresh2 and never reset in this class, so once true, every later onResume
     * loads the same fixed URL.
     */
    private boolean needReload = false;
    /**
     * Digest of url set in loadWithCache. It stays null when url is empty and keys both scheduler
     * listeners, the second under a prefixed form.
     */
    private String cacheKey;

    /**
     * Legacy single-Uri callback from the openFileChooser overloads. It is cleared after it
     * delivers one value.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback from onShowFileChooser. It takes priority over uploadMessage in onActivityResult
     * and is cleared once it receives a value.
     */
    private ValueCallback<Uri[]> filePathCallback;

    private NativeBridge appBridge;
    private JsBridge jsBridge;
    private SafeHandler handler;
    private WebViewBridge.DownloadReceiver downloadReceiver;
    private WebViewBridge.WxShareResultReceiver wxShareReceiver;
    private BrowserCallback browserCallback;
    private Context browserContext;
    private PageUiConfig browserConfig;
    /**
     * Created lazily the first time the loading image is shown, then reused for every later page
     * start.
     */
    private CipherUtils loadingDrawable;
    /**
     * Captured from a request header in shouldInterceptRequest and sent again on in-WebView
     * navigations in shouldOverrideUrlLoading.
     */
    private String customHeaderValue;
    /**
     * Guards clearCache so it runs at most once between exitBrowser and onDestroy.
     */
    private boolean cacheCleared = false;

    /**
     * Starts the browser with a fixed preset: portrait, back button only, no refresh or close, and
     * toolbar status 1. The caller's title and URL are kept.
     */
    public static void startActivity(Activity activity, WebPageParams pageParams) {
        Intent intent = new Intent();
        WebPageParams.Builder builder = new WebPageParams.Builder();
        // A missing title becomes an empty string, so the builder never receives null.
        builder.title(AppHelper.isEmptyString(pageParams.getTitle()) ? "" : pageParams.getTitle())
                .url(pageParams.getUrl())
                .orientation(Configuration.ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // The built config and the raw URL go under two separate extras, which readArguments reads
        // back by the same keys.
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), pageParams.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the anonymous listeners can get a Context through getBrowserContext.
        browserContext = this;
        appBridge = new NativeBridge(this);
        jsBridge = new JsBridge(this);
        handler = new SafeHandler();
        // Must run first, because the url and browserConfig it sets decide whether the activity
        // continues and which layout is inflated.
        readArguments(savedInstanceState);
        // An empty URL finishes before any view is inflated, so webView stays null. onResume and
        // onDestroy check for that.
        if (AppHelper.isEmptyString(url)) {
            finish();
            return;
        }
        applyTransitionAnim();
        setupContentView();
        initViews();
        // Runs after initViews because it changes the toolbar, buttons and swipe layout found
        // there.
        applyConfig(browserConfig);
        // A restored instance with no token2 is closed. finish only schedules the close, so the
        // setup steps below still run.
        if (savedInstanceState != null && AdManager.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        // Listeners are registered before the first load, so results posted while the page loads
        // find them.
        loadWithCache();
        loadPageUrl();
    }

    /**
     * Saved state takes precedence over the intent. If the config string is empty, browserConfig
     * stays null: the plain layout is used, applyConfig does nothing and the toolbar back button
     * ignores clicks.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String configRaw;
        if (savedInstanceState != null) {
            configRaw = savedInstanceState.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configRaw = getIntent().getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!AppHelper.isEmptyString(configRaw)) {
            // Gson maps the JSON onto PageUiConfig, and keys the class doesn't declare are
            // dropped.
            browserConfig = new Gson().fromJson(configRaw, PageUiConfig.class);
        }
    }

    private void applyTransitionAnim() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Uses the same test as applyConfig, whether a toolbar section exists. Both layouts must
     * therefore contain every id that initViews looks up.
     */
    private void setupContentView() {
        if (browserConfig != null && browserConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. Only applyConfig's no-toolbar branch can enable it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingImage = findViewById(R.id.loadingIv);
        // The error view is attached to the WebView before its retry button gets a listener below.
        webView.errorView = findViewById(R.id.netErrorView);

        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorView.retryButton.setOnClickListener(createRetryListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading image and stops any swipe-refresh spinner once the page
                // completes.
                showLoading(View.GONE);
                getSwipeRefreshLayoutOf(WebBrowserActivity.this).setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hides the error view at each page start, so a retry or reload clears the
                // previous error page.
                showLoading(View.VISIBLE);
                getWebViewOf(WebBrowserActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload gets a request, and its error code and URL go to showErrorPage the
                // same way the int-based overload below does.
                super.onReceivedError(view, request, error);
                getWebViewOf(WebBrowserActivity.this).showErrorPage(getBrowserContext(WebBrowserActivity.this), error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP status errors are only passed to super and never show the error page.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Certificate errors cancel the request instead of proceeding, so the page does
                // not load.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                // Runs on a WebView worker thread. When a request carries a specific header, its
                // value is kept for later in-WebView navigations.
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    setCustomHeaderValue(WebBrowserActivity.this, headers.get(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                }
                // The super result is returned, so the WebView fetches the resource itself.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs starting with either of two prefixes stay in this WebView and are loaded
                // with the stored header if one exists. Returning true stops the WebView's own
                // default load.
                if (url.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    Map<String, String> extraHeaders = new HashMap();
                    if (!TextUtils.isEmpty(getCustomHeaderValue(WebBrowserActivity.this))) {
                        extraHeaders.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), getCustomHeaderValue(WebBrowserActivity.this));
                        view.loadUrl(url, extraHeaders);
                    } else {
                        // No stored header: the same URL is loaded with an empty header map.
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
                // Any other URL is handed to an external app via an intent. If nothing resolves
                // it, a short toast is shown. Both cases return true, so the WebView never
                // navigates to it.
                Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtil.showShort(WebBrowserActivity.this, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    // NEW_TASK lets the external app open in its own task. RESET_TASK_IF_NEEDED
                    // brings that task to a fresh state.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                getWebViewOf(WebBrowserActivity.this).showErrorPage(getBrowserContext(WebBrowserActivity.this), errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                setFileChooserCallback(WebBrowserActivity.this, valueCallback);
                triggerImagePicker(WebBrowserActivity.this);
                return true;
            }

            // These overloads have no @Override; older WebView versions call them by name. Each
            // one routes a single-Uri callback to the same image picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                setUploadMessage(WebBrowserActivity.this, valueCallback);
                triggerImagePicker(WebBrowserActivity.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String str) {
                setUploadMessage(WebBrowserActivity.this, valueCallback);
                triggerImagePicker(WebBrowserActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {
                setUploadMessage(WebBrowserActivity.this, valueCallback);
                triggerImagePicker(WebBrowserActivity.this);
            }
        });
        // The JavaScript bridges are added after the clients are set, and before loadPageUrl runs
        // in onCreate.
        bindJsInterfaces();
    }

    /**
     * With no config, clicks do nothing. With config but no buttonInfo, the button goes back in
     * history or exits. With buttonInfo, history comes first; at the root, the intercept flag
     * loads a fixed URL instead of closing. Example: an intercept flag with empty history keeps
     * the activity open.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBrowserConfig(WebBrowserActivity.this) == null) {
                    return;
                }
                if (getBrowserConfig(WebBrowserActivity.this).getButtonInfo() == null) {
                    if (getWebViewOf(WebBrowserActivity.this).canGoBack()) {
                        getWebViewOf(WebBrowserActivity.this).goBack();
                    } else {
                        // exitBrowserFrom finishes the activity, then afterExit runs.
                        exitBrowserFrom(WebBrowserActivity.this);
                        finishFromBackAction(WebBrowserActivity.this);
                    }
                    return;
                }
                if (getWebViewOf(WebBrowserActivity.this).canGoBack()) {
                    getWebViewOf(WebBrowserActivity.this).goBack();
                    return;
                }
                if (getBrowserConfig(WebBrowserActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                    getWebViewOf(WebBrowserActivity.this).loadUrl(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    exitBrowserFrom(WebBrowserActivity.this);
                    finishFromBackButton(WebBrowserActivity.this);
                }
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button spins once, then the current page reloads. onPageStarted shows the
                // loading image again.
                Animation rotateAnimation = AnimationUtils.loadAnimation(getBrowserContext(WebBrowserActivity.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnimation);
                getWebViewOf(WebBrowserActivity.this).reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close exits whatever the history holds. It differs from back only in skipping
                // goBack.
                exitBrowserFrom(WebBrowserActivity.this);
                finishFromClose(WebBrowserActivity.this);
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the page; onPageStarted then hides the error view.
                getWebViewOf(WebBrowserActivity.this).reload();
            }
        };
    }

    /**
     * Both receivers are inner instances of one WebViewBridge bound to webView and appBridge. They
     * are registered with LocalBroadcastManager, so only in-process broadcasts with the two
     * actions reach them. onDestroy unregisters them.
     */
    private void registerReceivers() {
        WebViewBridge webViewBridge = new WebViewBridge(webView, appBridge);
        downloadReceiver = webViewBridge.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);

        wxShareReceiver = webViewBridge.new WxShareResultReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, intentFilter2);
    }

    private void loadWithCache() {
        if (!AppHelper.isEmptyString(url)) {
            // Each distinct URL gets its own key. clearCache later uses the same key to
            // unregister.
            cacheKey = RequestSigner.digestHex(url);
            CallbackScheduler.getInstance().register(cacheKey, new CallbackScheduler.Listener() {
                @Override
                public void onResult(String str) {
                    // The WebView loads a URL built as prefix + result + middle part + this page's
                    // url + suffix. Example: result "x" yields prefix + "x" + middle + url +
                    // suffix.
                    getWebViewOf(WebBrowserActivity.this).loadUrl(Decryptor.decrypt(new byte[]{}, new byte[]{}) + str
                            + Decryptor.decrypt(new byte[]{}, new byte[]{}) + getUrl(WebBrowserActivity.this) + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });

            // The second listener uses the prefixed key and ignores its argument, loading a fixed
            // URL. clearCache posts to this key before unregistering.
            CallbackScheduler.getInstance().register(Decryptor.decrypt(new byte[]{}, new byte[]{}) + cacheKey, new CallbackScheduler.Listener() {
                @Override
                public void onResult(String str) {
                    getWebViewOf(WebBrowserActivity.this).loadUrl(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void loadPageUrl() {
        // The first load carries no custom header, because customHeaderValue is only set by
        // intercepted requests.
        webView.loadUrl(url);
    }

    @Override
    public void onRefresh2() {
        // Only the first call loads the fixed URL; later calls do nothing. Loading goes through
        // runOnUiThread because the caller's thread isn't assumed to be the UI thread.
        if (!needReload) {
            needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onError2(String configStr) {
        // Replaces browserConfig with the parsed JSON and reapplies it on the UI thread. An empty
        // string leaves the current config in place. The layout is not inflated again.
        if (!AppHelper.isEmptyString(configStr)) {
            browserConfig = new Gson().fromJson(configStr, PageUiConfig.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    applyConfig(getBrowserConfig(WebBrowserActivity.this));
                }
            });
        }
    }

    /**
     * Type 1 parses an AdDisplayInfo and opens CoinDialogActivity. Type 2 parses an AdInfo and
     * opens RewardVideoDialogActivity. Either then plays a video ad after adConfig.time seconds.
     * Other types do nothing, and a JSON error is swallowed, so neither dialog nor ad appears.
     */
    @Override
    public void onStateChange(int type, String resultJson) {
        try {
            if (type == 1) {
                if (!AppHelper.isEmptyString(resultJson)) {
                    JSONObject jsonObject = new JSONObject(resultJson);
                    AdDisplayInfo rewardAd = new AdDisplayInfo();
                    rewardAd.jsonToObject(jsonObject);
                    if (!AppHelper.isEmptyString(resultJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), rewardAd);
                        intent.setClass(this, CoinDialogActivity.class);
                        startActivity(intent);
                    }

                    // The delay is given in milliseconds. Example: adConfig.time 3 delays the
                    // video ad by 3000 ms after the dialog opens.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridge(WebBrowserActivity.this).showVideoAdWithType(rewardAd.adConfig.adType, rewardAd.adConfig.adCode, null);
                        }
                    }, rewardAd.adConfig.time * 1000);
                }
            } else if (type == 2 && !AppHelper.isEmptyString(resultJson)) {
                JSONObject jsonObject = new JSONObject(resultJson);
                AdInfo adInfo = new AdInfo();
                adInfo.jsonToObject(jsonObject);
                if (!AppHelper.isEmptyString(resultJson)) {
                    Intent intent = new Intent();
                    intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), adInfo);
                    intent.setClass(this, RewardVideoDialogActivity.class);
                    startActivity(intent);
                }

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getJsBridge(WebBrowserActivity.this).showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                    }
                }, adInfo.adConfig.time * 1000);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage != null || filePathCallback != null) {
                // A null Uri means the picker was cancelled or returned no data. The legacy
                // callback receives that null too.
                Uri uri = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                // The array callback wins when both are set. handleFileChooserResult delivers its
                // value and clears it.
                if (filePathCallback != null) {
                    handleFileChooserResult(requestCode, resultCode, data);
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(uri);
                    // Cleared after one delivery, so the next openFileChooser call can store a new
                    // callback.
                    uploadMessage = null;
                }
            }
        } else if (requestCode == UsageAccessHelper.REQUEST_USAGE_ACCESS) {
            // On return from the usage-access screen, the stored callback is passed to
            // UsageAccessHelper again.
            setBrowserCallback(browserCallback);
        }
    }

    @Override
    public void onResume2() {
        // These three callbacks only forward to ContentLoader with the WebView; nothing here keeps
        // state.
        ContentLoader.deliverDefault(webView);
    }

    @Override
    public void onEvent(String key, String value) {
        ContentLoader.deliverPair(webView, key, value);
    }

    @Override
    public void onClose() {
        ContentLoader.deliverFallback(webView);
    }

    /**
     * Opens an image picker over MediaStore's external images, with a result code that routes back
     * to onActivityResult. If starting the activity throws, the exception is ignored.
     */
    private void startImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the Uri array for the file chooser. Example: two picked images with no data string
     * give a two-element array. A non-null data string replaces any clip items with a single Uri.
     * A cancelled pick or a null intent delivers null.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            Uri[] uriArr = null;
            if (resultCode == RESULT_OK && intent != null) {
                String str = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    uriArr = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        uriArr[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (str != null) {
                    uriArr = new Uri[]{Uri.parse(str)};
                }
            }
            // A value is sent even when null. The WebView accepts a new file chooser only after
            // its callback has been answered.
            filePathCallback.onReceiveValue(uriArr);
            filePathCallback = null;
        }
    }

    /**
     * Exposes jsBridge and appBridge to page JavaScript under two global names. Both bridges stay
     * reachable for as long as the WebView lives.
     */
    public void bindJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(appBridge, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * With a toolbar section, it sets toolbar color, title, status bar color and button
     * visibility, and forces pull-to-refresh off. Without one, it sets status bar mode and toolbar
     * offset, and enables pull-to-refresh only if requested. A bad color string makes
     * Color.parseColor throw. That is caught below, and the remaining steps are skipped.
     */
    public void applyConfig(PageUiConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    if (AppHelper.isEmptyString(config.getToolbar().getToolbarBgColor())) {
                        // An empty toolbar color falls back to the SDK background color resource.
                        // The status bar gets a fixed color string below.
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }

                    if (!AppHelper.isEmptyString(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    if (AppHelper.isEmptyString(config.getToolbar().getToolbarBgColor())) {
                        AppHelper.setStatusBarStyle(this, false, Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    } else {
                        AppHelper.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }

                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            // In this branch hidden buttons are INVISIBLE and keep their space.
                            // The no-toolbar branch uses GONE.
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }

                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        if (config.getStatusbar().isPenetrable()) {
                            // A penetrable status bar draws content under it. The toolbar is then
                            // pushed down by a top margin from AdHelper, using getWindowMode in
                            // full screen and getWindowState otherwise.
                            AppHelper.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            // Assumes the toolbar's parent is a FrameLayout. Any other parent
                            // throws ClassCastException, which the catch below absorbs.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = AdHelper.isFullScreen(this) ? AdHelper.getWindowMode(this) : AdHelper.getWindowState(this);
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            if (!AppHelper.isEmptyString(config.getStatusbar().getStatusbarColor())) {
                                AppHelper.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }

                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // With an opaque status bar, the margin goes back to zero, undoing any
                            // earlier penetrable config.
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }

                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }

                        if (swipeRefreshLayout != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        // A swipe loads a fixed URL rather than reloading the
                                        // current page. onPageFinished stops the spinner.
                                        getWebViewOf(WebBrowserActivity.this).loadUrl(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onBackPressed() {
        exitBrowser();
    }

    /**
     * JavaScript is turned off before the scheduler listeners are removed. The flag stops
     * onDestroy from clearing them a second time.
     */
    private void exitBrowser() {
        if (!cacheCleared) {
            cacheCleared = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }
        finish();
    }

    private void clearCache() {
        // Posts null to the prefixed key before unregistering. If cacheKey is null, string
        // concatenation makes the key end in "null".
        CallbackScheduler.getInstance().postUpdate(Decryptor.decrypt(new byte[]{}, new byte[]{}) + cacheKey, null);
        // Unregisters only when loadWithCache could have registered, that is when both cacheKey
        // and url are set.
        if (cacheKey != null && !AppHelper.isEmptyString(url)) {
            CallbackScheduler.getInstance().unregister(cacheKey);
            CallbackScheduler.getInstance().unregister(Decryptor.decrypt(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before destroy, so nothing still draws or
            // measures it after destroy.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }

        // Covers destruction without any exit path running, for example the system destroying the
        // activity.
        if (!cacheCleared) {
            clearCache();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles BACK only when buttonInfo exists, and the intercept flag beats history here.
        // Example: with an intercept flag and history present, the back key loads the fixed URL,
        // while the toolbar back button goes back instead.
        if (browserConfig != null && browserConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && browserConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitBrowser();
                // afterExit follows exitBrowser, the same order as the toolbar back and close
                // paths.
                afterExit();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets the loading image's visibility. When shown, it (re)starts the animated drawable;
     * otherwise it stops it. Each show posts its own delayed hide, so quick page starts can leave
     * several hides queued.
     */
    private void showLoading(int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new CipherUtils(getResources(), R.drawable.qfq_loading);
                }
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide is posted again through runOnUiThread, so the view change
                        // happens on the UI thread whichever thread the handler uses.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // webView is null if onCreate finished early on an empty URL.
        if (webView != null) {
            webView.onResume();
            if (needReload) {
                // After onRefresh2 has run once, each resume loads the fixed URL.
                webView.loadUrl(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void reportError(final String errorMessage, int msgType) {
        final String executableCode = Decryptor.decrypt(new byte[]{}, new byte[]{}) +
                escapeJsStringContent(errorMessage) + Decryptor.decrypt(new byte[]{}, new byte[]{}) + msgType +
                Decryptor.decrypt(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(executableCode);
            }
        });
    }

    private static String escapeJsStringContent(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
                    || c == '\u2028' || c == '\u2029') {
                // The format gives four lowercase hex digits. That is always enough, because every
                // escaped char is below 0x10000.
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public void setBrowserCallback(BrowserCallback callback) {
        // Stores the callback so onActivityResult can pass it again after the usage-access screen,
        // then starts UsageAccessHelper's query.
        browserCallback = callback;
        UsageAccessHelper.handleUsageQuery(callback, this);
    }

    @Override
    public Activity getHostActivity2() {
        return this;
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    // Accessors used by the anonymous listeners and callbacks.
    public static ValueCallback setUploadMessage(WebBrowserActivity activity, ValueCallback callback) {
        // Stored untyped. A single Uri or null reaches it through onActivityResult.
        activity.uploadMessage = callback;
        return callback;
    }

    public static String getCustomHeaderValue(WebBrowserActivity activity) {
        return activity.customHeaderValue;
    }

    public static BrowserWebView getWebViewOf(WebBrowserActivity activity) {
        return activity.webView;
    }

    public static void triggerImagePicker(WebBrowserActivity activity) {
        activity.startImagePicker();
    }

    /**
     * This, finishFromBackAction and finishFromBackButton all just call afterExit. Only the
     * caller's name tells the exit source apart.
     */
    public static void finishFromClose(WebBrowserActivity activity) {
        activity.afterExit();
    }

    public static void finishFromBackAction(WebBrowserActivity activity) {
        activity.afterExit();
    }

    public static PageUiConfig getBrowserConfig(WebBrowserActivity activity) {
        return activity.browserConfig;
    }

    public static void setLoadingVisibility(WebBrowserActivity activity, int visibility) {
        activity.showLoading(visibility);
    }

    /**
     * Returns the value, like a Java assignment expression.
     */
    public static String setCustomHeaderValue(WebBrowserActivity activity, String value) {
        activity.customHeaderValue = value;
        return value;
    }

    public static JsBridge getJsBridge(WebBrowserActivity activity) {
        return activity.jsBridge;
    }

    public static Context getBrowserContext(WebBrowserActivity activity) {
        return activity.browserContext;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayoutOf(WebBrowserActivity activity) {
        return activity.swipeRefreshLayout;
    }

    public static ValueCallback setFileChooserCallback(WebBrowserActivity activity, ValueCallback callback) {
        // Only one chooser callback is held at a time; a new one replaces any unanswered one.
        activity.filePathCallback = callback;
        return callback;
    }

    public static void exitBrowserFrom(WebBrowserActivity activity) {
        activity.exitBrowser();
    }

    public static String getUrl(WebBrowserActivity activity) {
        return activity.url;
    }

    public static void finishFromBackButton(WebBrowserActivity activity) {
        activity.afterExit();
    }
}
