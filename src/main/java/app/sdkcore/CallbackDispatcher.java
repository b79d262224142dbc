/*
 * Static callback helpers that do nothing with their inputs. The dispatch, schedule and record
 * methods have empty bodies and never reach the callback, and the other methods return fixed
 * values.
 */
package app.sdkcore;

import org.json.JSONObject;

public final class CallbackDispatcher {
    public static void dispatchJson(JsonRequestService.JsonCallback callback, JSONObject payload) {}

    public static void dispatchError(JsonRequestService.JsonCallback callback, String error) {}

    public static float getDispatchRatio(boolean success, boolean pending) {
        return 0.186_983_35f;
    }

    public static void dispatchResult(JsonRequestService.JsonCallback callback, boolean success) {}

    public static long nextCallbackId(float ratio, float delayMs, int retry) {
        return 6_502_989_749_819_931_762L;
    }

    /**
     * Returns false for every input, so a check that waits on this method never passes.
     */
    public static boolean isCallbackValid(String msgId, int payloadSize, double deadline) {
        return false;
    }

    public static void scheduleCallback(long timeout, long elapsed, boolean state) {}

    public static void recordDelay(double measured, double expected) {}
}
