package app.registry;

import java.util.HashMap;
import java.util.Map;

import app.media.AdProvider;

/**
 * The ad providers by ad style, as app.ad.AdManager looks them up.
 */
public class AdRegistry {

    /**
     * The providers by ad style; a style with none maps to nothing.
     */
    private static final Map<Integer, AdProvider> providers = new HashMap<>();

    /**
     * The provider of adStyle, or null when none serves it.
     */
    public static AdProvider getProvider(int adStyle) {
        return providers.get(adStyle);
    }

    /**
     * Registers the provider that serves adStyle.
     */
    public static void register(int adStyle, AdProvider provider) {
        providers.put(adStyle, provider);
    }
}
