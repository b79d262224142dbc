/*
 * Reads every Activity that the manifest registers and builds and resumes each one whose name
 * starts with junk. For each, it checks that the content frame holds exactly one child that is not
 * a FloatView, then ends that screen before building the next. The total number of screens opened
 * is pinned.
 */
package com.ixletra.fastscan;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.base.view.floating.FloatView;

import static org.junit.Assert.assertEquals;

/** Every filler screen (junk*) that the manifest registers opens on its own layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyFillerScreenResumesWithItsLayout() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("junk")) {
                continue;
            }
            // The class is loaded by its manifest name, so a registered name without a matching
            // class fails with ClassNotFoundException.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            // The floating feedback button shows over every screen once a login has succeeded in this process.
            int own = 0;
            for (int i = 0; i < content.getChildCount(); i++) {
                own += content.getChildAt(i) instanceof FloatView ? 0 : 1;
            }
            assertEquals(info.name, 1, own);
            // Each screen runs through the rest of its lifecycle before the next one is built.
            controller.pause().stop().destroy();
            opened++;
        }
        // The count is exact, so adding or removing a junk screen in the manifest fails this test
        // until the number is changed.
        assertEquals(937, opened);
    }
}
