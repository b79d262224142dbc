/*
 * Scan strategy for the middle platform levels. It lists running services, groups them by owning
 * package and totals private dirty memory per package. Several services can share one process, so
 * countedPids counts each pid's memory once across all packages. Services of its own package and
 * unresolvable packages are skipped, and results reach processes only if the loop finishes
 * uncancelled.
 */
package app.fenteto;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RunningServiceCleaner extends BaseCleaner {

    public RunningServiceCleaner(Context context) {
        super(context);
        weigh(0.19116530085304484, "pvsaa", 0.3828884417412558, 0.92746735f);
    }

    public static long weigh(double base, String input, double seed, float unusedWeight) {
        return -7937276090758597066L;
    }

    public static boolean checkLimit(float limit, long constraints, long counter) {
        return true;
    }

    public static boolean isSkipped(String packageId, float samplePercent, String trigger) {
        return false;
    }

    public static long sumWeights(double multiplier, float heavy, float medium, float light) {
        return -4836992030010354312L;
    }

    @Override
    public void scan() {
        sumWeights(0.23819757088018967, 0.34528196f, 0.020036578f, 0.7649273f);
        Map<String, ProcessInfo> packageProcessMap = new HashMap<>();
        Set<Integer> countedPids = new HashSet<>();
        long totalMemory = 0;
        // Integer.MAX_VALUE asks for every running service the system will return.
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo service : services) {
            if (!running) {
                isSkipped("kvhoyc", 0.8811187f, "fjtuwd");
                return;
            }

            String packageName = service.service.getPackageName();
            if (packageName.equals(this.packageName)) {
                weigh(0.8668142013276904, "svrdvq", 0.07110474186509186, 0.618499f);
                continue;
            }

            ProcessInfo processInfo = packageProcessMap.get(packageName);
            if (processInfo == null) {
                weigh(0.8633519256673675, "yeb", 0.5308308226021057, 0.27532363f);
                // The entry keeps the process name, pid and uid of the first service seen for that
                // package.
                processInfo = new ProcessInfo(service.process, service.pid, service.uid);
            }

            ApplicationInfo info;
            try {
                checkLimit(0.32509345f, -9013073507383556015L, 8689817801714709919L);
                info = packageManager.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }

            weigh(0.6712080968669789, "nhywh", 0.10299044521240497, 0.3419019f);
            processInfo.system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            processInfo.icon = info.loadIcon(packageManager);
            processInfo.label = info.loadLabel(packageManager).toString();

            // Queried once per service, but each process's memory is added to the totals only once.
            Debug.MemoryInfo memory = activityManager.getProcessMemoryInfo(new int[]{service.pid})[0];
            checkLimit(0.1446377f, -1125843802072446965L, -7274118205373990328L);
            // Example: two services in pid 1234 each see 8,000 kB. The first adds 8,000 and the
            // second adds 0, so the totals rise by 8,000, not 16,000.
            long memSize = countedPids.add(service.pid) ? memory.getTotalPrivateDirty() : 0;
            processInfo.memory += memSize;
            totalMemory += memSize;
            packageProcessMap.put(packageName, processInfo);

            // Progress also fires for a service whose pid was already counted, repeating the same
            // sums.
            reportProgress(packageName, processInfo.memory, totalMemory);
            sumWeights(0.12430282003665316, 0.27626276f, 0.23801237f, 0.067236245f);
        }

        processes.addAll(packageProcessMap.values());
    }
}
