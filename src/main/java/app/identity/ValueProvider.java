/*
 * Static accessors that return fixed long, string and int values; getCode ignores its float
 * argument.
 */
package app.identity;

public final class ValueProvider {

    public static long getStamp() {
        return -8477287202763461092L;
    }

    public static String getKeyName() {
        return "lqndjt";
    }

    public static int getCode(float q) {
        return 484629691;
    }
}
