package app.checkin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixletra.fastscan.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.privacy.PrivacyActivity;
import app.privacy.PrivacyPortraitActivity;
import appserver.AppServer;
import com.ixletra.fastscan.StartApp;
import jaltato.ksobxdku7.hdinacw8.home.HomeActivity;

import static org.robolectric.Shadows.shadowOf;

/** The app's start as a user goes through it: the launcher, privacy agreed, the SDK login at the server, the main screen. */
public final class AppStart {

    private AppStart() {
    }

    /** Starts the stand-in of the app's server, before the Application is created. */
    public static void startServer() throws Exception {
        if (System.getProperty(AppServer.SERVER_URL_KEY) == null) {
            AppServer.start();
        }
    }

    /**
     * Launches the app, its startup provider created first as the system does, and agrees to the privacy terms; returns
     * the main screen once the splash has ended.
     */
    public static HomeActivity toMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.startProviders();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        Intent splashIntent = shadowOf(home).getNextStartedActivity();
        Activity splash = Robolectric.buildActivity(PrivacyPortraitActivity.class, splashIntent).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        ActivityController<PrivacyActivity> privacy = Robolectric.buildActivity(PrivacyActivity.class, request.intent).setup();
        CheckBox tick = privacy.get().findViewById(R.id.cb_privacy);
        if (tick.getVisibility() == View.VISIBLE) {
            tick.setChecked(true);
        }
        privacy.get().findViewById(R.id.tv_positive).performClick();
        privacy.pause().stop().destroy();
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_OK, null);
        waitFor(splash::isFinishing);
        return home;
    }

    /** Taps the main screen's tab of this title; returns its page. */
    public static View openTab(HomeActivity home, String title) {
        tabWithTitle(home.tabPager, title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home.getCurrentModule().getFragment().requireView();
    }

    private static View tabWithTitle(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tabWithTitle(((ViewGroup) view).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The next Activity started of that class, passing over those of others (the main screen's check-in, ...). */
    public static Intent nextStarted(Class<? extends Activity> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName()))) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Runs the main looper while the app waits for its server, up to 30 s; the app's clock keeps pace with the real
     * one, so the app's own timeouts don't run out before a slow machine's answers arrive.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
