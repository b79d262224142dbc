package app.reward.dialog;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.checkin.AppStart;
import app.sdk.reward.R;
import jaltato.ksobxdku7.hdinacw8.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The daily check-in after the start: the main screen's start task opens the check-in dialog from the server's rule,
 * a tap checks in, the result dialog shows the day's coins, and the me tab the user's new coins.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void theCheckinDialogAfterTheStartChecksInAndTheCoinsArrive() throws Exception {
        HomeActivity home = AppStart.toMainScreen();
        Intent dialogIntent = nextStarted(home, CheckinDialog.class);
        assertNotNull(dialogIntent);
        ActivityController<CheckinDialog> dialog = Robolectric.buildActivity(CheckinDialog.class, dialogIntent).setup();
        AppStart.waitFor(() -> dialog.get().checkinInfo != null);
        TextView day1 = dialog.get().dayViews[0].findViewById(R.id.tv_day_desc);
        assertEquals("金币x100", day1.getText().toString());

        dialog.get().findViewById(R.id.ll_action).performClick();
        Intent resultIntent = nextStarted(dialog.get(), CheckinResultDialog.class);
        assertEquals("100", resultIntent.getStringExtra("rewardCount"));
        assertTrue(dialog.get().isFinishing());

        ActivityController<CheckinResultDialog> result = Robolectric.buildActivity(CheckinResultDialog.class, resultIntent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        result.get().findViewById(R.id.iv_close).performClick();
        assertTrue(result.get().isFinishing());

        TextView total = home.findViewById(app.checkin.base.R.id.totalBeanTv);
        home.getCurrentModule().getFragment().onResume();
        AppStart.waitFor(() -> "100".contentEquals(total.getText()));
        assertEquals("100", total.getText().toString());
    }

    /** The next Activity of this class that the activity starts, waiting for the app's server up to 10 s. */
    private static Intent nextStarted(android.app.Activity activity, Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        AppStart.waitFor(() -> {
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
