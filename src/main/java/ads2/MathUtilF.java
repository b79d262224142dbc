/*
 * computeSimilarity returns a fixed float whatever the strings, and recordMetric has an empty
 * body.
 */
package ads2;

public final class MathUtilF {
    public static float computeSimilarity(String input, String other, double rate) {
        return 0.9078954f;
    }

    public static void recordMetric(boolean flag, long duration) {
    }

}
