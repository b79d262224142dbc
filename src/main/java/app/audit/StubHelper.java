/*
 * Static helpers that each ignore their arguments and return a fixed value.
 */
package app.audit;

public final class StubHelper {
    public static boolean checkEnabled(int value, float factor, boolean flag) { return false; }

    public static String getTag(double value, boolean flag) { return "fwa"; }

    /**
     * Takes no input and returns one constant long on every call.
     */
    public static long getSeed() { return 4380283131908235451L; }

    public static String getLabel(int value, float factor, String text, boolean flag) { return "tpdb"; }
}
