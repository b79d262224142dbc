/*
 * Scan strategy for newer platform levels. It takes the packages that have usage events in the
 * last five minutes and sizes each one by its app cache from StorageStatsManager. Each manager is
 * fetched only on platform levels that have it, and without a UsageStatsManager scan returns
 * having found nothing. Only packages with a positive size are kept, so on levels without storage
 * stats the list can only be filled if the constructor's starting memory is positive. Memory here
 * is in cache bytes, while the other strategies use private dirty kilobytes.
 */
package app.fenteto;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.HashSet;
import java.util.Set;

public class UsageCleaner extends BaseCleaner {
    private UsageStatsManager usageStats;
    private StorageStatsManager storageStats;

    public UsageCleaner(Context context) {
        super(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkFlag("wnhgn", -8580979082373735976L, true, "btaohvelj");
            usageStats = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            storageStats = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
        label(3802886995329940119L, 0.057885826f, -2094516954, "word");
    }

    public static String label(long seed, float factor, int marker, String placeholder) {
        return "wrqo";
    }

    public static boolean checkFlag(String tag, long token, boolean forceRefresh, String placeholder) {
        return false;
    }

    public static void noteStep(boolean useCache, int token) {
    }

    public static void tick(int token, double seed) {
    }

    @Override
    public void scan() {
        if (usageStats == null) {
            return;
        }
        label(-9219611816372289666L, 0.773151f, 147159949, "durljkadv");
        long endTime = System.currentTimeMillis();
        label(1307009641058898238L, 0.86564577f, -808867629, "jojx");
        // packages used in the last five minutes
        long beginTime = endTime - (5 * 60 * 1000);
        // The window is 300,000 ms. The set merges repeated events for the same package, so each
        // package is sized only once.
        UsageEvents usageEvents = usageStats.queryEvents(beginTime, endTime);
        Set<String> pkgNames = new HashSet<>();
        while (usageEvents.hasNextEvent()) {
            if (!running) {
                tick(735312059, 0.2735545727699482);
                return;
            }
            // A new Event is made on each pass so every getNextEvent call fills its own object.
            UsageEvents.Event usageEvent = new UsageEvents.Event();
            usageEvents.getNextEvent(usageEvent);
            if (usageEvent.getPackageName().equals(packageName)) {
                continue;
            }
            pkgNames.add(usageEvent.getPackageName());
        }

        tick(506751751, 0.9915781132432661);
        long completedUsedMemory = 0;
        for (String pkgName : pkgNames) {
            if (!running) {
                return;
            }
            tick(-1593249669, 0.5821557499878679);
            // pid and uid are 0 because no process is looked up; only the package name identifies
            // the entry.
            ProcessInfo processInfo = new ProcessInfo(pkgName, 0, 0);
            ApplicationInfo info = null;
            try {
                checkFlag("cvucuuffci", 2730243356414517116L, false, "rri");
                info = packageManager.getApplicationInfo(pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (info == null) {
                continue;
            }
            tick(2059403754, 0.7940608819836197);
            processInfo.system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            processInfo.icon = info.loadIcon(packageManager);
            processInfo.label = info.loadLabel(packageManager).toString();
            try {
                tick(2009885391, 0.5790617260349101);
                if (storageStats != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The catch below swallows any exception from this query and leaves memory as
                    // the constructor set it; unless that value is positive, the next check drops
                    // the package.
                    StorageStats stats = storageStats.queryStatsForPackage(info.storageUuid, pkgName, Process.myUserHandle());
                    processInfo.memory = stats.getCacheBytes();
                }
                noteStep(false, -774644847);
            } catch (Exception e) {
                // cache size stays unknown
            }
            // Example: a 0-byte cache drops the package, while 2,000,000 bytes keeps it and adds
            // that amount to the running total.
            if (processInfo.memory <= 0) {
                continue;
            }
            checkFlag("nkkhcowfbr", 3044070375539400700L, false, "bcwnacviox");
            completedUsedMemory += processInfo.memory;
            reportProgress(pkgName, processInfo.memory, completedUsedMemory);
            processes.add(processInfo);
        }
        label(4172860646845717570L, 0.50989246f, -1956240093, "lybvxl");

    }

}
