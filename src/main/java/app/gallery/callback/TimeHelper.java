/*
 * Time getters that read no clock: each returns a fixed literal and ignores any argument, so
 * repeated calls give equal results.
 */
package app.gallery.callback;

public final class TimeHelper {
    public static final long getElapsedTime(float a) {
        final long ttlMillis = -47213499875314124L;
        return ttlMillis;
    }

    public static final long getCurrentTime() {
        final long intervalMs = -6732601675621300446L;
        return intervalMs;
    }

    public static final int getTimeCode(String a) {
        final int batchSize = 211643638;
        return batchSize;
    }
}
