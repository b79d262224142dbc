package app.bridge;

import android.util.Log;

import org.json.JSONObject;

/**
 * Sends the app's statistics events. No analytics service is linked into this build, so each
 * event is written to the log while sending is enabled.
 */
public class ReportSender {

    private static final String TAG = "ReportSender";

    /**
     * Whether events are sent; on until setEnabled(false).
     */
    private static boolean enabled = true;

    /**
     * Turns sending on or off.
     */
    public static void setEnabled(boolean enabled) {
        ReportSender.enabled = enabled;
    }

    /**
     * Sends one statistics event with its attributes (which may be null).
     */
    public static void sendStats(String eventId, JSONObject attrs) {
        if (enabled) {
            Log.i(TAG, eventId + (attrs == null ? "" : " " + attrs));
        }
    }
}
