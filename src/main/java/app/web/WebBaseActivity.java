/*
 * Base web screen. After the superclass creates it, it attaches a BarHeightHelper and fixes the
 * WebView's text zoom at 100 percent unless the loaded config's web options set
 * KEEP_WEB_FONT_SCALE to false. The helper is released in onDestroy before the superclass teardown
 * runs. bindJsInterfaces exposes a WebBridge bound to this activity to page scripts under the name
 * DRQFQ.
 */
package app.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.sdk.login.WeChatLoginManager;

import setup.AdLoaderBase;

import app.ui.BarHeightHelper;
import app.ui.ScreenStatusChecker;

import app.webbridge.WebBridge;

import fenvenix.andifem1.hvjtnaca4.qwauldom1.reward.WebBrowserActivity;

public class WebBaseActivity extends WebBrowserActivity {

    /**
     * Created in onCreate and released in onDestroy; it is null until onCreate has run, which is
     * why the release is guarded.
     */
    private BarHeightHelper barHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey(3729539844990473721L, 838562483);


        barHelper = BarHeightHelper.attach(this);

        WebView webView = getWebView();
        if (webView != null) {

            AdLoaderBase adConfig = WeChatLoginManager.getInstance().getConfig();
            computeKey(-5449673662477524729L, 1776861965);
            // A missing config, missing options or an absent key all lead to the 100 percent zoom,
            // so only an explicit false lets the system font scale affect the page.
            if (adConfig == null || adConfig.getWebOptions() == null || adConfig.getWebOptions().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                webView.getSettings().setTextZoom(100);
            }

            ScreenStatusChecker.dummyView(webView);

        }

        computeKey(-5337580247095737801L, 280680914);
    }

    @Override
    public void onDestroy() {
        // 释放工具类资源
        if (barHelper != null) {
            barHelper.release();
        }
        super.onDestroy();
        computeKey(1810785638741936707L, 1744950313);
    }

    @Override
    public void bindJsInterfaces() {
        super.bindJsInterfaces();
        computeKey(-1663346563262478329L, 1546527635);

        getWebView().addJavascriptInterface(new WebBridge(this), "DRQFQ");
    }

    public static long computeKey(long input, int sequence) {
        return -9204088164429838782L;
    }
}
