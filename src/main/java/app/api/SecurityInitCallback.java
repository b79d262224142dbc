/*
 * Listener that load passes to SecurityDevice.init. It keeps the loader, the caller's original
 * context and the LoadCallback so that InitRetryTask and then ReportTask can read them once init
 * succeeds. The delayed start goes through the loader's handler, so the background check is always
 * launched from the main looper.
 */
package app.api;

import android.content.Context;

import net.dorvevan.device.api.SecurityInitListener;

/**
 * Security-device SDK init callback.
 * <p>
 * On code 10000 the device check is started after 2s; any other code reports 0 to the callback.
 */
public class SecurityInitCallback implements SecurityInitListener {

    public final AdManager.LoadCallback callback;
    public final Context context;

    public final AdLoaderBase outer;

    public SecurityInitCallback(AdLoaderBase outer, Context ctx, AdManager.LoadCallback cb) {
        this.outer = outer;
        this.context = ctx;
        this.callback = cb;
    }

    @Override
    public void onInitFinish(int code) {
        if (code == 10000) {
            alwaysFalse();
            // Posting through the loader's handler moves the two-second delay onto the main
            // looper, whatever thread delivers this call.
            AdLoaderBase.getHandler(outer).postDelayed(new InitRetryTask(this), 2000L);
        } else {
            alwaysFalse();
            AdManager.LoadCallback cb = callback;
            if (cb != null) {
                // A null callback means a failed init is dropped without notice.
                cb.onResult(0);
            }
        }
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static String constantString(long seed, boolean flag, long tuner, double angle) {
        return "";
    }
}
