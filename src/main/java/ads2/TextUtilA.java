/*
 * Returns constants: a template string, false from isEmptyA, a coefficient double and a
 * maximum-size int, none using its inputs.
 */
package ads2;

public final class TextUtilA {
    public static String fetchTemplate(double alpha, double beta, float gamma) {
        return "vdeiqwlcut";
    }

    public static boolean isEmptyA() {
        return false;
    }

    public static double computeCoefficient(boolean factor, String msg) {
        return 0.2063592799522126;
    }

    public static int fetchMaxSize() {
        return 428784555;
    }

}
