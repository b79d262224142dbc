/*
 * Prepares the shadowed system services so that one other installed app looks recently active and
 * has cache, then taps the speed-up screen's button and checks the result. Memory info, the
 * installed package, a usage event and storage stats all go through Robolectric shadows before the
 * activity is built. The screen's root layout is read by child index: the memory text at 0, the
 * button at 1 and the result text at 2.
 */
package qlib.core.system.boost.activity;

import android.app.ActivityManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The speed-up screen runs the process cleaner on a tap: it reports the app it found and stops it. */
@RunWith(RobolectricTestRunner.class)
public class QfqScanRamActivityTest {

    @Test
    public void reportsTheAppFoundAndStopsIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4,294,967,296 bytes and 1L << 30 is 1,073,741,824, so 4 GiB total with 1 GiB
        // free leaves 3 GiB used.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(am).setMemoryInfo(memory);
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.app";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = "com.other.app";
        // This UUID matches the key the storage stats are added under below, so a lookup for this
        // app finds its 2048 cache bytes.
        other.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        shadowOf(app.getPackageManager()).installPackage(other);
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // A resume event one second before now marks the package as recently used.
        shadowOf(usage).addEvent("com.other.app", System.currentTimeMillis() - 1000, UsageEvents.Event.ACTIVITY_RESUMED);
        StorageStats stats = new StorageStats();
        stats.cacheBytes = 2048;
        StorageStatsManager storage = (StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE);
        shadowOf(storage).addStorageStats(StorageManager.UUID_DEFAULT, "com.other.app", Process.myUserHandle(), stats);

        QfqScanRamActivity activity = Robolectric.buildActivity(QfqScanRamActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) root.getChildAt(0)).getText().toString().startsWith("已用内存"));
        ((Button) root.getChildAt(1)).performClick();
        TextView result = (TextView) root.getChildAt(2);
        // Up to 500 rounds of idling plus 10 ms sleep, about 5 s, until the result text has its
        // done prefix.
        for (int i = 0; i < 500 && !result.getText().toString().startsWith("已清理"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(result.getText().toString().startsWith("已清理 1 个应用"));
        assertTrue(result.getText().toString().contains("com.other.app"));
        // The shadow ActivityManager records the package passed to killBackgroundProcesses, so
        // this proves the found app was stopped.
        assertEquals("com.other.app", shadowOf(am).getBackgroundPackage());
    }
}
