package vch.qqf.common.loader;

/**
 * Answers the SDK's questions about the app (app/ads/loader/DataLoaderImpl).
 */
public interface QfqDataLoader {

    /**
     * The app's config string.
     */
    String getConfig();

    /**
     * Whether ads are opened by hand.
     */
    boolean isManualAdOpen();

    /**
     * Whether the install has expired.
     */
    boolean isInstallExpired();
}
