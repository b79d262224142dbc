package com.app.client.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.ads2.NetworkUtils;

import ui.Callback;

import com.app.client.AppResources;

/**
 * The X5 web view of the web tabs: the X5 twin of BrowserWebView, with the same settings, the
 * pull-to-refresh switch and the error page, plus runScript for page callbacks. As a Callback it
 * loads the URLs (page scripts) it is handed.
 */
public class TbsWebView extends WebView implements Callback {
    private SwipeRefreshLayout swipeLayout;
    private boolean refreshEnabled;

    /**
     * The error page shown over the web view; set by the page host.
     */
    public NetErrorView netErrorView;

    public TbsWebView(Context context) {
        super(context);
        configureSettings();
    }

    public TbsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    /**
     * Turns on script, DOM storage and file access and turns off zoom, as BrowserWebView does.
     */
    private void configureSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * Hands the web view the refresh layout around it; refresh is allowed only when refreshEnabled
     * is true and the page is at the top.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean refreshEnabled) {
        this.swipeLayout = swipeRefreshLayout;
        this.refreshEnabled = refreshEnabled;
        swipeLayout.setEnabled(refreshEnabled);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeLayout == null) return;
        // Pull-to-refresh is only allowed while the page is scrolled to the top
        swipeLayout.setEnabled(getWebScrollY() == 0 && refreshEnabled);
    }

    /**
     * Shows the error page for a failed load of the current page: the no-network picture when
     * offline, the not-found picture for host, connect, timeout and lookup errors.
     */
    public void showErrorPage(Context context, int errorCode, String url) {
        if (netErrorView == null || !TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            netErrorView.setVisibility(VISIBLE);
            netErrorView.icon.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            netErrorView.setVisibility(VISIBLE);
            netErrorView.icon.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
        }
    }

    /**
     * Loads the given URL (a page script).
     */
    @Override
    public void onError(String url) {
        loadUrl(url);
    }

    /**
     * Loads the given URL (a page script) from the main thread.
     */
    @Override
    public void onSuccess(String url) {
        post(() -> loadUrl(url));
    }

    /**
     * Runs a "javascript:" script on the page from the main thread.
     */
    public void runScript(String script) {
        post(() -> loadUrl(script));
    }
}
