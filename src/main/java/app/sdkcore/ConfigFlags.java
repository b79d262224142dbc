/*
 * Static config helpers. The name comes from the ConfigService class rather than the service
 * passed in, the timestamp is the same for any key, and loading is always reported.
 */
package app.sdkcore;

public final class ConfigFlags {
    public static String getConfigName(ConfigService service) {
        return ConfigService.class.getName();
    }

    public static long getConfigTimestamp(String versionKey) {
        return 5_577_409_878_131_216_063L;
    }

    public static boolean isConfigLoaded() {
        return true;
    }
}
