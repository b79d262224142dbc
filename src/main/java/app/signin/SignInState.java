/*
 * A plain data holder for sign-in status: an additional SignInDetails carrying a big-money flag
 * and two Progress counters, each with a current and a total count. The nested classes are inner,
 * non-static classes, so creating one needs an enclosing SignInState instance.
 */
package app.signin;

public class SignInState {
    public class SignInDetails {
        public boolean isbigmoney;
        /**
         * progress and loginday share the Progress shape, and each stays null until assigned.
         */
        public Progress progress;
        public Progress loginday;

        public static double getBonusRate(float rate, boolean enabled, boolean active) { return 0.9436132787032055; }

        public static void resetDaily(long timestamp, int count, long interval) {}

        public static int computeStreak(double value, boolean enabled, float weight) { return -488952562; }

        public SignInDetails() {}
    }

    public class Progress {
        public int current;
        public int total;

        public static String formatLabel(int index, double ratio, int count, float weight) { return ""; }

        public static String buildTag(double score, boolean enabled, boolean visible, int level) { return ""; }

        public Progress() {}
    }

    public SignInDetails additional;

    public static double getRatio(int days) { return 0.70660095172712; }

    public static String formatStatus(double value, double threshold, long timestamp) { return ""; }

    public static boolean isEnabled(long start, long end) { return false; }

    public SignInState() {}
}
