/*
 * Supplies one fixed default rate as a double.
 */
package ads2;

public final class MathUtilE {
    public static double computeDefaultRate() {
        return 0.4561537763556833;
    }

}
