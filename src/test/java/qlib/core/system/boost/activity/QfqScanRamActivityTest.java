package qlib.core.system.boost.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The speed-up screen shows the memory in use and stops other apps' background processes on a tap. */
@RunWith(RobolectricTestRunner.class)
public class QfqScanRamActivityTest {

    @Test
    public void showsMemoryAndStopsOtherAppsOnTap() {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo("com.other.app", 42, new String[]{"com.other.app"});
        shadowOf(am).setProcesses(Collections.singletonList(other));

        QfqScanRamActivity activity = Robolectric.buildActivity(QfqScanRamActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) root.getChildAt(0)).getText().toString().startsWith("已用内存"));

        ((Button) root.getChildAt(1)).performClick();
        assertEquals("com.other.app", shadowOf(am).getBackgroundPackage());
    }
}
