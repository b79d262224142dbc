/*
 * Stand-in for the OAID library's entry (Android_CN_OAID, which no registry serves), imported by
 * the app as app.constants5.OaidSupport. The OAID comes from the phone maker's identifier service,
 * and none is reachable in this build: the device counts as unsupported, and a request reports an
 * error later on the main thread.
 */
package app.constants5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class OaidSupport {

    /** Whether the device offers an OAID: no maker's identifier service is reachable, so no. */
    public static boolean isSupported(Context context) {
        return false;
    }

    /** Asks for the OAID: the listener hears on the main thread that none can be read. */
    public static void requestOaid(Context context, OaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onOAIDGetError(
                new UnsupportedOperationException("no OAID service is reachable on this device")));
    }
}
