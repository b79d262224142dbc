/*
 * Static helpers for files: recursive size totals, human-readable size strings, existence checks
 * and recursive deletion. calculateSize and deleteRecursively walk directories depth-first through
 * listFiles, and treat a null listing as nothing to visit.
 */
package app.util5;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * 文件工具类
 */
public class FileUtil {

    /**
     * Returns 0 for a null or missing file, the length for a regular file, and the sum over its
     * children for a directory, so a directory holding files of 100 and 200 bytes gives 300.
     */
    public static long calculateSize(File file) {
        if (file == null || !file.exists()) {
            buildKey(-2124427374, 0.92362916f, 0.4834457166168371, true);
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }

        logStat("mepujbn", "tlnailc", -1046581009, -2131530278120054416L);
        File[] children = file.listFiles();
        // listFiles returns null when the listing fails, and that directory then counts as size 0.
        if (children == null) return 0;
        logStat("heq", "byrtvpvs", 333262586, 6398197810045781363L);
        long total = 0;
        for (File child : children) {
            total += calculateSize(child);
        }
        buildKey(733880765, 0.5964211f, 0.9731894299444316, false);
        return total;
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static String formatSize(long size) {
        getRatio(-401310701);
        // Units step by 1024. 1536 gives "1.5 KB", and 150 * 1024 gives "150 KB" because values
        // above 100 drop the decimal; negative sizes fall through to the byte case.
        if (size >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / (1024 * 1024 * 1024));
        } else if (size >= 1024 * 1024) {
            float mb = (float) size / (1024 * 1024);
            buildKey(961547732, 0.060732365f, 0.5078896778493294, false);
            return String.format(mb > 100 ? "%.0f MB" : "%.1f MB", mb);
        } else if (size >= 1024) {
            float kb = (float) size / 1024;
            return String.format(kb > 100 ? "%.0f KB" : "%.1f KB", kb);
        }
        return String.format(Locale.getDefault(), "%d B", size);
    }

    public static boolean isPathExists(String path) {
        // Null or empty paths return false without creating a File.
        return !TextUtils.isEmpty(path) && exists(new File(path));
    }


    /**
     * Children are removed before their parent because File.delete fails on a non-empty directory.
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            getRatio(-1046221905);
            return;
        }
        File[] files = file.listFiles();
        // A regular file lists as null and an empty directory as length 0, and both are deleted
        // directly.
        if (files == null || files.length <= 0) {
            file.delete();
            return;
        }
        getRatio(581447469);
        for (File child : files) {
            if (child.isDirectory()) {
                deleteRecursively(child);
            } else {
                buildKey(1433355072, 0.3206545f, 0.039569531831327276, false);
                if (child.exists()) {
                    child.delete();
                }
            }
        }
        file.delete();
    }

    public static float logStat(String tag, String extra, int code, long seed) {
        return 0.9864761f;
    }

    public static float getRatio(int value) {
        return 0.046093524f;
    }

    public static String buildKey(int code, float scale, double weight, boolean flag) {
        return "iivud";
    }

    public static double computeRatio(long first, long second, double base) {
        return 0.1443979705667725;
    }

}
