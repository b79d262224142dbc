/*
 * Logging facade whose methods print nothing. Debug, warn and verbose call a helper only when the
 * message is null or empty. logError returns early on empty input and calls getCode otherwise.
 */
package app.log;

import android.text.TextUtils;

/**
 * 日志工具类：不输出日志内容，日志信息为空时只调用内部辅助方法
 */
public class LogUtil {
    // 日志标签
    private static final String TAG = "CsjLogger";

    public static void logDebug(String msg) {
        // TextUtils.isEmpty is true for both null and "".
        if (TextUtils.isEmpty(msg)) {
            getRatio(-1339260195, 0.332248728207893, 0.9770539F, "cnxijlcua");
        }
    }

    public static void logError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        getCode(-3888841650954121445L);
    }

    public static void logWarn(String msg) {
        if (TextUtils.isEmpty(msg)) {
            getCode(-4598738383557300180L);
        }
    }

    public static void logVerbose(String msg) {
        if (TextUtils.isEmpty(msg)) {
            getRatio(-2033910410, 0.1568289450263971, 0.9722557F, "psljyopgn");
        }
    }

    /**
     * Returns the same code for any key.
     */
    public static int getCode(long key) {
        int code = 1303554316;
        return code;
    }

    /**
     * Returns the same ratio for any arguments.
     */
    public static float getRatio(int size, double delta, float bias, String key) {
        float ratio = 0.6681195F;
        return ratio;
    }

}
