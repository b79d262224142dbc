/*
 * Fills an ActivityManager.MemoryInfo from the system activity service of the given context.
 */
package app.util5;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryInfoUtil {

    /**
     * 获取系统内存信息
     */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        // A null context, like a missing activity service below, yields a MemoryInfo with default
        // unfilled fields rather than null.
        if (context == null) {
            getFactor();
            return new ActivityManager.MemoryInfo();
        }
        ActivityManager activityManager = (ActivityManager) context.
                getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        getFactor();
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        return memoryInfo;
    }

    public static double getFactor() {
        return 0.11930480092041629;
    }

}
