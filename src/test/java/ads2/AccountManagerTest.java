package ads2;

import android.app.Application;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.bridge.ServiceLocator;
import app.core.data.remote.model.MemberInfo;
import appserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad SDK, as the login manager starts it after the privacy consent: its init fetches the app's
 * ad config from the server (the tab navigation in it is what the main screen reads), and its
 * login brings the user of this device.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    /** Starts the stand-in of the app's server before the Application is created, as it reads the address then. */
    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty(AppServer.SERVER_URL_KEY) == null) {
            AppServer.start();
        }
    }

    @Test
    public void initFetchesTheConfigWithTheTabs() throws Exception {
        assertEquals("[complete]", init().toString());
        app.core.data.remote.model.AdConfig2 navigation = ServiceLocator.getHttpClient().getChecker();
        assertNotNull(navigation);
        List<String> tabs = new ArrayList<>();
        for (Map<String, Object> tab : navigation.getVerifyBottomNavigationList().getList()) {
            tabs.add((String) tab.get("name"));
        }
        assertFalse(tabs.isEmpty());
    }

    @Test
    public void loginAfterInitReturnsTheUser() throws Exception {
        init();
        List<MemberInfo> users = new ArrayList<>();
        List<String> failures = new ArrayList<>();
        AccountManager.getSdkBridge().reportEvent(null, new JSONObject(), new SdkBridge.UserInfoListener() {
            @Override
            public void onUserReady(String data) {
                failures.add(data);
            }

            @Override
            public void onUserFailed(MemberInfo info, String msg) {
                users.add(info);
            }
        });
        waitFor(() -> !users.isEmpty() || !failures.isEmpty());
        assertEquals(1, users.size());
        assertNotNull(users.get(0).getId());
    }

    /** Runs the SDK's init as the login manager does and returns what its listener heard. */
    private static List<String> init() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        AccountManager.init(application, new AdConfig2.AdConfigBuilder().withRegion("app-1").build(), new AdStatusListener() {
            @Override
            public void onComplete() {
                events.add("complete");
            }

            @Override
            public void onMessage(String adData) {
                events.add("failed " + adData);
            }
        });
        waitFor(() -> !events.isEmpty());
        return events;
    }

    /** Runs the main looper until done holds, for at most five seconds (the server answers on its own thread). */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
