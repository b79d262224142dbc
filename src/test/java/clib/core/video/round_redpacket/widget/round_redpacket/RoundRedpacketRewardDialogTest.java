/*
 * Opens the reward dialog activity with different extras and catches what it posts on the default
 * EventBus through a Results subscriber. A claim from the speedup page must post a FlagHolder that
 * is both locked and visible. A close from the red packet view must post a RewardDialogEvent
 * marked as a manual close and not a success. Each test registers its own Results object and
 * unregisters it at the end.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import clib.core.video.round_redpacket.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util7.FlagHolder;
import event.RewardDialogEvent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The round red packet's reward dialog hands its result to the speedup page or the red packet view. */
@RunWith(RobolectricTestRunner.class)
public class RoundRedpacketRewardDialogTest {

    /** Catches what the dialog posts. */
    public static class Results {
        /**
         * Both fields stay null until a matching event arrives, so a missing post fails the test
         * at the assertions.
         */
        FlagHolder flag;
        RewardDialogEvent event;

        @Subscribe
        public void onFlag(FlagHolder flag) {
            this.flag = flag;
        }

        @Subscribe
        public void onEvent(RewardDialogEvent event) {
            this.event = event;
        }
    }

    @Test
    public void claimingFromTheSpeedupPageSendsALockedResult() {
        Results results = new Results();
        EventBus.getDefault().register(results);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoundRedpacketRewardDialog.class).putExtra("speedup", true);
        Activity dialog = Robolectric.buildActivity(RoundRedpacketRewardDialog.class, intent).setup().get();
        assertTrue(RoundRedpacketRewardDialog.isShowing());

        dialog.findViewById(R.id.btn_claim).performClick();
        // The claim's result may be posted through the main looper, so the looper is idled before
        // results.flag is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isFinishing());
        assertTrue(results.flag.isLocked && results.flag.isVisible);
        EventBus.getDefault().unregister(results);
    }

    @Test
    public void closingFromTheRedPacketViewSendsAManualClose() {
        Results results = new Results();
        EventBus.getDefault().register(results);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoundRedpacketRewardDialog.class)
                .putExtra("myClicked", false).putExtra("newcomerSkipRound", true);
        Activity dialog = Robolectric.buildActivity(RoundRedpacketRewardDialog.class, intent).setup().get();

        dialog.findViewById(R.id.iv_close).performClick();

        // There is no looper idle in this test, so the event must already be posted by the time
        // performClick returns.
        assertNotNull(results.event);
        assertTrue(results.event.manualClose);
        assertFalse(results.event.success);
        assertTrue(dialog.isFinishing());
        EventBus.getDefault().unregister(results);
    }
}
