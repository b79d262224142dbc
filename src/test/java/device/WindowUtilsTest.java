/*
 * Checks the decor view flag that StatusBarHelper sets on a plain Activity when asked for an
 * immersive status bar with light icons turned off.
 */
package device;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.statusbar.StatusBarHelper;

import static org.junit.Assert.assertEquals;

/** The transparent status bar: the content is laid out behind it. */
@RunWith(RobolectricTestRunner.class)
public class WindowUtilsTest {

    @Test
    public void aTransparentStatusBarWithADarkBarKeepsTheContentBehindIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusBarHelper.getInstance().setLightStatusBar(false).setImmersiveStatusBar(activity, null);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Masking isolates SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, so other flags the helper sets do not
        // change the outcome.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
