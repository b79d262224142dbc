package app.fragment;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.jsbridge.PhoneInfoBridge;
import app.web.fragment.WebAdFragment;
import app.webbridge.WebBridge;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web tab (QFQ_WEB): its page is an X5 web view with the page bridges in place. (Which address it loads is not
 * checked: the fragment reads the address under a hidden-string key, which decodes to nothing in this build.)
 */
@RunWith(RobolectricTestRunner.class)
public class WebModuleTest {

    @Test
    public void theWebTabHasItsWebViewWithTheBridges() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebModule module = new WebModule();
        module.init(host, QfqStringUtil.fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"page/tab\"}", QfqModuleConfig.class));
        Fragment page = module.getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowWebView web = shadowOf((android.webkit.WebView) ((WebAdFragment) page).getWebView().getView());
        assertTrue(web.getJavascriptInterface("DRQFQ") instanceof WebBridge);
        assertTrue(web.getJavascriptInterface("QFQ_SYSTEM") instanceof PhoneInfoBridge);
    }
}
