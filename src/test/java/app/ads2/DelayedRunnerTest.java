package app.ads2;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A task posted to the runner repeats every delay until it is cancelled, also from inside its own run. */
@RunWith(RobolectricTestRunner.class)
public class DelayedRunnerTest {

    @Test
    public void aTaskThatCancelsItselfRunsNoMore() {
        DelayedRunner runner = new DelayedRunner(new Handler(Looper.getMainLooper()));
        int[] runs = {0};
        runner.post(new Runnable() {
            @Override
            public void run() {
                if (++runs[0] == 2) {
                    runner.cancel(this);
                }
            }
        }, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, runs[0]);
    }
}
