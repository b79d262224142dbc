/*
 * Returns the StatsService interface name for any service, and one fixed platform code whatever
 * the arguments.
 */
package app.sdkcore;

public final class PlatformUtils {
    public static String getStatsName(StatsService service) {
        return StatsService.class.getName();
    }

    public static String getPlatformCode(double version, String name, double code, boolean type) {
        return "aqbqfwhj";
    }
}
