package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.text.TextUtils;

import ad.sdk.callback.CodeListener;
import app.ads.AdManager;
import app.core.data.remote.model.AdInfo;
import app.ui.ApkInstaller;

/**
 * Small helpers of the ad SDK: string checks and the device values its requests carry.
 */
public class AppHelper {

    /**
     * Whether text is null or empty.
     */
    public static boolean isEmptyString(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * The device's Android ID from the system settings; null when it can't be read.
     */
    public static String getSettingsString(Context context) {
        return context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The device's OAID (AdManager.getOaid): empty, no MSA SDK is linked.
     */
    public static String stubContextString(Context context) {
        return AdManager.getInstance().getOaid();
    }

    /**
     * Whether the ad switch (adTurn) of the ad config from the server is on; off while no config
     * has come.
     */
    public static boolean isAdTurnOn() {
        return AdManager.getInstance().getAdConfig() != null && AdManager.getInstance().getAdConfig().getAdTurn() != 0;
    }

    /**
     * The Android API level the app runs on.
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Whether the device's brand needs the web view workaround of old Android versions; no brand
     * is listed for it here.
     */
    public static boolean isSpecialBrand() {
        return false;
    }

    /**
     * Styles the activity's status bar: translucent (the page draws under it) or in color (a
     * "#RRGGBB" string; none keeps it as it is), with dark icons when dark.
     */
    public static void setStatusBarStyle(Activity activity, boolean translucent, String color, boolean dark) {
        if (translucent) {
            StatusBarHelper.setTranslucentStatus(activity);
        } else if (!isEmptyString(color)) {
            StatusBarHelper.setStatusBarColor2(activity, Color.parseColor(color), 0);
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * The app's version name (PackageVersion.getVersionName).
     */
    public static String getVersionName(Context context) {
        return PackageVersion.getVersionName(context);
    }

    /**
     * Starts the system's install screen for the APK at path (request code 18) and tells
     * listener 1 when it started, 0 when the file can't be installed.
     */
    public static void installApk(Activity activity, String path, CodeListener listener) {
        boolean started = ApkInstaller.installApk(activity, path, 18);
        if (listener != null) {
            listener.onStatus(started ? 1 : 0);
        }
    }

    /**
     * Whether adInfo names an ad to load: it is there and has an ad id.
     */
    public static boolean hasValidAdId(AdInfo adInfo) {
        return adInfo != null && !isEmptyString(adInfo.getAdId());
    }

    /**
     * The package info of the APK file at path (a downloaded app), or null when it can't be read.
     */
    public static PackageInfo getApkPackageInfo(Context context, String path) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        if (info != null && info.applicationInfo != null) {
            info.applicationInfo.sourceDir = path;
            info.applicationInfo.publicSourceDir = path;
        }
        return info;
    }

    /**
     * The key an ad type is reported under: the type's code.
     */
    public static String mapCodeToKey(int type) {
        return String.valueOf(type);
    }
}
