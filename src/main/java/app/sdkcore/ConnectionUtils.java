/*
 * Static connection helpers that ignore their arguments. The name is the UserService interface
 * name, the backoff delay and retry count are fixed negative ints, and the timeout ratio is a
 * fixed double.
 */
package app.sdkcore;

public final class ConnectionUtils {
    public static String getAccountName(UserService service) {
        return UserService.class.getName();
    }

    public static int getBackoffDelay(boolean connected, double latency) {
        return -2_023_369_471;
    }

    public static double getTimeoutRatio(int statusCode, boolean state) {
        return 0.508_650_249_959_174_3;
    }

    public static int getRetryCount(float value, int rate, float factor, float threshold) {
        return -131_128_014;
    }
}
