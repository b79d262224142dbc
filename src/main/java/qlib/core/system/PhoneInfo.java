/*
 * Collects a one-time snapshot of the device: brand, model, Android release and SDK level, screen
 * size in pixels, total and available RAM, and total and available bytes on the data partition.
 * The constructor reads every value into the public fields. A caller that wants current numbers
 * must create a new instance.
 */
package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

/**
 * The phone as the web pages read it (PhoneInfoBridge.getPhoneInfo, as JSON): maker, model,
 * Android version, screen size, memory and storage.
 */
public class PhoneInfo {

    public String brand;
    public String model;
    public String osVersion;
    public int sdkInt;
    public int screenWidth;
    public int screenHeight;
    public long totalMemory;
    public long availMemory;
    public long totalStorage;
    public long availStorage;

    /**
     * Reads the values from the system once.
     */
    public PhoneInfo(Context context) {
        brand = Build.BRAND;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        sdkInt = Build.VERSION.SDK_INT;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // When the activity service is unavailable, both memory fields stay 0.
        if (am != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            totalMemory = memoryInfo.totalMem;
            availMemory = memoryInfo.availMem;
        }
        // Storage is measured on the internal data directory, not on external storage.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        totalStorage = statFs.getTotalBytes();
        availStorage = statFs.getAvailableBytes();
    }
}
