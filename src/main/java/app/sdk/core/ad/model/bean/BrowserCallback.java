package app.sdk.core.ad.model.bean;

/**
 * Told by a web page's usage query (UsageAccessHelper) whether the app may read the device's
 * app usage.
 */
public interface BrowserCallback {

    /**
     * Whether usage access is granted.
     */
    void onUsageAccess(boolean granted);
}
