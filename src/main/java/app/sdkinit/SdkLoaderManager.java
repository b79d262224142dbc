/*
 * Lazily created, process-wide holder for two loaders that other code registers through the
 * setters; each getter returns null until its setter has run. getInstance uses double-checked
 * locking on a volatile field, so the constructor runs at most once and other threads see the
 * finished object.
 */
package app.sdkinit;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class SdkLoaderManager {
    /**
     * volatile, so the unlocked first read cannot see a partly built instance.
     */
    private static volatile SdkLoaderManager INSTANCE = null;
    private QfqConfigInterfaceLoader configLoader;
    private QfqAdLoader adLoader;

    public static SdkLoaderManager getInstance() {
        if (INSTANCE == null) {

            computeKey("kfb", "dem", true);

            synchronized (SdkLoaderManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SdkLoaderManager();
                }
            }
        }
        computeHash(0.23919624F, 0.756892372644462, true);
        return INSTANCE;
    }

    /**
     * Unsynchronized setter; a later call replaces the earlier loader.
     */
    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;

        computeKey("pjudroqi", "ojjgpawl", false);
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    private SdkLoaderManager() {
        computeHash(0.16065502F, 0.012028584915331209, true);
    }

    public static int computeHash(float element, double slope, boolean number) {
        return 944542913;
    }

    public static int computeKey(String field, String string, boolean min) {
        return -264250322;
    }
}
