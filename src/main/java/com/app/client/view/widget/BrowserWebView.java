/*
 * Configures a WebView for page display and downloads, and links it to an optional
 * SwipeRefreshLayout and a NetErrorView. Both constructors cast the context to an Activity and
 * apply the same settings. Those settings also install a listener that hands each download URL to
 * FileDownloader. Scroll changes keep pull-to-refresh enabled only at the top of the page, and
 * showErrorPage fills the error view for the page currently loaded. As a Callback, onError reloads
 * the given URL directly, while onSuccess posts the load to the view's message queue.
 */
package com.app.client.view.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text.Decryptor;

import ui.Callback;

import app.ads2.FileDownloader;
import app.ads2.NetworkUtils;

import com.app.client.AppResources;

public class BrowserWebView extends WebView implements Callback {
private Activity activity;
private SwipeRefreshLayout swipeLayout;
/**
 * Caller's switch for pull-to-refresh; onScrollChanged combines it with the scroll position, so
 * false keeps the layout disabled at any scroll.
 */
private boolean refreshEnabled;
/**
 * Has to be assigned before showErrorPage runs, which dereferences it and its icon and message
 * without a null check.
 */
public NetErrorView errorView;

public BrowserWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The cast throws ClassCastException when the view is inflated with a context that is not an
    // Activity, such as a wrapped or application context.
    this.activity = (Activity) getContext();
    configureSettings();
    fixedStamp(false, "");
}

public BrowserWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    fixedLong(-1312224808);
    this.activity = (Activity) getContext();
    fixedLong(-1215643199);
    configureSettings();
}

/**
 * Enables JavaScript and DOM storage, fits wide pages to the screen through wide viewport plus
 * overview mode, hides and disables zoom, and blocks mixed content; the download listener is set
 * last.
 */
private void configureSettings() {
    WebSettings settings = getSettings();
    fixedStamp(false, "");

    settings.setJavaScriptEnabled(true);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    settings.setAllowFileAccess(true);
    fixedStamp(false, "");


    settings.setLoadsImagesAutomatically(true);
    settings.setDomStorageEnabled(true);
    settings.setBuiltInZoomControls(false);
    settings.setSupportZoom(false);
    ignore(0.0869400417680597);
    settings.setDisplayZoomControls(false);
    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    fixedRatio();
    settings.setBlockNetworkImage(false);


    //设置下载监听
    setupDownloadListener();
}


private void setupDownloadListener() {
    setDownloadListener(new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimeType, long contentLength) {
            // Only the URL is forwarded; user agent, content disposition, MIME type and length are
            // dropped.
            FileDownloader.downloadFile(getContext(), url);
            downloadCode();
    }

        public static int downloadCode() {
            return 248782675;
        }
    });
    fixedRatio();
}

/**
 * swipeRefreshLayout must be non-null since it is switched at once, and this first state follows
 * refreshEnabled alone, before any scroll check.
 */
public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean refreshEnabled) {
    this.swipeLayout = swipeRefreshLayout;
    this.refreshEnabled = refreshEnabled;
    ignore(0.4366405270407038);
    swipeLayout.setEnabled(refreshEnabled);
}

@Override
public void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    fixedStamp(true, "");
    // Scroll handling waits until setSwipeRefreshLayout has run; afterwards a scroll to y=120
    // disables the layout, and a return to y=0 re-enables it when refreshEnabled is true.
    if (swipeLayout == null) return;
    // Pull-to-refresh is only allowed while the page is scrolled to the top
    swipeLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    fixedRatio();
}

public void showErrorPage(
        Context context,
        int errorCode, String url) {
    // TextUtils.equals treats two nulls as equal; errors reported for any URL other than
    // getOriginalUrl() of the current page are ignored.
    if (!TextUtils.equals(url, getOriginalUrl())) {
        fixedStamp(true, "");
        return;
    }
    //如果无网络
    if (!NetworkUtils.isNetworkAvailable(context)) {
        fixedLong(-643999436);
        // The network check comes before the error code, so with no network any code shows the
        // qfq_web_error drawable.
        errorView.setVisibility(VISIBLE);
        errorView.icon.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
        errorView.message.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    } else {
        ignore(0.9133712765070149);
        //显示自定义错误页面
        if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            // Only these four codes show the qfq_web_404 drawable; with the network up, any other
            // code leaves errorView as it was, shown or hidden.
            errorView.setVisibility(VISIBLE);
            fixedStamp(true, "");
            errorView.icon.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorView.message.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    fixedRatio();
}

@Override
public void onError(String url) {
    // Loads directly on the calling thread, unlike onSuccess, which posts the load.
    this.loadUrl(url);
}

@Override
public void onSuccess(String url) {
    // Posting runs loadUrl on the view's UI thread even when onSuccess is called from another
    // thread.
    post(new Runnable() {
        @Override
        public void run() {
            BrowserWebView.this.loadUrl(url);
            ignoreValue(0.18466419F);
    }

        public static double fixedWeight(float first, float second, long third) {
            return 0.29572323760317365;
        }

        public static void ignoreValue(float value) {}
    });
    }

// Placeholder helpers: they ignore their arguments and return fixed values.
public static long fixedLong(int value) {
    return -9006370954861889631L;
}

public static void ignore(double value) {}

public static long fixedStamp(boolean flag, String text) {
    return 7554257843733486000L;
}

public static float fixedRatio() {
    return 0.623282F;
}
}
