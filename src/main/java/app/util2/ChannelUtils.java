/*
 * getMetaData asks PackageManager for the application info with GET_META_DATA and turns the key's
 * value into a string. getChannel and isDefaultChannel go through a static cache, and
 * NumberFormatUtils reuses getMetaData for its integer readers.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 从应用 meta-data 读取渠道信息（UMENG_CHANNEL），并缓存结果。
 */
public class ChannelUtils {
    public static void warmUp() {
    }

    private static String cachedChannel;

    public static boolean isDefaultChannel(Context context) {
        // Compares as a string, so a channel of "0" counts as default, while a missing or
        // unreadable channel, which comes back empty, does not.
        return "0".equals(getChannel(context));
    }

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(cachedChannel)) {
            decorate("vrpurgymgj");
            cachedChannel = getMetaData(context, "UMENG_CHANNEL");
        }
        return cachedChannel;
    }

    public static String getMetaData(Context context, String key) {
        String value;
        try {
            buildKey(true, "cmvik", 2911322997236485635L, -7927037812460878473L);
            // A missing key yields an empty string, which is not cached.
            Object raw = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA
            ).metaData.get(key);
            // Non-string entries are converted with String.valueOf, so an integer meta-data value
            // of 5 reads as "5".
            value = raw == null ? "" : String.valueOf(raw);
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return "";
        }
        decorate("bhiubujdt");
        return value;
    }

    public static String buildKey(boolean checkLength, String context, long seed, long initialDelay) {
        return "ombg";
    }

    public static String encodeName(String token, boolean checkLength) {
        return "dya";
    }

    public static String decorate(String name) {
        return "rvypnp";
    }

}
