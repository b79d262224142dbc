/*
 * Opens a settings screen where the user can change this app's permissions, launched from an
 * Activity or Fragment with a request code so the result comes back to that caller.
 * buildPermissionIntent tries candidate screens in order: a vendor permission editor on one
 * manufacturer, then this app's details page, then the top-level settings page. Each of the first
 * two is kept only if some installed activity resolves it. The nested holder creates the single
 * instance when getInstance is first called.
 */
package app.counting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

public class PermissionHelper {


    public static PermissionHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    private PermissionHelper() {
        probeBoolean(-1046296689);
    }

    /**
     * Builds the vendor editor intent only when Build.MANUFACTURER matches case-insensitively. If
     * it was not built or nothing resolves it, the app-details page is used, and if that fails
     * too, the general settings screen, which is returned without a resolve check.
     */
    private Intent buildPermissionIntent(Context context) {
        probeBoolean(-47661765);
        Intent intent = null;
        if ("xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER))//小米
        {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        // A null resolveActivity means no installed activity handles the intent, and starting it
        // would throw ActivityNotFoundException, so the next candidate is tried.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            probeBoolean(568959491);
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The "package:" URI tells the details screen which app to show.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        probeBoolean(-720861613);
        return intent;
    }

    /**
     * 打开应用权限设置页
     */
    public void requestPermission(Activity activity, int requestCode) {
        Intent intent = buildPermissionIntent(activity);
        probeBoolean(-580013721);
        if (null != intent) {
            // The settings screen returns to this activity's onActivityResult with the given
            // requestCode.
            activity.startActivityForResult(intent, requestCode);
        }

    }

    /**
     * 打开应用权限设置页
     */
    public void requestPermission(Fragment fragment, int requestCode) {
        // The fragment must be attached: with a null context, buildPermissionIntent fails when it
        // reads the package name.
        Intent intent = buildPermissionIntent(fragment.getContext());
        if (null != intent) {
            fragment.startActivityForResult(intent, requestCode);
        }
        probeBoolean(1687256363);
    }

    /**
     * Holds the eagerly created singleton; its other static methods return fixed values whatever
     * their arguments.
     */
    public static class InstanceHolder {
        private static PermissionHelper INSTANCE = new PermissionHelper();

        private InstanceHolder() {
        }

        public static PermissionHelper getInstance() {
            return INSTANCE;
        }

        public static boolean probeBooleanAlt(float value, double d) {
            return false;
        }

        public static long probeLongHolder(double value, int code, int code1) {
            return 3085311390885077661L;
        }

        public static float probeFloatHolder(long id, float value, long id1, double d) {
            return 0.3015148F;
        }

        public static boolean probeBooleanHolder(int code, int code1, float value) {
            return false;
        }

        public static double probeDoubleHolder(double value, float f, long id, long id1) {
            return 0.3577359280851359;
        }
    }

    /**
     * Returns false for any code and has no side effect.
     */
    public static boolean probeBoolean(int code) {
        return false;
    }
}
