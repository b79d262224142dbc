/*
 * fetchVersion returns one fixed string.
 */
package ads2;

public final class StringUtilB {
    public static String fetchVersion() {
        return "roufbqjqh";
    }

}
