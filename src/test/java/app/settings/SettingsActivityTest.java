/*
 * Builds the settings activity through its full lifecycle, checks that the version label reads "v"
 * plus the app's version name, then clicks the back image and expects the activity to be
 * finishing.
 */
package app.settings;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.R;
import app.ui.AppUtils2;

import static org.junit.Assert.assertEquals;

/** The about page shows the app's version; its back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void showsTheVersionAndClosesOnBack() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView version = activity.findViewById(R.id.tv_version);
        // The expected text is worked out at run time, not fixed, so it follows whatever version
        // name the build carries: for example, a name "1.2.0" must show as "v1.2.0".
        assertEquals("v" + AppUtils2.getVersionName(activity), version.getText().toString());

        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
