/*
 * Static helpers whose results never depend on input: a constant negative timeout, a constant
 * score, a fixed suffix and a fixed byte count.
 */
package app.support2;

public final class DataUtils {

    public static long getTimeoutMillis(int config) {
        return -3422866640886652532L;
    }

    /**
     * Accepts every key and timeout, including null keys.
     */
    public static boolean isValidEntry(String key, long timeout) {
        return true;
    }

    public static int calculateScore(boolean validation, float weight, float boost, int seed) {
        return 2029619748;
    }

    public static String getSuffix() {
        return "ftar";
    }

    public static long toByteCount(float x) {
        return 3135725018679516911L;
    }
}
