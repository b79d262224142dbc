package app.jsbridge;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.fragment.WebModuleTest;
import app.jsbridge2.JsBridge;
import app.reward.AdJsBridge;
import fenvenix.andifem1.hvjtnaca4.qwauldom1.apojhavh0.webview.WebViewFragment;
import fenvenix.andifem1.hvjtnaca4.qwauldom1.reward.WebBrowserActivity;
import jaltato.ksobxdku7.hdinacw8.ui.web.SpeedupTabFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web tab's JS bridges: a call that the page makes reaches the Java side, and the answer reaches the page (as the
 * call's return value or as a script the page is handed). Robolectric's web view runs no JavaScript, so the calls are
 * made here as the page would make them.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgesTest {

    @Test
    public void thePageCallsTheBridgesAndGetsTheirAnswers() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpeedupTabFragment page = WebModuleTest.openWebTab(host);
        ShadowWebView web = shadowOf((android.webkit.WebView) page.getWebView().getView());

        PhoneInfoBridge system = (PhoneInfoBridge) web.getJavascriptInterface("QFQ_SYSTEM");
        assertEquals(35, new JSONObject(system.getPhoneInfo()).getInt("sdkInt"));

        AdJsBridge app = (AdJsBridge) web.getJavascriptInterface("DRQFQ");
        assertEquals(android.os.Build.MODEL, new JSONObject(app.getDeviceInfo()).getString("model"));
        app.bindAuthPlatform("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")", web.getLastLoadedUrl());

        // The page's own bridge is added under a hidden name: the page fragment's instance is the one the page has.
        JsBridge jsBridge = ReflectionHelpers.getField(page, "jsBridge");
        jsBridge.showToastWithType(1, "saved");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePagesStrictTrackingReportsItsProperties() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JsBridge jsBridge = ReflectionHelpers.getField(WebModuleTest.openWebTab(host), "jsBridge");
        jsBridge.trackStrict("open", "{\"from\":\"tab\"}");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ReportSender");
        assertEquals("open {\"from\":\"tab\"}", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void thePagesStopPullToRefreshStopsTheBrowsersSpinnerFromTheBridgeThread() throws Exception {
        // The page's address and its config share one hidden extra key here, so the page is opened as an empty config.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class).putExtra("", "{}");
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        browser.getSwipeRefreshLayout().setRefreshing(true);
        Thread bridgeThread = new Thread(WebBrowserActivity.getJsBridge(browser)::stopPullToRefresh);
        bridgeThread.setUncaughtExceptionHandler((t, e) -> browser.getSwipeRefreshLayout().setTag(e));
        bridgeThread.start();
        bridgeThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, browser.getSwipeRefreshLayout().getTag());
        assertFalse(browser.getSwipeRefreshLayout().isRefreshing());
    }
}
