/*
 * Static helpers that query the running app and the device through Android system services:
 * process identity, version info, icon, task and foreground state, clipboard text, Wi-Fi state,
 * screen width and manifest meta-data. Several methods catch exceptions and fall back to a default
 * such as 0, null or an empty string instead of throwing. Version name, device id and screen width
 * are kept in static fields once a lookup returns a non-empty or non-zero value, so later calls
 * skip the system lookup. isMainProcess picks its process-name source based on
 * PrivacyActivity.isPrivacyShown, and getClipboardCode filters getClipboardText through a short
 * alphanumeric pattern.
 */
package app.ui;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.privacy.PrivacyActivity;
import app.bridge.AdHelper;

/**
 * App工具类
 */
@SuppressWarnings("ALL")
public class AppUtils2 {

    private static final String TAG = "\u3e76";

    /**
     * 获取进程名
     */
    @Nullable
    private static String getProcessName(@NonNull Context context) {
        try {
            // Reads the kernel's command line for this pid. trim drops every character at or below
            // the space code point, so it also strips the NUL terminators that follow the process
            // name in that file.
            File file = new File("/proc/" + Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure falls back to the package name, which makes isMainProcess report true.
            // This includes an empty file, where readLine returns null and trim throws.
            return context.getPackageName();
        }
    }

    public static int getVersionCode(@NonNull Context context) {
        try {
            String packageName = context.getPackageName();
            // Flag 0 asks for no extra package data. A return of 0 can mean either that
            // versionCode is 0 or that the lookup failed.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取App图标
     */
    public static Drawable getAppIcon(@NonNull Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo mAppInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            // Loads the icon declared for this package. Any lookup failure returns null instead.
            return mAppInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 最近任务列表中是否有运行中的任务
     */
    public static boolean hasRunningTask(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        // getAppTasks lists only tasks that belong to this app.
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            return false;
        }

        boolean result = false;
        // There is no early break: result turns true once any task qualifies and then stays true
        // for the rest of the loop.
        for (ActivityManager.AppTask task : appTasks) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo == null) {
                continue;
            }

            // 不同版本Android对应不同的逻辑
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and later a task counts only if it is running and holds at least one
                // activity. For example, a task left in recents after its activities finished has
                // numActivities 0 and is skipped.
                if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                    result = true;
                }
            } else {
                // Below Q those fields are not used; instead a task counts when its id is not -1,
                // the id the platform gives a task that is not currently running.
                if (taskInfo.id == -1) {
                    continue;
                }
                result = true;
            }
        }
        return result;
    }

    @NonNull
    public static String getClipboardText(@NonNull Context context) {
        // Both branches use the same ClipboardManager class. The newer branch reads ClipData,
        // while the older one uses getText.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager cm = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cd = null;
            if (cm != null) {
                cd = cm.getPrimaryClip();
            }
            // Only the first clip item is read. An item without text, such as one carrying only an
            // intent or a URI, yields the empty string.
            if (cd != null && cd.getItemCount() > 0) {
                ClipData.Item item = cd.getItemAt(0);
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }
        } else {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(
                    Context.CLIPBOARD_SERVICE);
            if (cm != null && cm.getText() != null) {
                return cm.getText().toString();
            }
        }
        // Returns "" rather than null, so callers such as getClipboardCode can call matches
        // without a null check.
        return "";
    }

    public static String getClipboardCode(@NonNull Context context) {
        String str = getClipboardText(context);
        // The whole text must be 1 to 10 ASCII letters or digits. "Ab12" is returned as is, while
        // "Ab 12" or an 11-character string returns "".
        if (str.matches("^[0-9a-zA-Z]{1,10}$")) {
            return str;
        } else {
            return "";
        }
    }

    /**
     * 是否是主进程
     */
    public static boolean isMainProcess(@Nullable Context context) {
        if (context == null) {
            return false;
        }

        String processName;
        // While PrivacyActivity.isPrivacyShown is true, the name comes from the running-process
        // list; otherwise it is read from /proc.
        if (PrivacyActivity.isPrivacyShown(context)) {
            processName = getForegroundProcessName(context);
        } else {
            processName = getProcessName(context);
        }
        // Neither source returns null: the list lookup yields "" when nothing matches, and the
        // /proc read falls back to the package name. A secondary process named like "pkg:remote"
        // compares false.
        return processName.equals(context.getPackageName());
    }

    /**
     * App是否在前台
     *
     * @param context 上下文
     * @return true:前台
     */
    @SuppressWarnings("JavadocReference")
    public static boolean isAppForeground(@NonNull Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String mainProcessName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processList = manager.getRunningAppProcesses();
        if (processList == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processList) {
            if (process == null) {
                continue;
            }
            // Only the process named exactly like the package is considered, so secondary
            // processes are ignored. Only IMPORTANCE_FOREGROUND counts; visible or service
            // importance returns false.
            if (process.processName.equals(mainProcessName)) {
                if (process.importance == (ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stays null until a lookup yields a name, and is shared by every caller for the process
     * lifetime.
     */
    private static String cachedVersionName = null;

    /**
     * 获取versionName
     */
    public static String getVersionName(Context context) {
        try {
            // A null or empty cached value triggers a new lookup, so a package without a
            // versionName queries the package manager on every call.
            if (TextUtils.isEmpty(cachedVersionName)) {
                cachedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedVersionName;
    }

    /**
     * Holds the value from AdHelper.getAdSlot once it is non-empty. getDeviceId fills it lazily.
     */
    private static String cachedDeviceId = null;

    /**
     * 0 means not yet measured. The first measured width is kept for the process lifetime.
     */
    private static int screenWidth = 0;

    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                    .getMetrics(metrics);
            // Example: a first call in portrait on a 1080 by 2340 display stores 1080. Calls made
            // later in landscape still return 1080.
            screenWidth = metrics.widthPixels;
        }
        return screenWidth;
    }

    public static boolean isWifiConnected(Context context) {
        // Uses the application context, so the service lookup is not tied to the caller's
        // activity.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = null;
        try {
            // Any exception here leaves networkInfo null, and the method then reports false rather
            // than throwing.
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception ignore) {
        }
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        return false;
    }

    /**
     * 通过运行中的进程列表获取当前进程名
     */
    public static String getForegroundProcessName(Context context) {
        String processName = "";
        try {
            ActivityManager manager = (ActivityManager) context.getApplicationContext().
                    getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                // If getRunningAppProcesses returns null, the loop throws a NullPointerException.
                // That exception is caught below and "" is returned.
                for (ActivityManager.RunningAppProcessInfo processInfo :
                        manager.getRunningAppProcesses()) {
                    // The entry whose pid equals this process's pid supplies the name. If no entry
                    // matches, the initial "" is kept.
                    if (processInfo.pid == Process.myPid()) {
                        processName = processInfo.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * 是否是 Q 及以上（含 Q 及以后的 preview sdk）
     */
    public static boolean isPreviewSdk() {
        // True when SDK_INT is above P, which means Q or later, or when the codename is a single
        // letter from Q to Z. That second case covers preview builds that still report an older
        // SDK_INT. For example, SDK_INT 28 with codename "Q" returns true, while a release build's
        // codename "REL" has length 3, so only the SDK check applies.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                || (Build.VERSION.CODENAME.length() == 1
                && Build.VERSION.CODENAME.charAt(0) >= 'Q'
                && Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }

    public static String getDeviceId(Context context) {
        try {
            if (TextUtils.isEmpty(cachedDeviceId)) {
                // An empty result is not kept, so the next call fetches it again.
                cachedDeviceId = AdHelper.getAdSlot();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedDeviceId;
    }

    /**
     * 读取 AndroidManifest.xml meta-data 值
     */
    public static String getMetaData(Context context, String metaKey) {
        // Stays null when the key is absent, when the manifest has no meta-data, or when the
        // lookup throws.
        String value = null;
        try {
            PackageManager pm = context.getPackageManager();
            Bundle metaData = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            if (null != metaData) {
                Object result = metaData.get(metaKey);
                if (null != result) {
                    // toString turns typed meta-data into text. For example, an integer value 5
                    // becomes "5" and a boolean becomes "true" or "false".
                    value = result.toString();
                }
            }
        } catch (Exception ignored) {
        }
        return value;
    }
}
