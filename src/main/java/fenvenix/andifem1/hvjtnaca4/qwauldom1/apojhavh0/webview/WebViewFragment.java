/*
 * Hosts a web page inside a fragment, with a toolbar, a loading indicator, pull-to-refresh, file
 * upload and JavaScript bridges to native code. Setup in onCreateView runs in order: create the
 * bridges, bind views and install the web and chrome clients, apply the page configuration,
 * register local receivers and URL callbacks, and then load the page once user info allows. The
 * start URL comes from the saved state or the arguments and is cached in MMKV, and getInitialUrl
 * falls back to that cache when no page configuration is present. Native events from the bridges
 * load URLs, open reward dialogs or schedule video ads on the fragment's handler, and the
 * lifecycle callbacks undo the receiver and callback registrations.
 */
package fenvenix.andifem1.hvjtnaca4.qwauldom1.apojhavh0.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.text.Decryptor;

import graphics.CipherUtils;

import app.ads.AdManager;

import app.ads2.AppConfig;
import app.ads2.AppHelper;
import app.ads2.RequestSigner;
import app.ads2.ToastUtil;
import app.ads2.UsageAccessHelper;

import ads2.SdkBridge;
import ads2.AccountManager;

import app.ads3.CallbackScheduler;
import app.ads3.ContentLoader;
import app.ads3.SafeHandler;

import ad.sdk.callback.ActivityProvider;

import app.bridge.AdHelper;

import app.bridge4.ActivityHost;

import app.jsbridge2.JsBridge;
import app.jsbridge2.NativeBridge;

import com.sdk.core.AppResources;
import app.sdk.core.ad.ui.activity.RewardVideoDialogActivity;
import app.sdk.core.ad.ui.activity.CoinDialogActivity;
import app.core.data.remote.model.PageUiConfig;
import app.core.data.remote.model.MemberInfo;
import app.sdk.core.ad.model.bean.AdDisplayInfo;
import app.sdk.core.ad.model.bean.BrowserCallback;
import app.sdk.core.ad.model.bean.AdInfo;
import app.client.core.sdk.receiver.web.WebViewBridge;
import com.app.client.view.widget.TbsWebView;

