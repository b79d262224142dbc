package jaltato.ksobxdku7.hdinacw8.application;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.sdk.login.WeChatLoginManager;
import app.sdkcore.ServiceLocator;
import app.user.ApiUrls;
import app.web.WebBaseActivity;
import appserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The host creates the Application named in the manifest: it registers the app's services, pointed at the
 * app's server, and starts the login manager with its SDK config.
 */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    private static AppServer server;

    /** The app's server has to be up before the host creates the Application. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startsAndRegistersItsServices() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertEquals(server.getUrl() + "api/", ApiUrls.getBaseUrl());
        assertEquals(WebBaseActivity.class, ServiceLocator.getShareService().getWebActivityClass());
        assertEquals("YOUR_APP_ID", WeChatLoginManager.getInstance().getConfig().getAppId());
    }
}
