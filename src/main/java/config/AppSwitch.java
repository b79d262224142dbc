package config;

import app.bridge.ServiceLocator;

/**
 * The app's feature switches as the user centre reads them.
 */
public class AppSwitch {

    private static final AppSwitch instance = new AppSwitch();

    /**
     * The one instance.
     */
    public static AppSwitch getInstance() {
        return instance;
    }

    /**
     * Whether the reward parts (coins, cash, withdraw, tasks) are on: the platform's feature switch
     * that also shows the profile and withdraw items (HttpCallbacks.isEnabled).
     */
    public boolean isRewardEnabled() {
        return ServiceLocator.getHttpClient().isEnabled();
    }
}
