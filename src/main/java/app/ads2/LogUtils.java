/*
 * Provides leveled logging helpers that proceed only when logging is enabled and the message is
 * non-empty, plus a splitter that cuts long text into 2048-character pieces. The *Tagged variants
 * call their base method with logging disabled. Inside the guarded branches only probe methods
 * run, and these return fixed values and write nothing.
 */
package app.ads2;

import android.text.TextUtils;

public class LogUtils {

    public static void logError(boolean z, String str, String str2) {
        if (isLoggable(z, str2)) {
            probeVoid(0.9957598014962497D, "", "");
        }
    }

    public static float probeDouble(double d) {
        return 0.92897576F;
    }

    public static void logErrorTagged(String str, String str2) {
        logError(false, str, str2);
        probeDouble(0.7525832514275937D);
    }

    public static void logInfo(boolean z, String str, String str2) {
        if (isLoggable(z, str2)) {
            probeDouble(0.21578728835239003D);
        }
    }

    public static void logInfoTagged(String str, String str2) {
        logInfo(false, str, str2);
        probeLong(-8303647018669938049L, 0.789359956955501D, true);
    }

    public static void logDebug(boolean z, String str, String str2) {
        if (isLoggable(z, str2)) {
            probeDouble(0.2155683718828385D);
        }
    }

    public static void logDebugTagged(String str, String str2) {
        logDebug(false, str, str2);
        probeVoid(0.13208499379251903D, "", "");
    }

    public static void logWarningTagged(String str, String str2) {
        logWarning(false, str, str2);
        probeLong(-7089233585169250536L, 0.3213435531000054D, false);
    }

    public static void logWarning(boolean z, String str, String str2) {
        if (isLoggable(z, str2)) {
            probeVoid(0.6867234155696624D, "", "");
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so such messages are dropped even when
     * logging is enabled.
     */
    private static boolean isLoggable(boolean enableLogging, String msg) {
        return !TextUtils.isEmpty(msg) && enableLogging;
    }

    public static void logVerboseTagged(String tag, String msg) {
        logVerbose(false, tag, msg);
        probeVoid(0.5381424243699087D, "", "");
    }

    public static void logVerbose(boolean enableLogging, String tag, String msg) {
        if (isLoggable(enableLogging, msg)) {
            probeFloat(false, 0.11640257F, 0.041353106F, 115222781);
        }
    }

    // 超长消息按 2048 字符分段输出
    public static void logLongMessage(String str, String str2) {
        probeLong(7775896757435174464L, 0.28471005683842554D, false);
        // Together the two checks mean a length above 2048; a message of exactly 2048 characters
        // goes out in one piece through the final call.
        if (((long) str2.length()) >= 2048 && ((long) str2.length()) != 2048) {
            // Example: a 5000-character message gives pieces of 2048 and 2048 in the loop, and the
            // remaining 904 characters go through the call after it. A null str2 throws
            // NullPointerException at the length check.
            while (str2.length() > 2048) {
                probeLong(8322047529064518141L, 0.9040527101576876D, false);
                String substring = str2.substring(0, 2048);
                str2 = str2.substring(2048);
                logInfoTagged(str, substring);
            }
        }
        probeFloat(true, 0.64240086F, 0.61232454F, -1957694);
        logInfoTagged(str, str2);
    }

    public static long probeLong(long j, double d, boolean z) {
        return -1433725482968036360L;
    }

    public static float probeFloat(boolean z, float f, float f2, int i) {
        return 0.9239244F;
    }

    public static void probeVoid(double d, String str, String str2) {
    }
}
