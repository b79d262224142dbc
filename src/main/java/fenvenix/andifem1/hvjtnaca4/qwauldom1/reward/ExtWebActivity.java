/*
 * Shows a web page inside a BrowserWebView under a toolbar with back, close and refresh buttons, a
 * progress bar and a title that follows the page. onCreate inflates the layout and wires the views
 * and WebView clients in initViews. It then reads a JSON page UI config and a URL, from the saved
 * state if there is one or else from the launching Intent, applies the config and loads the URL.
 * The WebViewClient stores one request header value in a field and re-sends it on in-app loads,
 * and hands other links to an external activity. Load errors show the NetErrorView.
 */
package fenvenix.andifem1.hvjtnaca4.qwauldom1.reward;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.ads2.AppHelper;
import app.ads2.StatusBarHelper;
import app.text.Decryptor;

import sdk.client.core.AppResources;
import sdk.client.core.feature.reward.base.BaseActivity;
import app.core.data.remote.model.PageUiConfig;
import com.app.client.view.widget.NetErrorView;
import com.app.client.view.widget.BrowserWebView;

public class ExtWebActivity extends BaseActivity {
    /**
     * Set to the activity itself in the constructor; used as the Context for the rotate animation
     * and for showErrorPage.
     */
    private Context hostContext;
    private BrowserWebView webView;
    private String pageUrl;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView refreshButton;
    private RelativeLayout toolbar;
    /**
     * Last value seen for the tracked request header; null until a request carrying that header
     * passes through shouldInterceptRequest, and read back in shouldOverrideUrlLoading.
     */
    private String extraHeaderValue;
    /**
     * Stays null when no config string was supplied, and applyPageConfig then changes nothing.
     */
    private PageUiConfig pageConfig;
    public ExtWebActivity() {
        hostContext = this;
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks back through the WebView history first; only when there is no earlier page
                // does it finish the activity and call animateExit.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    animateExit();
                }
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the tapped refresh icon once while the same page reloads.
                Animation rotateAnim = AnimationUtils.loadAnimation(hostContext, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);
                webView.reload();
            }
        };
    }

    private void playEnterAnimation() {
        // Replaces the default opening transition with the two given animation resources; onCreate
        // calls it before setContentView.
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike back, close ignores the WebView history and finishes at once without
                // calling animateExit.
                finish();
            }
        };
    }

    private void initViews() {
        webView = findViewById(AppResources.id.tbsWebview);
        backButton = findViewById(AppResources.id.back_iv);
        closeButton = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        progressBar = findViewById(AppResources.id.tbsProgress);
        refreshButton = findViewById(AppResources.id.refresh_iv);
        toolbar = findViewById(AppResources.id.toolbar_rl);
        NetErrorView errorLayout = findViewById(AppResources.id.netErrorView);
        // The error view is handed to the WebView so showErrorPage can display it, and its retry
        // button reloads the current page.
        webView.errorView = errorLayout;
        webView.errorView.retryButton.setOnClickListener(createReloadListener());

        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                // Each new page start hides the error view, so a successful retry clears an
                // earlier error page.
                ExtWebActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView browserWebView, WebResourceRequest resourceRequest, WebResourceError error) {
                super.onReceivedError(browserWebView, resourceRequest, error);
                // Both onReceivedError overloads end in showErrorPage: this one takes the code and
                // URL from the request object, the legacy one below gets them as plain arguments.
                webView.showErrorPage(hostContext, error.getErrorCode(), resourceRequest.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Remember the header value so it can be re-sent on in-app navigation.
                Map<String, String> headers = request.getRequestHeaders();
                // The header name comes from a decrypted string; its value is only copied, the
                // request is not changed, and loading goes to the default handler by URL string.
                if (headers.containsKey(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    extraHeaderValue = headers.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL that starts with neither decrypted prefix is never loaded here; true is
                // returned even when no activity resolves the Intent, so the WebView drops it.
                if (!(url.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}) )
                        || url.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}) ))) {
                    Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // NEW_TASK lets the external activity start in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                } else {
                    // Matching URLs are loaded by hand instead of returning false so the stored
                    // header can be attached; without a stored value an empty map is passed, which
                    // loads the URL with no extra headers.
                    HashMap<String, String> headerMap = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(extraHeaderValue)) {
                        headerMap.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), extraHeaderValue);
                        view.loadUrl(url, headerMap);
                    } else {
                        view.loadUrl(url, headerMap);
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView browserWebView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(browserWebView, errorCode, description, failingUrl);
                webView.showErrorPage(hostContext, errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Receives the load progress from 0 to 100.
                progressBar.setProgress(i);
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // A title reported by the page replaces any title set from the config.
                titleView.setText(s);
            }
        });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playEnterAnimation();
        setContentView(AppResources.layout.qfq_activity_ext_web);
        // Default status bar color; applyPageConfig may replace it when the config names a color.
        StatusBarHelper.setStatusBarColor2(this, getResources().getColor(AppResources.color.qfq_colorSdkBg), 0);
        // Must run before applyPageConfig and loadUrl, which use the view fields and need the
        // clients set before loading.
        initViews();
        String statusBarConfig;
        // Saved state wins over the Intent, so a recreated activity reloads the same starting URL
        // and config instead of the page it was showing.
        if (savedInstanceState != null) {
            statusBarConfig = savedInstanceState.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            statusBarConfig = getIntent().getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            pageUrl = getIntent().getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // A missing or empty string leaves pageConfig null.
        if (!AppHelper.isEmptyString(statusBarConfig)) {
            pageConfig = new Gson().fromJson(statusBarConfig, PageUiConfig.class);
        }
        applyPageConfig(pageConfig);
        webView.loadUrl(pageUrl);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null pageConfig is written as the JSON text null, which passes the empty check on
        // restore and parses back to null.
        outState.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), pageUrl);
    }

    public void applyPageConfig(PageUiConfig pageConfig){
        // Each section, status bar, toolbar and buttons, applies only when present. A malformed
        // color such as "red1" makes Color.parseColor throw; the catch below swallows it and the
        // sections after it are skipped.
        if (pageConfig == null) return;
        try{
            if (pageConfig.getStatusbar() != null) {
                if (!AppHelper.isEmptyString(pageConfig.getStatusbar().getStatusbarColor())){
                    StatusBarHelper.setStatusBarColor2(this, Color.parseColor(pageConfig.getStatusbar().getStatusbarColor()), 0);
                }
            }

            if (pageConfig.getToolbar() != null){
                // An empty toolbar color falls back to the default SDK color; otherwise a string
                // such as "#FF8800" is parsed.
                if (AppHelper.isEmptyString(pageConfig.getToolbar().getToolbarBgColor())){
                    toolbar.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                } else {
                    toolbar.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                }
                // Without a config title the title view keeps its layout default visibility until
                // the page reports a title.
                if (!AppHelper.isEmptyString(pageConfig.getToolbar().getTitle())){
                    titleView.setText(pageConfig.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                }
            }

            if (pageConfig.getButtonInfo() != null) {
                // INVISIBLE rather than GONE keeps each hidden button's space in the toolbar
                // layout.
                if (pageConfig.getButtonInfo().isHasBack()){
                    backButton.setVisibility(View.VISIBLE);
                } else {
                    backButton.setVisibility(View.INVISIBLE);
                }
                if (pageConfig.getButtonInfo().isHasClose()){
                    closeButton.setVisibility(View.VISIBLE);
                } else {
                    closeButton.setVisibility(View.INVISIBLE);
                }
                if (pageConfig.getButtonInfo().isHasRefresh()) {
                    refreshButton.setVisibility(View.VISIBLE);
                } else {
                    refreshButton.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            // Errors are only printed, so the screen stays open with whatever parts of the config
            // were applied before the failure.
            e.printStackTrace();
        }


    }
}
