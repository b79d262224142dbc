package app.privacy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.ixletra.fastscan.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.popup.PopupEventSink;
import appserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash after the privacy page: it ends and tells its caller; a return from the background shows it again. */
@RunWith(RobolectricTestRunner.class)
public class SplashManagerTest {

    /** Starts the stand-in of the app's server (the SDK init and login) before the Application is created. */
    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty(AppServer.SERVER_URL_KEY) == null) {
            AppServer.start();
        }
    }

    @Test
    public void theSplashEndsAndTellsItsCaller() throws Exception {
        List<Integer> states = new ArrayList<>();
        SplashManager.getInstance().addListener(new PopupEventSink() {
            @Override
            public void onEvent(String category, String action, String label) {
            }

            @Override
            public void onState(int state) {
                states.add(state);
            }
        });
        Activity splash = Robolectric.buildActivity(PrivacyPortraitActivity.class).setup().get();
        agreeToPrivacy(splash);
        waitForServer(splash::isFinishing);

        assertEquals(1, states.size());
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(instrumentedPackages = "app.privacy") // so SplashManager's System.nanoTime follows the host clock
    public void comingBackAfterTheTimeoutShowsTheBackgroundSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The system installs the manifest's providers at process start; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.ixletra.fastscan.lifecycle-process");
        ActivityController<PrivacyPortraitActivity> splash = Robolectric.buildActivity(PrivacyPortraitActivity.class).setup();
        agreeToPrivacy(splash.get());
        waitForServer(splash.get()::isFinishing);
        splash.pause().stop().destroy();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();

        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashManager.getInstance().getConfig().getSplashActivity().getName(), next.getComponent().getClassName());
        assertEquals(SplashManager.SPLASH2_CODE, next.getStringExtra("code"));
    }

    /** Runs the main looper, a second at a time, while the app waits for its server (up to 10 s). */
    private static void waitForServer(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Answers the privacy page that the splash opened with "agree", as the user and the system do. */
    private static void agreeToPrivacy(Activity splash) {
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        ActivityController<PrivacyActivity> privacy = Robolectric.buildActivity(PrivacyActivity.class, request).setup();
        CheckBox tick = privacy.get().findViewById(R.id.cb_privacy);
        if (tick.getVisibility() == View.VISIBLE) {
            tick.setChecked(true);
        }
        privacy.get().findViewById(R.id.tv_positive).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(privacy.get()).getResultCode());
        privacy.pause().stop().destroy();
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, null);
    }
}
