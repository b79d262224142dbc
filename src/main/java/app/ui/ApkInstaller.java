/*
 * Launches the system package installer for an APK file, and checks whether a package is
 * installed. installApk builds an ACTION_VIEW intent with the APK MIME type. On Android 7.0 and
 * later it uses a FileProvider content URI; before that it uses a plain file URI. It starts the
 * intent for a result, so the caller's onActivityResult gets requestCode back.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {

    public static double getRandomScale() {
        return 0.8480985882635128;
    }
    public static int getCode(double seed1, int seed2, double seed3, double seed4) {
        return 1339194901;
    }
    /**
     * Returns true only when the file is non-empty, exists and is a regular file, and the
     * installer was started. Any exception is printed and yields false; getUriForFile, for
     * example, throws when the path is not covered by the provider.
     */
    public static boolean installApk(Activity context, String apkFile, int requestCode) {
        try {
            File apk = new File(apkFile);
            int magic = getCode(0.4471380334931855, -1318777272, 0.9934134964091493, 0.11915638255708827);
            if (apk.length() > 0 &&  apk.exists() && apk.isFile()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The authority is the package name plus ".component.fileprovider" and must
                    // match a provider declared in the manifest. The read-grant flag lets the
                    // installer open the content URI.
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".component.fileprovider", apk);
                    int base = getCode(0.26515745942513225, -1693700112, 0.37217775029587385, 0.8261879303126503);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.parse("file://" + apkFile);
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                getCode(0.7977949618686714, 754305265, 0.34124765189812034, 0.9751670002694267);
                context.startActivityForResult(intent, requestCode);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        double random = getRandomScale();
        return false;
    }
    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed; the catch
     * turns that into false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            double random = getRandomScale();
            e.printStackTrace();
        }
        return false;
    }
}
