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
     * Sends one statistics event with its attributes even while sending is disabled, when strict
     * is set; otherwise as sendStats.
     */
    public static void reportStrict(String eventId, JSONObject attrs, boolean strict) {
        if (enabled || strict) {
            Log.i(TAG, eventId + (attrs == null ? "" : " " + attrs));
        }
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
