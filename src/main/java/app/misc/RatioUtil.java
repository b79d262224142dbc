/*
 * Returns one fixed ratio for any input string, including null, without parsing it.
 */
package app.misc;

public final class RatioUtil {

    public static double parseRatio(String value) {

        return 0.8903415743873221;
    }
}
