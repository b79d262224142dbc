/*
 * Robolectric tests of the first-start privacy page, opened from the splash screen's request for a
 * result. Agreeing returns RESULT_OK and records that the page was shown, after which the splash
 * shows its progress. Refusing twice returns RESULT_CANCELED, finishes the splash and broadcasts
 * EXIT_APP. Results are passed back by hand with receiveResult.
 */
package app.privacy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.ixletra.fastscan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The privacy page on the first start: the splash asks for it, agreeing goes on, refusing leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Test
    public void agreeingRecordsConsentAndTheSplashGoesOn() {
        Activity splash = Robolectric.buildActivity(PrivacyPortraitActivity.class).setup().get();
        PrivacyActivity privacy = openPrivacyPage(splash);

        CheckBox tick = privacy.findViewById(R.id.cb_privacy);
        // The tick box is ticked only when the layout shows it; otherwise agreeing works without
        // it.
        if (tick.getVisibility() == View.VISIBLE) {
            tick.setChecked(true);
        }
        privacy.findViewById(R.id.tv_positive).performClick();

        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        // Agreeing records that the page was shown, which can be read back through the splash as a
        // Context.
        assertTrue(PrivacyActivity.isPrivacyShown(splash));
        // Hands the splash its answer, since activities built by hand do not exchange results.
        shadowOf(splash).receiveResult(new Intent(splash, PrivacyActivity.class), Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Once it has the OK, the splash goes on and shows its progress container.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_progress_container).getVisibility());
    }

    @Test
    public void refusingTwiceLeavesTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = Robolectric.buildActivity(PrivacyPortraitActivity.class).setup().get();
        PrivacyActivity privacy = openPrivacyPage(splash);

        privacy.findViewById(R.id.tv_negative).performClick();
        // The first refusal does not leave; it shows a second panel with the exit option.
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
        privacy.findViewById(R.id.tv_exit_app).performClick();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        shadowOf(splash).receiveResult(new Intent(splash, PrivacyActivity.class), Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
        // Leaving is announced as an app-wide EXIT_APP broadcast, which is checked among all
        // intents sent on the application.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "EXIT_APP".equals(i.getAction())));
        // After a refusal nothing is recorded, so the page would show again on the next start.
        assertFalse(PrivacyActivity.isPrivacyShown(app));
    }

    /** Opens the page the splash asked for with request code 70, as the system would. */
    private static PrivacyActivity openPrivacyPage(Activity splash) {
        // Removes the splash's pending request, and fails unless it carries
        // PrivacyActivity.REQUEST_CODE.
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.REQUEST_CODE, request.requestCode);
        return Robolectric.buildActivity(PrivacyActivity.class, request.intent).setup().get();
    }
}
