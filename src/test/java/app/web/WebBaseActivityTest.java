package app.web;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.fragment.WebModuleTest;
import app.webbridge.WebBridge;
import jaltato.ksobxdku7.hdinacw8.ui.web.SpeedupTabFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A page's call to open an inner page starts the in-app browser with the page's address and config. The browser
 * reads both under hidden-string keys, which decode to nothing in this build: it finds no address and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBaseActivityTest {

    @Test
    public void thePageOpensTheBrowserWhichFindsNoAddressAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpeedupTabFragment page = WebModuleTest.openWebTab(host);
        ShadowWebView web = shadowOf((android.webkit.WebView) page.getWebView().getView());

        ((WebBridge) web.getJavascriptInterface("DRQFQ")).openInnerWeb("page/help/about", "{\"toolbar\":{\"title\":\"about\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(WebBaseActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("page/help/about", open.getStringExtra("ext_webView_from_url"));

        WebBaseActivity browser = Robolectric.buildActivity(WebBaseActivity.class, open).setup().get();
        assertTrue(browser.isFinishing());
    }
}
