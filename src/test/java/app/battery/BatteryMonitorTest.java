/*
 * Sends a sticky battery broadcast, opens the app's web tab and registers a page callback through
 * the QFQ_SYSTEM bridge, then checks the javascript: call the WebView was handed.
 */
package app.battery;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.fragment.WebModuleTest;
import app.jsbridge.PhoneInfoBridge;
import jaltato.ksobxdku7.hdinacw8.ui.web.SpeedupTabFragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The battery monitor that the Application starts hears the system's battery broadcast; a web page that registers its
 * battery callback is handed that state.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    @Test
    public void theBatteryStateReachesThePageCallback() {
        // Level 57 of scale 100, temperature 301, voltage 4100, health good and status charging,
        // both 2 in BatteryManager. These appear in the expected call as 57.000000, 301, 4100 and
        // the two 2s.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 301).putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        // Because the broadcast is sticky, the state stays available to receivers registered
        // later. The idle delivers it to the monitor that is already listening.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpeedupTabFragment page = WebModuleTest.openWebTab(host);
        ShadowWebView web = shadowOf((android.webkit.WebView) page.getWebView().getView());
        ((PhoneInfoBridge) web.getJavascriptInterface("QFQ_SYSTEM")).registerBatteryCallback("onBattery");
        shadowOf(Looper.getMainLooper()).idle();

        // The bridge answers by loading a javascript: URL, read back here. Only its start is
        // compared, so the later arguments are not checked.
        String script = web.getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:onBattery(2,301,4100,57.000000,2,\"Li-ion\","));
    }
}
