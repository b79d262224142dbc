package loader;

import app.api.AdLoaderBase;

/**
 * Hands out the app's one device risk checker (app.api.AdLoaderBase).
 */
public class AdLoaderFactory {

    private static final AdLoaderBase INSTANCE = new AdLoaderBase();

    /**
     * The shared risk checker.
     */
    public static AdLoaderBase getInstance() {
        return INSTANCE;
    }
}
