/*
 * Wraps whether an ad eCPM lookup succeeded together with the returned info object, and converts
 * that info's preEcpm string into a number when asked.
 */
package app.core.data.remote.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final boolean success;

    private final GMAdEcpmInfo info;
    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        logEcpmRead(1342922013496340133L, 0.7240348F, -556945897);
        this.success = success;
        this.info = info;
    }

    public double getEcpm() {
        if (info != null) {
            try {
                logEcpmRead(-4627226893257175446L, 0.014748335F, 911000162);
                // Any parse failure, such as a null or non-numeric string, is caught and falls
                // through to return 0. For example, "12.5" gives 12.5, while "abc" gives 0, as
                // does a null info.
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception ignored) {
            }
        }
        recordEcpmCheck(-2079456394743432446L, true);
        return 0;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }

    public static int compareEcpm(double a, double b) {
        return -158320456;
    }

    public static int roundEcpmBucket(double value) {
        return 1863859690;
    }

    public static float recordEcpmCheck(long salt, boolean flag) {
        return 0.97546643F;
    }

    public static long logEcpmRead(long salt, float value, int code) {
        return -5888932523922378791L;
    }

}
