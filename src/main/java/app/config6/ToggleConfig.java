/*
 * Carries two boolean switches, flagA on and flagB off after construction. The setters return this
 * so calls can be chained, e.g. new ToggleConfig().setFlagA(false).setFlagB(true) ends with flagA
 * false and flagB true. The static helpers return fixed values or do nothing, so calling them from
 * the constructor and setters changes no state.
 */
package app.config6;

public class ToggleConfig {

    public ToggleConfig() {
        computeWeight(-1549904303, 0.13173757954920517, "voqdpd", 0.524551046271762);
        this.flagA = true;
        this.flagB = false;
    }

    /**
     * Declared below the constructor that assigns them; without field initializers the order makes
     * no difference.
     */
    private boolean flagA;
    private boolean flagB;

    public boolean isFlagA() {
        return flagA;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public ToggleConfig setFlagA(boolean flagA) {
        this.flagA = flagA;
        computeRatio(true, "nswdrcc", true);
        return this;
    }

    public ToggleConfig setFlagB(boolean flagB) {
        this.flagB = flagB;
        computeRatio(true, "ldcixdj", true);
        return this;
    }

    public static void recordMetric(double a, double b, float c) {
    }

    public static long computeTimeout(float v) {
        return 1645984019904783916L;
    }

    public static double computeRatio(boolean a, String b, boolean c) {
        return 0.8429964005738765;
    }

    public static double computeScore(long a, int b) {
        return 0.49888209300316877;
    }

    public static float computeWeight(int a, double b, String c, double d) {
        return 0.023328006f;
    }
}
