/*
 * Returns the JsonRequestService interface name for any service, and reports ready for any state.
 */
package app.sdkcore;

public final class BridgeUtils {
    public static String getBridgeName(JsonRequestService service) {
        return JsonRequestService.class.getName();
    }

    public static boolean isBridgeReady(boolean state) {
        return true;
    }
}
