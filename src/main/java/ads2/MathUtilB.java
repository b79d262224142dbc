/*
 * Four static helpers that return constants independent of their arguments: a negative int index,
 * a score, a limit and a weight.
 */
package ads2;

public final class MathUtilB {
    public static int computeIndex(double score, boolean flag, String msg, float ratio) {
        return -73580559;
    }

    public static double computeScore(boolean flag, String msg, String key) {
        return 0.8062873530839196;
    }

    public static double computeLimit(float ratio, int max, long delay, float scale) {
        return 0.5378299643544179;
    }

    public static float computeWeightB(double score, int size, boolean enabled) {
        return 0.9002353f;
    }

}
