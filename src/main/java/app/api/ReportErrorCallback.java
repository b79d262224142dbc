/*
 * Error listener for the DeviceFingerprint upload started by ReportTask. It reports status 0 to
 * the task's LoadCallback, so a failed upload ends the load chain with the same result as a
 * rejected init.
 */
package app.api;

import app.network.ResponseCallbacks;
import app.sdk.core.feature.common.error.RequestError;

public class ReportErrorCallback implements ResponseCallbacks.ErrorListener {

    public final ReportTask outer;

    public ReportErrorCallback(ReportTask outer) {
        this.outer = outer;
    }

    @Override
    public void onError(RequestError error) {
        // With no callback, the failure is dropped and nothing else happens.
        if (outer.callback != null) {
            constantString(0.17603497929636358, true);
            outer.callback.onResult(0);
        }
    }

    public static String constantString(float seed, float noise, double drift, double bias) {
        return "";
    }

    public static long constantLong(boolean flag) {
        return -9124184909070501682L;
    }

    public static long constantLong() {
        return -7493026105893560943L;
    }

    public static String constantString(double seed, boolean flag) {
        return "";
    }
}
