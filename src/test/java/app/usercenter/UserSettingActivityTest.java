/*
 * Builds the user settings activity, checks that its list has five rows, clicks the third row and
 * expects the permission page to be the next activity started.
 */
package app.usercenter;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.module.main.R;
import app.settings.PermissionActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The settings page lists its rows; the permission row opens the permission page. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    @Test
    public void listsTheRowsAndOpensThePermissionPage() {
        UserSettingActivity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The row count is fixed at five. Adding or removing a row breaks this check and can move
        // the permission row away from position 2.
        assertEquals(5, list.getAdapter().getItemCount());

        View permissionRow = list.findViewHolderForAdapterPosition(2).itemView;
        permissionRow.performClick();
        // The looper is idled so that a click handler which posts its navigation has run before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
    }
}
