package app.sdkcore;

/**
 * The ad platform the fetched ad config names, as the show modules read it.
 */
public class PlatformConfig {

    /**
     * The platform's name, e.g. "kuaishou".
     */
    private String platform;

    /**
     * Holds the given platform name.
     */
    public PlatformConfig(String platform) {
        this.platform = platform;
    }

    /**
     * The platform's name as given.
     */
    public String getPlatform() {
        return platform;
    }
}
