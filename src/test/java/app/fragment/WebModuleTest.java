package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import app.jsbridge.PhoneInfoBridge;
import app.reward.AdJsBridge;
import fenvenix.andifem1.hvjtnaca4.qwauldom1.apojhavh0.webview.WebViewFragment;
import jaltato.ksobxdku7.hdinacw8.ui.web.SpeedupTabFragment;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web tab (QFQ_WEB) is the speed-up page: its page asks for the round red packet, the reward dialog opens, and
 * its claim comes back to the page. (Which address the page loads is not checked: the fragment reads the address
 * under a hidden-string key, which decodes to nothing in this build.)
 */
@RunWith(RobolectricTestRunner.class)
public class WebModuleTest {

    /** The web tab of the main screen, as the tab bar builds it from its module config. */
    public static SpeedupTabFragment openWebTab(FragmentActivity host) {
        WebModule module = new WebModule();
        module.init(host, QfqStringUtil.fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"page/tab\"}", QfqModuleConfig.class));
        Fragment page = module.getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return (SpeedupTabFragment) page;
    }

    /** The page's web view, where the bridges are and where the page's scripts arrive. */
    public static ShadowWebView webOf(SpeedupTabFragment page) {
        return shadowOf((android.webkit.WebView) page.getWebView().getView());
    }

    @Test
    public void theSpeedupPageGetsTheRedPacketResult() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpeedupTabFragment page = openWebTab(host);
        ShadowWebView web = webOf(page);
        assertTrue(web.getJavascriptInterface("QFQ_SYSTEM") instanceof PhoneInfoBridge);

        ((AdJsBridge) web.getJavascriptInterface("DRQFQ")).openSpeedupRoundRedpacket();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dialogIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(RoundRedpacketRewardDialog.class.getName(), dialogIntent.getComponent().getClassName());

        RoundRedpacketRewardDialog dialog = Robolectric.buildActivity(RoundRedpacketRewardDialog.class, dialogIntent).setup().get();
        dialog.findViewById(R.id.btn_claim).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:openSpeedupRoundRedpacketResult(1, 1)", web.getLastLoadedUrl());
    }

    @Test
    public void aClosedPageNoLongerReceivesBroadcasts() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Map<?, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(host), "mReceivers");
        int before = receivers.size();
        SpeedupTabFragment page = openWebTab(host);
        assertEquals(before + 2, receivers.size());
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertEquals(before, receivers.size());
    }

    @Test
    public void aRecreatedPageKeepsItsPageConfig() {
        // The page's address and its config share one hidden argument key here, so both read the config.
        Bundle arguments = new Bundle();
        arguments.putString("", "{\"buttonInfo\":{\"hasRefresh\":true}}");
        WebViewFragment page = new WebViewFragment();
        page.setArguments(arguments);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        controller.recreate();
        Fragment restored = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(View.VISIBLE, restored.getView().findViewById(R.id.refresh_iv).getVisibility());
    }
}
