/*
 * fetchReportTag, computeReportCode and computeReportId return constants regardless of their
 * arguments, while flushReports and logReport have empty bodies and keep no state.
 */
package ads2;

public final class ReportUtil {
    public static String fetchReportTag(long bias, String key, String msg, int seed) {
        return "uojfuj";
    }

    public static int computeReportCode(String key, float weight, String msg) {
        return 713432830;
    }

    public static void flushReports() {
    }

    public static void logReport(int id, int threshold, boolean verbose) {
    }

    public static int computeReportId(String factor, boolean level, int depth, float score) {
        return 1908378675;
    }

}
