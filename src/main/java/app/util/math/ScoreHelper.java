/*
 * One static scoring helper that returns a fixed double and ignores all four arguments.
 */
package app.util.math;

public final class ScoreHelper {

    public static double computeScore(double d, long l, boolean b, long l2) {
        return 0.3797334630103485d;
    }

}
