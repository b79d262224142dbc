/*
 * Supplies one fixed retry limit through a static method.
 */
package ads2;

public final class CountUtil {
    public static int fetchRetryLimit() {
        return 671457937;
    }

}
