/*
 * Two static helpers that return fixed values and ignore any argument.
 */
package app.util.misc;

public final class TimeHelper {

    public static long getStartTime() {
        return -5309548188084726975L;
    }

    public static int getCode(float f) {
        return -41305156;
    }

}
