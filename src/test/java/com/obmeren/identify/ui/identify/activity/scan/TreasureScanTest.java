package com.obmeren.identify.ui.identify.activity.scan;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixletra.fastscan.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import appserver.AppServer;

import static app.scan.identify.ui.identify.activity.IdentifyFlowTest.dialog;
import static app.scan.identify.ui.identify.activity.IdentifyFlowTest.idle;
import static app.scan.identify.ui.identify.activity.IdentifyFlowTest.openTreasureScan;
import static app.scan.identify.ui.identify.activity.IdentifyFlowTest.scanPickedPhoto;
import static app.scan.identify.ui.identify.activity.IdentifyFlowTest.startToIdentifyTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The treasure scan of a user with a bound account: the first find is rare, and its red envelope's award comes
 * from the app's server; a second find the same day is a common one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TreasureScanTest {

    private static AppServer server;

    /** This class's own server, as its user binds an account there. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void rareFindEndsInTheServersAwardThenACommonFind() throws Exception {
        // The user of this device bound WeChat before.
        HttpURLConnection bind = (HttpURLConnection) new URL(server.getUrl() + "api/share/bindwechat").openConnection();
        bind.setDoOutput(true);
        bind.getOutputStream().write("{\"openId\":\"openid-scan\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, bind.getResponseCode());
        ScanActivity scan = openTreasureScan(startToIdentifyTab());

        scanPickedPhoto(scan);
        DialogFragment rare = dialog(scan, "rareItem");
        assertEquals("红色物品", ((TextView) rare.getView().findViewById(R.id.tv_name)).getText().toString());
        rare.getView().findViewById(R.id.cl_item_info).performClick();
        idle();
        assertTrue(rare.getChildFragmentManager().findFragmentByTag("itemInfo").isAdded());
        rare.getView().findViewById(R.id.tv_accept).performClick();
        DialogFragment award = dialog(scan, "awardSuccess");
        assertEquals("0.30", ((TextView) award.getView().findViewById(R.id.tv_money)).getText().toString());
        award.getView().findViewById(R.id.tv_continue).performClick();

        scanPickedPhoto(scan);
        assertEquals("红色物品", ((TextView) dialog(scan, "commonItem").getView().findViewById(R.id.tv_name)).getText().toString());
    }
}
