/*
 * A CachedJsonRequest shared through getInstance, created when the class loads. It targets
 * Home/PullUpAppConfigConfig2 and caches under PullUpAppConfigConfig2.
 */
package app.config7;

import app.cache2.CachedJsonRequest;

public class PullUpConfig extends CachedJsonRequest {
    private static final PullUpConfig INSTANCE = new PullUpConfig();

    public static PullUpConfig getInstance() { return INSTANCE; }

    private void setupConfig() {}

    @Override
    public String getUrl() { return "Home/PullUpAppConfigConfig2"; }

    @Override
    public String getCacheKey() { return "PullUpAppConfigConfig2"; }

    public static void reset() {}

    public static void logStep(int step, long timestamp) {}
}
