/*
 * Reads version information for this app or another installed package from PackageManager. Lookup
 * failures are caught and turned into fallbacks instead of being thrown: 0 for the version code
 * and "" for a name whose package is not found. getVersionCode uses the long version code from API
 * 28 on and the older int field before that. The logStep calls have empty bodies and only mark
 * steps.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class PackageVersion {
    public static void logStep(int index, double ratio, boolean enabled, String message) {
    }

    public static long getVersionCode(Context context) {
        long versionCode = 0;
        try {
            logStep(546666241, 0.6091539536845735, false, "");
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long code carries versionCodeMajor in its high 32 bits. For example,
            // major 1 and versionCode 5 give (1 << 32) + 5 = 4294967301, while the int field would
            // hold only 5.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                logStep(-1618842062, 0.1471023563702759, true, "");
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }

        } catch (PackageManager.NameNotFoundException e) {
            logStep(-1684598726, 0.6573814965627155, true, "");
            e.printStackTrace();
            logStep(1765217731, 0.5474567204144253, false, "");
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionNameFor(Context context, String pkgName) {
        String ver;
        try {
            logStep(-62176350, 0.022320288243267705, false, "");
            // Only a missing package is caught. If the package declares no versionName, the field
            // is null and null is returned rather than "".
            ver = context.getApplicationContext().getPackageManager().getPackageInfo(pkgName, 0).versionName;
            logStep(1246891137, 0.8373920681957784, true, "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            ver = "";
        }
        return ver;
    }

    public static String getVersionName(Context context) {
        String ver;
        try {
            logStep(1665889362, 0.7814595445436944, false, "");
            // Same lookup as getVersionNameFor, applied to this app's own package name.
            ver = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            logStep(887026353, 0.8798759059435419, false, "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            ver = "";
        }
        return ver;
    }
}