/**
 * The analytics annotation labels this fragment with a fixed title, so renaming the class leaves
 * the reported name unchanged.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements ActivityHost, ActivityProvider {

    /**
     * MMKV key that holds the last page URL. readArguments and loadPageFromJs write it, and
     * getInitialUrl reads it back when no page configuration is set.
     */
    private static final String KEY_URL = Decryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Request code shared by every file-chooser launch. onActivityResult uses it to route the
     * picked file to whichever upload callback is waiting.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;

    /**
     * Counts reload requests made through incrementReloadCount. A count above zero makes the first
     * onResume2 load the reload URL, and loadPageFromJs resets it to zero.
     */
    private int pendingReloads = 0;
    /**
     * Set only by the first onResume2 call. Until then onPause and onResume do not forward to the
     * web view, and incrementReloadCount only counts.
     */
    private boolean resumed = false;
    /**
     * Upload callback for the single-URI openFileChooser overloads. It is answered and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Upload callback from onShowFileChooser. When both callbacks are set, this one takes priority
     * in onActivityResult.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Last callback passed to handleBrowserCallback, kept so the usage-access result can replay
     * the same query.
     */
    private BrowserCallback browserCallback;
    /**
     * Created lazily the first time the loading indicator is shown, then reused and started or
     * stopped on each visibility change.
     */
    private CipherUtils loadingDrawable;

    private ImageView loadingIv;
    private SafeHandler mainHandler;
    private String url;
    /**
     * Digest of url used as the callback-registration key. It stays null when url is empty, and
     * clearUrlCache checks this before unregistering.
     */
    private String urlDigest;
    /**
     * Header value copied from intercepted requests and re-sent on in-view navigations by
     * shouldOverrideUrlLoading.
     */
    private String extraHeaderValue;
    /**
     * Guards loadPendingUrl so the page loads once. loadPageFromJs clears it to force a new load.
     */
    private boolean loaded;

    private Activity activity;
    private TbsWebView webView;
    private JsBridge jsBridge;
    private NativeBridge nativeBridge;

    /**
     * Parsed page UI settings. While null, loadPendingUrl ignores url and loads getInitialUrl()
     * instead.
     */
    private PageUiConfig pageConfig;
    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private RelativeLayout toolbarRl;
    private ImageView refreshIv;
    private WebViewBridge.DownloadReceiver downloadReceiver;
    private WebViewBridge.WxShareResultReceiver wxShareReceiver;
    private SwipeRefreshLayout swipeRefreshLayout;

    public WebViewFragment() {
    }

    /**
     * Loads the page at most once until loaded is reset. With a page configuration it loads url,
     * and without one it loads the cached or default URL from getInitialUrl.
     */
    private void loadPendingUrl() {
        if (loaded) {
            return;
        }
        if (pageConfig == null) {
            webView.loadUrl(getInitialUrl());
        } else {
            webView.loadUrl(url);
        }
        loaded = true;
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    /**
     * Inflates without a parent, so the root view gets no layout params from the fragment
     * container.
     */
    private View inflateView(LayoutInflater inflater) {
        return inflater.inflate(AppResources.layout.qfq_fragment_broswer, null);
    }

    /**
     * Removes both callback keys added by registerUrlCallbacks. The guard matches the registration
     * condition, so nothing is unregistered when nothing was registered.
     */
    private void clearUrlCache() {
        if (urlDigest != null && !AppHelper.isEmptyString(url)) {
            CallbackScheduler.getInstance().unregister(urlDigest);
            CallbackScheduler.getInstance()
                    .unregister(Decryptor.decrypt(new byte[]{}, new byte[]{}) + urlDigest);
        }
    }

    /**
     * Showing the indicator starts the drawable animation and schedules a hide after 5000 ms, so
     * the spinner clears even if no page-finished event arrives. Each show posts another delayed
     * hide. Hiding only stops the animation. Any exception, for example before views are bound, is
     * printed and ignored.
     */
    private void setLoadingVisible(int visible) {
        try {
            loadingIv.setVisibility(visible);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new CipherUtils(getResources(),
                            AppResources.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        };
    }

    /**
     * If a user is already present, the page loads at once. Otherwise a listener is installed, and
     * the load happens from its onUserFailed callback.
     */
    private void loadUserInfo() {
        if (AccountManager.getInstance().getUser() == null) {
            AccountManager.getInstance().setUserListener(new SdkBridge.UserInfoListener() {
                @Override
                public void onUserReady(String label) {
                }

                @Override
                public void onUserFailed(MemberInfo member, String message) {
                    loadPendingUrl();
                }
            });
        } else {
            loadPendingUrl();
        }
    }

    /**
     * Starts a picker over external images, using request code 10000. If launching throws, the
     * exception is swallowed and the stored upload callback stays set.
     */
    private void openFileChooser() {
        try {
            Intent intent = new Intent();
            intent.setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates the button itself as feedback before reloading the current page.
                v.startAnimation(AnimationUtils.loadAnimation(activity,
                        AppResources.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    /**
     * Binds the views and wires the listeners, web client, chrome client and JavaScript
     * interfaces. jsBridge and nativeBridge must already exist, because setupJsBridge runs at the
     * end. Pull-to-refresh starts disabled, and applyPageConfig may enable it later.
     */
    private void bindViews(View root) {
        toolbarRl = root.findViewById(AppResources.id.toolbar_rl);
        webView = root.findViewById(AppResources.id.tbsWebview);
        backIv = root.findViewById(AppResources.id.back_iv);
        closeIv = root.findViewById(AppResources.id.close_iv);
        titleTv = root.findViewById(AppResources.id.title_tv);
        refreshIv = root.findViewById(AppResources.id.refresh_iv);
        loadingIv = root.findViewById(AppResources.id.loadingIv);
        swipeRefreshLayout = root.findViewById(AppResources.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.netErrorView = root.findViewById(AppResources.id.netErrorView);
        webView.netErrorView.reloadBtn = root.findViewById(AppResources.id.reloadPageBtn);

        backIv.setOnClickListener(
                createBackClickListener());
        closeIv.setOnClickListener(
                createCloseClickListener());
        refreshIv.setOnClickListener(createRefreshClickListener());
        webView.netErrorView.reloadBtn.setOnClickListener(
                createRetryClickListener());
        // This branch applies only on SDK 25 or lower with a brand that AppHelper flags. The other
        // branch covers all other devices and also handles page start, errors and request
        // interception.
        if (AppHelper.getSdkVersion() <= 25 && AppHelper.isSpecialBrand()) {
            // On these devices the client is set on the wrapped system WebView via reflection
            try {
                // Reads a private field of the web view's class to reach the inner WebView. If the
                // field is missing or the cast fails, the exception is swallowed and no client is
                // installed.
                Field f = webView.getClass()
                        .getDeclaredField(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                f.setAccessible(true);
                WebView wv = (WebView) f.get(webView);
                wv.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        setLoadingVisible(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(webView, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // URLs with either decrypted prefix stay in the view and are loaded with
                        // the header map, which carries extraHeaderValue only when it is
                        // non-empty. Any other URL goes to an external Intent, and a toast appears
                        // when no activity can handle it.
                        if (url.startsWith(
                                Decryptor.decrypt(new byte[]{}, new byte[]{}))
                                || url.startsWith(Decryptor.decrypt(new byte[]{},
                                new byte[]{}))) {
                            HashMap<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(extraHeaderValue)) {
                                extraHeaders.put(
                                        Decryptor.decrypt(new byte[]{},
                                                new byte[]{}),
                                        extraHeaderValue);
                                webView.loadUrl(url, extraHeaders);
                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }
                            return true;
                        } else {
                            Intent intent = new Intent(
                                    Decryptor.decrypt(new byte[]{}, new byte[]{}),
                                    Uri.parse(url));
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                ToastUtil.showShort(activity,
                                        Decryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                        // Returning true in every case means the view never follows a link on its
                        // own.
                        return true;
                    }
                });
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url,
                        Bitmap favicon) {
                    // Shows the spinner and hides any earlier error page before the new page
                    // renders.
                    setLoadingVisible(View.VISIBLE);
                    webView.netErrorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
                    setLoadingVisible(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, url);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view,
                        WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Both error overloads hand the code and failing URL to the web view, which
                    // shows its built-in error page with a reload button.
                    webView.showErrorPage(activity, error.getErrorCode(),
                            request.getUrl().toString());
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view,
                        final int errorCode,
                        String description, final String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    webView.showErrorPage(activity, errorCode, failingUrl);
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView,
                        WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(webView, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view,
                        SslErrorHandler handler,
                        SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view,
                        String url) {
                    // Same routing as the reflection branch. The difference is that this loads
                    // through the callback's view argument.
                    if (url.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                            || url.startsWith(
                            Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(extraHeaderValue)) {
                            extraHeaders.put(
                                    Decryptor.decrypt(new byte[]{},
                                            new byte[]{}),
                                    extraHeaderValue);
                            view.loadUrl(url, extraHeaders);
                        } else {
                            view.loadUrl(url, extraHeaders);
                        }
                    } else {
                        Intent intent = new Intent(
                                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                                Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtil.showShort(activity,
                                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                    return true;
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view,
                        WebResourceRequest request) {
                    // Every intercepted request that carries the decrypted header updates
                    // extraHeaderValue, so the latest value is re-sent on later in-view
                    // navigations. Returning the super result leaves loading unchanged.
                    request.getUrl().toString();
                    Map<String, String> requestHeaders = request.getRequestHeaders();
                    if (requestHeaders.containsKey(
                            Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        extraHeaderValue = requestHeaders.get(
                                Decryptor.decrypt(new byte[]{},
                                        new byte[]{}));
                    }
                    return super.shouldInterceptRequest(view, request);
                }
            });
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView,
                    ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                // Keeps the callback for onActivityResult. Returning true tells the web view the
                // chooser is handled here.
                WebViewFragment.this.filePathCallback = filePathCallback;
                WebViewFragment.this.openFileChooser();
                return true;
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView,
                    int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            // The three openFileChooser overloads serve the single-URI upload path. All of them
            // store the callback in uploadMessage and open the same picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                WebViewFragment.this.openFileChooser();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                WebViewFragment.this.openFileChooser();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType,
                    String capture) {
                uploadMessage = valueCallback;
                WebViewFragment.this.openFileChooser();
            }
        });
        setupJsBridge();
    }

    /**
     * Both receivers are inner instances of one WebViewBridge tied to this web view and
     * nativeBridge. They are registered with the local broadcast manager and removed in
     * onDestroyView.
     */
    private void registerReceivers() {
        WebViewBridge bridge = new WebViewBridge(webView, nativeBridge);
        downloadReceiver = bridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter);

        wxShareReceiver = bridge.new WxShareResultReceiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(wxShareReceiver, filter1);
    }

    /**
     * Saved state takes priority over arguments. With no saved state, the arguments bundle must be
     * present, because it is read without a null check. A non-empty URL is written to MMKV, so
     * getInitialUrl can reuse it later.
     */
    private void readArguments(@Nullable Bundle bundle) {
        Bundle arguments = getArguments();
        String pageConfigJson;
        if (bundle != null) {
            pageConfigJson = bundle.getString(
                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
            url = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            pageConfigJson = arguments
                    .getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            url = arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!AppHelper.isEmptyString(url)) {
            MMKV.defaultMMKV().encode(KEY_URL, url);
        }
        if (!AppHelper.isEmptyString(pageConfigJson)) {
            pageConfig = new Gson().fromJson(pageConfigJson, PageUiConfig.class);
        }
    }

    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }

        };
    }

    /**
     * Registers two listeners keyed by the URL digest: one keyed by the plain digest and one by
     * the digest with a decrypted prefix. The first builds a URL from decrypted pieces around the
     * callback value and url. The second loads a fixed decrypted URL. Nothing is registered when
     * url is empty.
     */
    private void registerUrlCallbacks() {
        if (!AppHelper.isEmptyString(url)) {
            urlDigest = RequestSigner.digestHex(url);
            CallbackScheduler.getInstance().register(urlDigest, new CallbackScheduler.Listener() {
                @Override
                public void onResult(String callbackUrl) {
                    webView.loadUrl(Decryptor.decrypt(new byte[]{}, new byte[]{})
                            + callbackUrl
                            + Decryptor.decrypt(new byte[]{}, new byte[]{})
                            + url
                            + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            CallbackScheduler.getInstance().register(
                    Decryptor.decrypt(new byte[]{}, new byte[]{})
                            + urlDigest,
                    new CallbackScheduler.Listener() {
                        @Override
                        public void onResult(String newUrl) {
                            webView.loadUrl(
                                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    });
        }
    }

    /**
     * Example: if MMKV has no cached value and appConfig reports shouldIgnoreSslError,
     * FALLBACK_URL is returned. If appConfig is null, DEFAULT_URL is returned.
     */
    private String getInitialUrl() {
        String cachedUrl = MMKV.defaultMMKV().decodeString(KEY_URL);
        if (!AppHelper.isEmptyString(cachedUrl)) {
            return cachedUrl;
        }
        String newUrl = AppConfig.DEFAULT_URL;
        if (AdManager.getInstance().appConfig != null
                && AdManager.getInstance().appConfig.shouldIgnoreSslError()) {
            newUrl = AppConfig.FALLBACK_URL;
        }
        return newUrl;
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Runs only for the chooser request and only while a multi-file callback is waiting.
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            // With several picked items, each clip URI fills results in order. If a data string is
            // also present, the block below replaces that list with the single URI.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // A cancelled or empty pick delivers null. Clearing the callback afterwards lets the next
        // chooser request install a fresh one.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            // The single URI is worked out up front but used only by the legacy uploadMessage
            // path.
            Uri result = (intent == null || resultCode != Activity.RESULT_OK) ? null : intent.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        } else if (requestCode == UsageAccessHelper.REQUEST_USAGE_ACCESS) {
            // The result of the usage-access screen replays the last browser callback through
            // handleBrowserCallback.
            handleBrowserCallback(browserCallback);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, because the context is cast without a check.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved bundle is passed so readArguments can prefer it over the original arguments.
        readArguments(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page configuration is saved as JSON and the URL as a string. readArguments reads
        // both back under the same keys.
        outState.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), url);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The bridges are created before bindViews, because setupJsBridge and registerReceivers
        // both use them.
        nativeBridge = new NativeBridge(this);
        jsBridge = new JsBridge(this);
        jsBridge.setPage(this);
        mainHandler = new SafeHandler();
        View inflate = inflateView(inflater);
        bindViews(inflate);
        applyPageConfig(pageConfig);
        // A restore with no token finishes the activity, but the rest of setup below still runs.
        if (savedInstanceState != null
                && AdManager.getInstance().getToken2() == null) {
            activity.finish();
        }
        registerReceivers();
        registerUrlCallbacks();
        loadUserInfo();

        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Removes the receivers added in registerReceivers, which runs once per onCreateView.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Drops the URL callbacks registered in onCreateView.
        clearUrlCache();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards to the web view only after onResume2 has run once.
        if (resumed && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Builds a URL from decrypted pieces around the message and the timeout value, then loads it
     * on the UI thread.
     */
    @Override
    public void reportError(String msg, int timeout) {
        final String url = Decryptor.decrypt(new byte[]{},
                new byte[]{})
                + msg
                + Decryptor.decrypt(new byte[]{}, new byte[]{}) + timeout
                + Decryptor.decrypt(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(url);
            }
        });
    }

    @Override
    public void onEvent(String name, String data) {
        // Passes the event name and data to ContentLoader, which delivers them to the web view.
        ContentLoader.deliverPair(webView, name, data);
    }

    @Override
    public void onClose() {
        ContentLoader.deliverFallback(webView);
    }

    @Override
    public void onRefresh2() {
        ContentLoader.deliverDefault(webView);
    }

    /**
     * Event 1 parses AdDisplayInfo and opens CoinDialogActivity. Event 2 parses AdInfo and opens
     * RewardVideoDialogActivity. In both cases, a video ad is then scheduled after adConfig.time
     * seconds. Example: time 3 gives a 3000 ms delay. JSON or parsing failures are swallowed and
     * nothing is shown.
     */
    @Override
    public void onStateChange(int event, String data) {
        if (event == 1) {
            if (!AppHelper.isEmptyString(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    final AdDisplayInfo config = new AdDisplayInfo();
                    config.jsonToObject(jsonObject);
                    if (!AppHelper.isEmptyString(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(Decryptor.decrypt(new byte[]{},
                                new byte[]{}),
                                config);
                        intent.setClass(getActivity(),
                                CoinDialogActivity.class);
                        startActivity(intent);
                    }
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on mainHandler after the delay, using the ad type and code
                            // captured from the parsed config.
                            jsBridge
                                    .showVideoAdWithType(config.adConfig.adType,
                                            config.adConfig.adCode,
                                            null);
                        }
                    }, config.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
        // 展示视频
        else if (event == 2) {
            if (!AppHelper.isEmptyString(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    final AdInfo config = new AdInfo();
                    config.jsonToObject(jsonObject);
                    if (!AppHelper.isEmptyString(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(Decryptor.decrypt(new byte[]{},
                                new byte[]{}),
                                config);
                        intent.setClass(getActivity(),
                                RewardVideoDialogActivity.class);
                        startActivity(intent);
                    }
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge
                                    .showVideoAdWithType(config.adConfig.adType,
                                            config.adConfig.adCode,
                                            null);
                        }
                    }, config.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public Activity getHostActivity2() {
        // Returns the activity stored in onAttach.
        return activity;
    }

    /**
     * Does nothing before the web view is bound.
     */
    public void reloadPage() {
        if (webView != null) {
            webView.loadUrl(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    /**
     * Needs the views bound first. Sets the status bar style, offsets the toolbar by the top
     * margin AdHelper reports for full-screen or windowed mode, and sets the refresh button and
     * pull-to-refresh from the button info. Exceptions are printed and ignored.
     */
    public void applyPageConfig(PageUiConfig config) {

        if (config == null) {
            return;
        }

        try {
            applyStatusBarStyle();

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarRl
                    .getLayoutParams();
            if (AdHelper.isFullScreen(activity)) {
                layoutParams.topMargin = AdHelper.getWindowMode(activity);
            } else {
                layoutParams.topMargin = AdHelper.getWindowState(activity);
            }
            toolbarRl.setLayoutParams(layoutParams);

            if (config.getButtonInfo() != null) {
                if (config.getButtonInfo().isHasRefresh()) {
                    refreshIv.setVisibility(View.VISIBLE);
                } else {
                    refreshIv.setVisibility(View.GONE);
                }

                // Without the refresh layout, pull-to-refresh is left unchanged. The
                // refresh-button visibility above is already applied.
                if (swipeRefreshLayout == null) {
                    return;
                }

                if (config.getButtonInfo().hasPullToRefresh()) {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                    swipeRefreshLayout.setOnRefreshListener(
                            new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    // A pull gesture loads a fixed decrypted URL rather than
                                    // reloading the current page.
                                    webView.loadUrl(
                                            Decryptor.decrypt(new byte[]{},
                                                    new byte[]{}));
                                }
                            });
                } else {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a non-empty URL and JSON that parses to a page config, otherwise it shows a toast and
     * returns. On success it resets the reload count, caches the URL, clears loaded and loads the
     * new URL. It does not call applyPageConfig, so the toolbar keeps its current settings.
     */
    public void loadPageFromJs(String url, String configJson) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(configJson)) {
            Toast.makeText(getContext(),
                    Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(),
                    Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        pendingReloads = 0;

        this.url = url;
        MMKV.defaultMMKV().encode(KEY_URL, this.url);
        this.loaded = false;
        loadPendingUrl();
    }

    @Override
    public void onResume2() {
        // Only the first call has an effect. It enables pause and resume forwarding and, if
        // reloads were requested earlier, loads the reload URL on the UI thread.
        if (!resumed) {
            resumed = true;
            if (pendingReloads > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(
                                Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * The page became visible to the user: its web view resumes.
     */
    public void onBecomeVisible() {
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * The page was hidden from the user: its web view pauses.
     */
    public void onBecomeHidden() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Both bridges are exposed to page scripts under decrypted names. They are added in bindViews
     * before the first page load.
     */
    public void setupJsBridge() {
        webView.addJavascriptInterface(jsBridge,
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(nativeBridge,
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Once onResume2 has run, each call reloads at once. Before that, calls only raise the count,
     * and onResume2 performs a single reload.
     */
    public void incrementReloadCount() {
        this.pendingReloads++;
        if (webView != null && resumed && pendingReloads > 0) {
            webView.loadUrl(
                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the callback first, so onActivityResult can replay it when the usage-access screen
     * returns.
     */
    public void handleBrowserCallback(BrowserCallback browserCallback) {
        this.browserCallback = browserCallback;
        UsageAccessHelper.handleUsageQuery(browserCallback, this);
    }

    /**
     * Applies the dark or light status bar style only when the page config has status bar
     * settings.
     */
    public void applyStatusBarStyle() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            AppHelper.setStatusBarStyle(getActivity(), true, null,
                    pageConfig.getStatusbar().isDark());
        }
    }

    @Override
    public Activity getHostActivity() {
        // The host lookups through this method and getHostFragment return null. The attached
        // activity is available from getHostActivity2.
        return null;
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    @Override
    public void onError2(String message) {
    }
}
