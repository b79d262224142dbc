package vch.qqf.common.utils;

import android.content.Context;

import com.blankj.utilcode.util.ProcessUtils;

import app.ui.AppUtils2;

/**
 * Process, package and manifest facts (through app/ui/AppUtils2).
 */
public class QfqSystemUtil {

    /**
     * Whether this is the app's main process.
     */
    public static boolean isMainProcess(Context context) {
        return AppUtils2.isMainProcess(context);
    }

    /**
     * The name of this process.
     */
    public static String getProcessName(Context context) {
        return ProcessUtils.getCurrentProcessName();
    }

    /**
     * The manifest meta-data value under key, as text; null when absent.
     */
    public static String getMetaData(Context context, String key) {
        return AppUtils2.getMetaData(context, key);
    }

    /**
     * The app's version name.
     */
    public static String getVersionName(Context context) {
        return AppUtils2.getVersionName(context);
    }

    /**
     * The app's version code; 0 when unknown.
     */
    public static int getVersionCode(Context context) {
        return AppUtils2.getVersionCode(context);
    }
}
