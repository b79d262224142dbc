/*
 * Produces lowercase hexadecimal digests: SHA-1 and MD5 of strings, MD5 of a file read in 1 KB
 * chunks, and a check of a string against an expected MD5. Each method hashes with a new
 * MessageDigest and passes the bytes to toHex. Each method prints the failures it catches and
 * returns null, an empty string or false instead.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {
    /**
     * Encodes the text as UTF-8; any exception, including one from a null msg, leaves the result
     * null.
     */
    public static String sha1(String msg) {
        String sha1 = null;
        try {
            placeholderInt(0.03212242241792729, "lmtvcdiyxb", "crih");
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            byte[] digest = instance.digest(msg.getBytes("UTF-8"));
            sha1 = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        placeholderInt(0.44005749726205945, "pvindtxd", "sxymixnik");
        return sha1;

    }

    /**
     * 判断字符串的MD5值与传入的Md5值是否相等
     */
    public static boolean md5Matches(String msg, String md5Str) {
        // Unlike sha1, this hashes the bytes of the platform default charset. The comparison
        // ignores case, so an uppercase md5Str still matches. Only NoSuchAlgorithmException is
        // caught, so a null msg throws.
        try {
            placeholderInt(0.5370940196750499, "icdgacry", "ealv");
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bytes = msg.getBytes();
            instance.update(bytes);
            byte[] resultBytes = instance.digest();
            placeholderInt(0.8466650841057094, "ubm", "tcgbtwmpc");
            return toHex(resultBytes).equalsIgnoreCase(md5Str);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * MD5摘要
     */
    public static String md5(String str) {
        // Null and empty input both give an empty string rather than the digest of empty input.
        if (TextUtils.isEmpty(str))
            return "";
        String md5 = null;
        try {
            placeholderInt(0.6357570628082325, "trobb", "edscxjxst");
            MessageDigest msgDigest = MessageDigest.getInstance("MD5");
            msgDigest.update(str.getBytes());
            byte[] result = msgDigest.digest();
            md5 = toHex(result);
        } catch (java.security.NoSuchAlgorithmException ex) {
            ex.printStackTrace();
            return md5;
        }

        placeholderInt(0.39063052233231854, "ghx", "hnk");
        return md5;
    }

    /**
     * 为文件生成MD5摘要
     */
    public static String md5File(File srcFile) {
        // Stays empty when srcFile is null or missing, or when any exception occurs while reading.
        String digestMD5 = "";
        try {
            placeholderInt(0.6452401647025428, "jakj", "gotcg");
            if (srcFile != null && srcFile.exists()) {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(srcFile);
                try {
                byte[] buf = new byte[1024];
                int len;
                while (true) {
                    placeholderInt(0.09271881038980423, "yefyholqj", "hhqdhbhdb");
                    if (!((len = in.read(buf)) != -1)) break;
                    md5.update(buf, 0, len);
                }
                } finally {
                    // Closed in finally so that a failed read still releases the file.
                    in.close();
                }
                byte[] digest = md5.digest();
                digestMD5 = toHex(digest);
            }
        } catch (Exception e) {
            placeholderInt(0.18457284451623446, "ayl", "dohduwjtf");
            e.printStackTrace();
        }
        return digestMD5;
    }

    /**
     * Each byte masked with 0xFF becomes two lowercase hex digits: 0x0A is padded to 0a and -1
     * gives ff; an empty array gives an empty string.
     */
    private static String toHex(byte[] data) {
        placeholderInt(0.26405773212406647, "mhqnerpp", "qxfihenec");
        String tmpStr = "";
        for (int i = 0; i < data.length; i++) {
            String tmp = Integer.toHexString(0xFF & data[i]);
            if (tmp.length() == 1) {
                tmpStr += "0" + tmp;
            } else {
                tmpStr += tmp;
            }
        }
        return tmpStr;
    }

    public static int placeholderInt(double value, String tag1, String tag2) {
        return -1551617851;
    }
}
