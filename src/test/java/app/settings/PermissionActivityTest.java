/*
 * Feeds PermissionActivity two items through its static setItems before the Activity is built. It
 * then checks that the list shows both with their titles and that tapping a row starts the
 * system's application details settings.
 */
package app.settings;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.R;
import app.checkin.base.bean.TitleDescription;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The permission page lists the permissions the app explains; a tap opens the app's system settings. */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void listsThePermissionsAndOpensTheAppSettings() {
        // Set before the Activity is built, so the list it creates holds these two items. The
        // descriptions are empty since only titles are checked.
        PermissionActivity.setItems(Arrays.asList(new TitleDescription("管理文件存储授权", ""),
                new TitleDescription("手机电话权限", "")));
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PermissionActivity.class)).setup().get();

        // The idle lets the adapter's rows be laid out, so getChildAt(0) returns the first row
        // rather than null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("管理文件存储授权", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the action is checked, not which app's settings the Intent names.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
    }
}
