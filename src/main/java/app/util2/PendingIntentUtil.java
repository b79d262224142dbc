/*
 * Wraps the PendingIntent factory methods and receiver registration so that callers need not
 * branch on the Android version. Each PendingIntent factory returns null for a null context and,
 * on Android 12 (S) and above, ORs FLAG_IMMUTABLE into the caller's flags before delegating.
 * registerReceiver supplies the export flag needed from Android 13 (TIRAMISU). Both receiver
 * helpers return without acting on a null context.
 */
package app.util2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentUtil {
    /**
     * 获取广播PendingIntent，Android 12 及以上加上 FLAG_IMMUTABLE
     */
    public static PendingIntent getBroadcast(Context context, int id, Intent intent, int flag) {
        // A null context gives null instead of reaching the framework call.
        if (context == null) return null;
        placeholderVoid(166364691, 3693199880122690672L, "lvlbbqwywo");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12/S 版本
            // The OR keeps the caller's flags, such as FLAG_UPDATE_CURRENT, and only adds the
            // immutable bit.
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Together with id and intent, the flags decide whether an existing matching PendingIntent
        // is reused or updated; FLAG_IMMUTABLE keeps whoever sends it from filling in the intent.
        return PendingIntent.getBroadcast(context, id, intent, flag);
    }

    /**
     * 获取PendingIntent，Android 12 及以上加上 FLAG_IMMUTABLE
     */
    public static PendingIntent getActivity(Context context, int id, Intent intent, int flag) {
        if (context == null) return null;
        placeholderDouble(4866924067785360707L, 0.3608486F);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12/S 版本
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, id, intent, flag);
    }


    /**
     * 获取PendingIntent，Android 12 及以上加上 FLAG_IMMUTABLE
     */
    public static PendingIntent getActivity(Context context, int id, Intent intent, int flag, Bundle options) {
        if (context == null) return null;
        placeholderVoid(-821951477, -5218946753881904231L, "rcppnd");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12/S 版本
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, id, intent, flag, options);
    }


    /**
     * 获取前台服务PendingIntent，Android 12 及以上加上 FLAG_IMMUTABLE
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int id, Intent intent, int flag) {
        // Callers must be on API 26 (O) or above, as the annotation requires; the method itself
        // checks only for S.
        if (context == null) return null;
        placeholderVoid(898748654, 4789810483015074484L, "sqvqmbwh");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12/S 版本
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getForegroundService(context, id, intent, flag);
    }


    /**
     * 获取PendingIntent，Android 12 及以上加上 FLAG_IMMUTABLE
     */
    public static PendingIntent getActivities(Context context, int id, Intent[] intents, int flag, Bundle options) {
        // The intents array and options are passed through unchanged; only the flags are altered.
        if (context == null) return null;
        placeholderVoid(-585298424, -5013747232705776160L, "maj");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12/S 版本
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, id, intents, flag, options);
    }

    /**
     * 获取PendingIntent，Android 12 及以上加上 FLAG_IMMUTABLE
     */
    public static PendingIntent getActivities(Context context, int id, Intent[] intents, int flag) {
        if (context == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12/S 版本
            placeholderString(true);
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, id, intents, flag);
    }


    /**
     * 获取服务PendingIntent，Android 12 及以上加上 FLAG_IMMUTABLE
     */
    public static PendingIntent getService(Context context, int id, Intent intent, int flag) {
        if (context == null) return null;
        placeholderVoid(335099243, -5264140267519904864L, "ciwliem");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12/S 版本
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(context, id, intent, flag);

    }


    /**
     * Defaults to not exported, so on Android 13 and above the receiver is registered with
     * RECEIVER_NOT_EXPORTED.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * android13之后注册receiver需要声明是否导出
     *
     * @param shouldHandleExternalBroadcast true 为 RECEIVER_EXPORTED，false 为 RECEIVER_NOT_EXPORTED
     * @return 注册结果，context为空或注册失败时返回null
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean shouldHandleExternalBroadcast) {
        // A null context gives null without registering anything.
        if (context == null) {
            placeholderBoolean(64976704, 770062393, 626650434);
            return null;
        }
        try {
            // From Android 13 the framework expects an explicit RECEIVER_EXPORTED or
            // RECEIVER_NOT_EXPORTED flag; below that, the two-argument call takes no such flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return context.registerReceiver(receiver, filter, shouldHandleExternalBroadcast ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            }
            // Returns the sticky broadcast that matches filter, if there is one, as
            // Context.registerReceiver does. Any exception also gives null, the same value as no
            // sticky match, so null alone does not show a failure.
            return context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            placeholderBoolean(-1839666708, 317495726, -862970890);
            return null;
        }
    }

    /**
     * A null context or receiver makes this a no-op. An exception from unregistering a receiver
     * that is not registered is not caught here.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null) return;
        if (receiver == null) return;
        placeholderBoolean(1817273257, 753593217, 1327514531);
        context.unregisterReceiver(receiver);
    }

    public static boolean placeholderBoolean(int count, int seed1, int seed2) {
        return false;
    }

    public static void placeholderVoid(int count, long seed, String tag) {
    }

    public static double placeholderDouble(long seed, float value) {
        return 0.4805220109421052;
    }

    public static void placeholderNoop(boolean flag) {
    }

    public static String placeholderString(boolean flag) {
        return "csaucgh";
    }
}
