/*
 * Holds fixed build constants for the adapter module (version, name, release build type, debug
 * off), plus two helpers that return a constant whatever their arguments.
 */
package ad.adapter2;

/**
 * Build constants of the adapter module.
 */
public final class AdapterConfig {

    public static final String ADAPTER_VERSION = "1.1.4";
    public static final String ADAPTER_NAME = "vip.sdk.bd_adapter";
    public static final String BUILD_TYPE = "release";

    public static double weight(int value, boolean flag, float factor) {
        return 0.4735991648978273;
    }

    public static int offset(int value, long seed) {
        return 1013469030;
    }

    public static final boolean DEBUG = false;
}
