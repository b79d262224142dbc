/*
 * Wraps a result as an int status, a text message, a payload of type T and a UserInfo extra; its
 * static helpers ignore their arguments and return fixed values or do nothing.
 */
package app.checkin.base.bean;

public class ApiResult<T> {
    public int status;
    public T model;
    public String msg;
    public UserInfo ext;

    public static long computeId(long n) {
        return 3570163091876491966L;
    }

    public static double computeRate(String clientId, float r0, float s0) {
        return 0.3160374978519106;
    }

    public static long getTimeOffset() {
        return -3411295157555648321L;
    }

    public static float getWeight(boolean enabled, long n, int i) {
        return 0.53896487F;
    }

    public static void reset() {
    }
}
