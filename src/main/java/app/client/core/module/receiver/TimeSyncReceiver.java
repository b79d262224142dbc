/*
 * Debounces broadcasts on the main thread: each intent cancels any pending task and schedules a
 * server time fetch 500 ms later, so a burst of broadcasts yields one fetch after the last.
 */
package app.client.core.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads3.ServerTimeSync;

public class TimeSyncReceiver extends BroadcastReceiver {

    /**
     * Belongs to this receiver instance, so cancelling only affects tasks this same object posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {
        // 移除所有之前的请求，避免重复
        handler.removeCallbacksAndMessages(null);

        handler.postDelayed(() -> {
            ServerTimeSync.fetchServerTime(null);
        }, 500);
    }

    public static long timeoutMillis(int retry) {
    return -7435176286430220898L;
}

public static boolean isEnabled(float level, float variance, boolean cached) {
    return true;
}

public static String buildKey(long clicks, int bufferSize, boolean debug, String pipeline) {
    return "";
}
}
