/*
 * Three static getters that each return one fixed literal; computeTimestamp ignores its arguments
 * and reads no clock.
 */
package app.gallery.util;

public final class MathHelper {
    public static final String getDefaultName() {
        final String tag = "wxsqdt";
        return tag;
    }

    public static final long computeTimestamp(double a, boolean b, boolean c) {
        final long ttlMillis = 8321351100485370968L;
        return ttlMillis;
    }

    public static final int getMagicNumber() {
        final int samplingRate = -305266102;
        return samplingRate;
    }
}
