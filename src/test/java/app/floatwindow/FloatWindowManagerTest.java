package app.floatwindow;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import app.base.view.floating.FloatView;
import app.sdk.login.WeChatLoginManager;
import app.settings.SettingsActivity;
import app.web.WebBaseActivity;
import appserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Once the SDK login has succeeded, the floating feedback button shows over the screen in front; a click on it opens
 * the feedback page.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowManagerTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The manager is a process-wide singleton: the next test's Application starts with a new one, as a new process does. */
    @After
    public void dropTheManager() {
        ReflectionHelpers.setStaticField(FloatWindowManager.class, "instance", null);
    }

    @Test
    public void theFeedbackButtonShowsAfterTheLoginAndOpensFeedback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user has agreed to the privacy terms: the login manager starts the SDK and logs in at the app's server.
        WeChatLoginManager.getInstance().startSdk(app);
        for (int i = 0; i < 100 && !WeChatLoginManager.getInstance().isInitSuccess(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(WeChatLoginManager.getInstance().isInitSuccess());

        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        FloatView button = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatView) {
                button = (FloatView) content.getChildAt(i);
            }
        }
        assertTrue(button != null);

        button.performClick();
        Intent feedback = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebBaseActivity.class.getName(), feedback.getComponent().getClassName());
        assertTrue(feedback.getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));
    }
}
