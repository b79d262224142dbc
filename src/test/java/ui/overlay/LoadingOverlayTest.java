/*
 * Attaches a LoadingOverlay to an activity's content frame that already holds one child, shows it
 * in a mode, and runs the main looper for 300 ms before checking. The overlay's view must sit at
 * index 1, above the page's own view, and its progress view must show the status of the last mode
 * shown.
 */
package ui.overlay;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import sdk.core.app.ui.widget.progress.LoadingProgressView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The page's loading overlay covers the page and then shows that loading finished. */
@RunWith(RobolectricTestRunner.class)
public class LoadingOverlayTest {

    @Test
    public void coversThePageAndShowsTheLoadedMark() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = page.findViewById(android.R.id.content);
        // This child takes index 0, so the overlay's view at index 1 proves it was added on top.
        content.addView(new View(page));

        LoadingOverlay overlay = new LoadingOverlay();
        overlay.attach(content);
        overlay.show(BaseOverlay.MODE_SUCCESS);
        // idleFor advances the looper clock by 300 ms, running what the show posted in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertSame(overlay.contentView, content.getChildAt(1));
        assertEquals(LoadingProgressView.Status.LoadSuccess, LoadingOverlay.getProgressView(overlay).getStatus());
    }

    @Test
    public void showingAgainInAnotherModeShowsTheNewStatus() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = page.findViewById(android.R.id.content);
        content.addView(new View(page));

        LoadingOverlay overlay = new LoadingOverlay();
        overlay.attach(content);
        overlay.show(BaseOverlay.MODE_SUCCESS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // A second show on the same overlay; the check below requires its view still at index 1
        // and the status switched to LoadFail.
        overlay.show(BaseOverlay.MODE_FAIL);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertSame(overlay.contentView, content.getChildAt(1));
        assertEquals(LoadingProgressView.Status.LoadFail, LoadingOverlay.getProgressView(overlay).getStatus());
    }
}
