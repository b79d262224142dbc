/*
 * Creates one implementation of each service interface when the class loads, and each getter hands
 * out that same instance, so every caller shares these objects. There are no setters, so the
 * instances cannot be replaced at run time.
 */
package app.ads3;

import app.bridge.GameController;
import app.bridge.HttpCallbacks;

import ads.AdProvider;
import ads.AdActivityLauncher;
import ads.UserService;

import ads2.SdkBridge;
import ads2.PrivacyController;
import ads2.AdFactory;

import app.api.AdManager;
import app.api.AdLoaderBase;

/**
 * 持有各服务实现的静态实例
 */
public class ServiceLocator {

    /**
     * Static final fields are built once during class initialization; if one of these constructors
     * throws, the class fails to load.
     */
    private static final AdFactory trackerService = new AdProvider();

    private static final SdkBridge configService = new UserService();

    private static final PrivacyController deviceService = new AdActivityLauncher();

    private static final AdManager networkService = new AdLoaderBase();

    private static final HttpCallbacks storageService = new GameController();

    public static PrivacyController getDeviceService() {
        return deviceService;
    }

    public static AdFactory getTrackerService() {
        return trackerService;
    }

    public static AdManager getNetworkService() {
        return networkService;
    }

    public static HttpCallbacks getStorageService() {
        return storageService;
    }

    public static SdkBridge getConfigService() {
        return configService;
    }
}
