/*
 * Computes a digest of the app's first signing certificate with an algorithm named by the caller
 * and returns it as uppercase hex; any failure yields null.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import app.text.Decryptor;

/**
 * 签名哈希计算器
 */
public class SignatureHasher {

    /**
     * 计算应用签名的哈希值
     *
     * @param context 上下文
     * @param algorithm 哈希算法
     * @return 十六进制字符串
     */
    public static String signatureHash(Context context, String algorithm) {
        try {
            Signature[] sigs = getSignatures(context);
            if (sigs == null) return null;

            // An empty signature array throws here and ends in the null return below.
            byte cert[] = sigs[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] publicKey = md.digest(cert);
            StringBuilder hexString = new StringBuilder();

            for (byte aPublicKey : publicKey) {
                // Masking with 0xFF turns the signed byte into 0–255, e.g. -1 gives 255, "ff",
                // then "FF"; Locale.US keeps the case mapping independent of the device locale.
                String h = Integer.toHexString(0xFF & aPublicKey);
                h = h.toUpperCase(Locale.US);
                // Values below 16 give a single digit, e.g. 10 gives "A", and only those get the
                // extra piece appended before them.
                if (h.length() == 1) {
                    hexString.append(Decryptor.decrypt(new byte[]{-112}, new byte[]{-96, -96}));
                }

                hexString.append(h);
            }
            return hexString.toString();
        } catch (Exception e) {
            // Any exception, such as an unknown algorithm name, is turned into null.
            return null;
        }
    }

    /**
     * 获取签名信息
     *
     * @param context 上下文
     * @return 签名数组
     */
    private static Signature[] getSignatures(Context context) {
        try {
            // GET_SIGNATURES asks the package manager to fill in the signatures field read below.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                context.getPackageName(), PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
    }
}
