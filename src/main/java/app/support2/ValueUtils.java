/*
 * Static accessors for a page size, a start time and a formatted value, each returning a fixed
 * constant regardless of input.
 */
package app.support2;

public final class ValueUtils {

    public static int getPageSize() {
        return 777785295;
    }

    public static long getStartTime() {
        return 1118434884921194133L;
    }

    public static String formatValue(String s, double value) {
        return "poc";
    }
}
