/*
 * Drives one new user's run from the main screen through a chain of reward screens, each started
 * by the screen before it. Each step takes the started Intent from Robolectric's shadow through
 * nextStarted, builds that Activity from it with setup, and taps a view to move on. AppStart's
 * local server answers the app's requests and is started once for the class. The coin figures
 * asserted must agree with what that server returns: 3000 from the newcomer reward plus 100 from
 * the check-in give the 3100 that the me tab is expected to show.
 */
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
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rewards after a new user's start: the main screen's start task opens the newcomer reward from the server's rule,
 * a tap takes it and its result shows the coins; closing that opens the day's withdraw, and closing the withdraw the
 * daily check-in, where a tap checks in, the result dialog shows the day's coins, and the me tab the user's new coins.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinDialogTest {

    /**
     * Runs once before the class's test, since the screens below wait on the server's answers.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void theNewcomerRewardWithdrawAndCheckinAfterTheStartAndTheCoinsArrive() throws Exception {
        HomeActivity home = AppStart.toMainScreen();
        Intent newcomerIntent = nextStarted(home, NewcomerRewardActivity.class);
        NewcomerRewardActivity newcomer = Robolectric.buildActivity(NewcomerRewardActivity.class, newcomerIntent).setup().get();
        assertEquals("3000", ((TextView) newcomer.findViewById(R.id.tv_money)).getText().toString());
        newcomer.findViewById(R.id.ll_countdown).performClick();
        Intent newcomerResultIntent = nextStarted(newcomer, NewcomerRewardResultDialog.class);
        assertEquals("3000.0", newcomerResultIntent.getStringExtra("coin"));
        assertTrue(newcomer.isFinishing());

        NewcomerRewardResultDialog newcomerResult = Robolectric.buildActivity(NewcomerRewardResultDialog.class,
                newcomerResultIntent).setup().get();
        // Runs the main looper over three seconds of tasks posted with a delay, so the result
        // dialog's timed work has run before its button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        newcomerResult.findViewById(R.id.btn_action).performClick();
        Intent withdrawIntent = nextStarted(newcomerResult, DayWithdrawDialog.class);
        DayWithdrawDialog withdraw = Robolectric.buildActivity(DayWithdrawDialog.class, withdrawIntent).setup().get();
        assertEquals("第1天提现", ((TextView) withdraw.findViewById(R.id.tv_title)).getText().toString());
        withdraw.findViewById(R.id.iv_close).performClick();

        // The check-in is looked for among the Activities started by newcomerResult, not by the
        // withdraw dialog, so the test expects the result dialog to start it after the withdraw's
        // close tap.
        Intent dialogIntent = nextStarted(newcomerResult, CheckinDialog.class);
        assertNotNull(dialogIntent);
        ActivityController<CheckinDialog> dialog = Robolectric.buildActivity(CheckinDialog.class, dialogIntent).setup();
        // The day views are read only after checkinInfo has been filled.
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

        TextView total = AppStart.openTab(home, "我的").findViewById(app.checkin.base.R.id.totalBeanTv);
        // onResume is called on the me tab's fragment by hand to make it refresh. The wait then
        // polls until the total reads 3100, that is 3000 + 100.
        home.getCurrentModule().getFragment().onResume();
        AppStart.waitFor(() -> "3100".contentEquals(total.getText()));
        assertEquals("3100", total.getText().toString());
    }

    /** The next Activity of this class that the activity starts, waiting for the app's server up to 10 s. */
    private static Intent nextStarted(android.app.Activity activity, Class<?> type) throws InterruptedException {
        // A one-slot array holds the match, since the lambda can only capture effectively final
        // locals.
        Intent[] found = new Intent[1];
        AppStart.waitFor(() -> {
            // Each poll drains every Intent queued on the activity. Intents that do not match are
            // dropped, and if several match, the last one is kept.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            // Ends the wait as soon as any poll has found a match.
            return found[0] != null;
        });
        return found[0];
    }
}
