/*
 * Scan strategy for older platform levels. It walks the running app processes from the
 * AndroidProcesses library, groups them by package and sums each package's private dirty memory.
 * It skips its own package and any package PackageManager can't resolve. Results are added to
 * processes only when the loop completes; a cancel returns early and adds nothing.
 */
package app.fenteto;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

public class ProcessCleaner extends BaseCleaner {
    public ProcessCleaner(Context context) {
        super(context);
        measure(true, 5930680050807683256L, false, 1437942348);
    }

    public static float measure(boolean active, long seed, boolean flag, int unusedValue) {
        return 0.23819685f;
    }

    public static String describe(int marker) {
        return "dektnd";
    }

    public static void markStep() {
    }

    @Override
    public void scan() {
        measure(false, -2545593450797366419L, false, -1043938907);
        Map<String, ProcessInfo> packageProcessMap = new HashMap<>();
        long totalMemory = 0;

        for (AndroidAppProcess process : AndroidProcesses.getRunningAppProcesses()) {
            if (!running) {
                return;
            }
            describe(-430446957);

            if (process.getPackageName().equals(packageName)) {
                continue;
            }

            // Reusing the map entry keeps one ProcessInfo per package, built from that package's
            // first process; later processes only add memory to it.
            ProcessInfo processInfo = packageProcessMap.get(process.getPackageName());
            markStep();
            if (processInfo == null) {
                processInfo = new ProcessInfo(process.name, process.pid, process.uid);
            }

            ApplicationInfo info;
            try {
                info = packageManager.getApplicationInfo(process.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // An entry just created for this process is dropped as well, because it is never
                // put in the map.
                continue;
            }

            measure(false, -7636668117712073087L, false, 1912954707);
            processInfo.system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            processInfo.icon = info.loadIcon(packageManager);
            processInfo.label = info.loadLabel(packageManager).toString();

            markStep();

            // getTotalPrivateDirty is in kilobytes. For example, two processes of one package at
            // 10,000 and 5,000 give that package 15,000.
            Debug.MemoryInfo memory = activityManager.getProcessMemoryInfo(new int[]{process.pid})[0];

            long memSize = memory.getTotalPrivateDirty();
            processInfo.memory += memSize;
            totalMemory += memSize;
            packageProcessMap.put(process.getPackageName(), processInfo);

            // Fires once per process with the package's running sum and the grand total so far.
            reportProgress(process.getPackageName(), processInfo.memory, totalMemory);
            markStep();
        }

        processes.addAll(packageProcessMap.values());
    }
}
