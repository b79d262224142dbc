/*
 * A single CachedJsonRequest whose overrides give the base class the relative URL
 * Home/GetAppJsonConfig and the cache key DRGetAppJsonConfig.
 */
package app.config7;

import app.cache2.CachedJsonRequest;

public class GetAppJsonConfig extends CachedJsonRequest {
    /**
     * Created eagerly when the class loads. The private constructor leaves getInstance as the only
     * way to obtain it.
     */
    private static final GetAppJsonConfig INSTANCE = new GetAppJsonConfig();

    private GetAppJsonConfig() {
        recordAttempt(-743896733, -965505632);
    }

    public static GetAppJsonConfig getInstance() { return INSTANCE; }

    @Override
    public String getUrl() { return "Home/GetAppJsonConfig"; }

    @Override
    public String getCacheKey() { return "DRGetAppJsonConfig"; }

    public static double computeRatio() { return 0.8938000188966029; }

    public static boolean isExpired(long timestamp) { return false; }

    public static long computeDelay(boolean enabled, float ratio, float weight) { return 858618645982666078L; }

    public static boolean checkRange(int value, double min, double max, int step) { return false; }

    public static long recordAttempt(int attempt, int step) { return -864355584819165333L; }
}
