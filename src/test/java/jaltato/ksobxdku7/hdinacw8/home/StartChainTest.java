/*
 * Drives the app's start from the launcher intent to the main screen under Robolectric with native
 * graphics. HomeActivity is built from the launch intent and starts the portrait privacy screen;
 * that screen asks PrivacyActivity for a result, which the test agrees to and answers with
 * RESULT_OK. The test then waits until the splash finishes and checks that the first tab shows an
 * IdentifyFragment before saving a screenshot. The server must be up before the Application
 * exists, and StartApp.startProviders runs before the first activity is built.
 */
package jaltato.ksobxdku7.hdinacw8.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.ixletra.fastscan.R;
import com.ixletra.fastscan.StartApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.checkin.AppStart;
import app.privacy.PrivacyActivity;
import app.privacy.PrivacyPortraitActivity;
import appserver.AppServer;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify.IdentifyFragment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start chain from the launcher: privacy agreed, the SDK login at the app's server, the splash, the main screen
 * on its first tab, the identify tab (its screenshot: target/main-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartChainTest {

    /** Starts the stand-in of the app's server before the Application is created. */
    @BeforeClass
    public static void startServer() throws Exception {
        // A non-null property means a server address is already set, so AppServer.start is skipped
        // and only a missing address starts one.
        if (System.getProperty(AppServer.SERVER_URL_KEY) == null) {
            AppServer.start();
        }
    }

    @Test
    public void privacyAgreedThenSplashThenMainScreenWithTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.startProviders();
        // The package manager's launch intent makes HomeActivity start as it would from the
        // launcher, not from a bare intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        Intent splashIntent = shadowOf(home).getNextStartedActivity();
        // The main screen's first started activity must be the portrait privacy screen; anything
        // else fails here.
        assertEquals(PrivacyPortraitActivity.class.getName(), splashIntent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(PrivacyPortraitActivity.class, splashIntent).setup().get();

        // The for-result request's intent is used both to build PrivacyActivity and, below, to
        // address the result back to the splash.
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        ActivityController<PrivacyActivity> privacy = Robolectric.buildActivity(PrivacyActivity.class, request.intent).setup();
        CheckBox tick = privacy.get().findViewById(R.id.cb_privacy);
        // The box is ticked only when it is shown; when hidden, the positive button is tapped
        // without it.
        if (tick.getVisibility() == View.VISIBLE) {
            tick.setChecked(true);
        }
        privacy.get().findViewById(R.id.tv_positive).performClick();
        // PrivacyActivity is taken through pause, stop and destroy before the result is delivered.
        privacy.pause().stop().destroy();
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_OK, null);
        // The login and splash finish later, so waitFor polls until the splash reports it is
        // finishing.
        AppStart.waitFor(splash::isFinishing);

        assertTrue(splash.isFinishing());
        assertTrue(home.tabPager.getModule(0) != null);
        assertTrue(home.getCurrentModule().getFragment().isVisible());
        assertTrue(home.getCurrentModule().getFragment() instanceof IdentifyFragment);
        StartApp.report(home, new File("target/main-screen.png"));
    }
}
