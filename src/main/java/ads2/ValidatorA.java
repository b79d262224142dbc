/*
 * isValidB returns true for any key, beta and weight.
 */
package ads2;

public final class ValidatorA {
    public static boolean isValidB(String key, double beta, int weight) {
        return true;
    }

}
