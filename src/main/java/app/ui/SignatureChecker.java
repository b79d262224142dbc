/*
 * Compares the MD5 of the app's first signing certificate with an expected colon-separated hex
 * fingerprint, and on a mismatch finishes every task of the app and kills its process. md5Hex
 * produces the lowercase hex string used in that comparison.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

public class SignatureChecker {
    /**
     * 校验签名
     *
     * @param context       上下文
     * @param signatureMd5s 期望签名
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static void verifySignature(Context context, String signatureMd5s) {
        try {
            // An empty expected value turns the check off.
            if (TextUtils.isEmpty(signatureMd5s)) {
                return;
            }
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;

            // Only signatures[0] is compared, so any additional signers are ignored.
            if (signatures != null && signatures.length > 0) {
                String sign = md5Hex(signatures[0].toByteArray());
                // Colons are removed and case is ignored. For example, "0A:1B" becomes "0A1B",
                // which matches a digest of "0a1b".
                String realMd5 = signatureMd5s.replace(":", "");
                if (!sign.equalsIgnoreCase(realMd5)) {
                    // 直接退出
                    killApp(context);
                }
            }
        } catch (Exception e) {
            // Lookup errors are caught, so a failure to read the signature leaves the app running.
            e.printStackTrace();
        }
    }

    /**
     * 杀死APP，让app彻底退出
     */
    public static void killApp(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);

        // 尝试退出所有的可见Task
        List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
        for (ActivityManager.AppTask task : appTaskList) {
            task.finishAndRemoveTask();
        }

        // 杀进程
        android.os.Process.killProcess(android.os.Process.myPid());
        // Runs only if the process is still alive after killProcess returns.
        System.exit(0);

    }

    public static String md5Hex(byte[] data) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(data);
            byte[] byteArray = messageDigest.digest();
            for (byte b : byteArray) {
                // Each byte is masked to the range 0 to 255, and values below 16 get a leading
                // zero. For example, 0x05 becomes "05", so a full digest gives 32 lowercase
                // characters.
                if (Integer.toHexString(0xFF & b).length() == 1) {
                    stringBuilder.append("0").append(Integer.toHexString(0xFF & b));
                } else {
                    stringBuilder.append(Integer.toHexString(0xFF & b));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If MD5 is unavailable, the builder stays empty and "" is returned, which never equals a
        // non-empty expected fingerprint.
        return stringBuilder.toString();
    }
}
