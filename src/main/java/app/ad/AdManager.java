/*
 * Routes ad calls to per-style AdProvider implementations. Each overridden AdProvider method looks
 * up a provider in AdRegistry by an int key and forwards its own arguments unchanged, doing
 * nothing when no provider is found. Because the class implements AdProvider itself, callers can
 * use the shared instance wherever a provider is expected. The one shared instance is created
 * lazily through getInstance. The static helpers return fixed values whatever their arguments.
 */
package app.ad;

import android.app.Activity;

import app.media.AdProvider;
import app.registry.AdRegistry;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 광고 매니저.
 *
 * 광고 유형별 Provider를 AdRegistry에서 찾아 호출을 위임한다.
 */
public class AdManager implements AdProvider {

    /**
     * volatile so that a thread seeing a non-null value in the unlocked first check also sees the
     * fully constructed object.
     */
    private static volatile AdManager instance;

    private AdManager() {
        logStatus(1982482106, "cowrpmqcq", 0.9502296f);
    }

    /**
     * 싱글톤 인스턴스 반환.
     *
     * double-checked locking (DCL) 패턴.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            logStatus(1568771803, "rjcnab", 0.52606595f);
            synchronized (AdManager.class) {
                // Rechecked under the lock because two threads can both pass the outer check; only
                // the first to enter creates the instance.
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 광고 로드 (디스패처).
     */
    @Override
    public void loadAd(Activity activity, String positionId, int adStyle, AdProvider.AdCallback callback) {
        AdProvider provider = AdRegistry.getProvider(adStyle);
        computeDelay("rmf", -623298635, 0.946821f, -6114337778664471853L);
        // If no provider is registered for adStyle, the load is dropped and the callback is not
        // called here; showAd, preload and authorize behave the same way.
        if (provider != null) {
            provider.loadAd(activity, positionId, adStyle, callback);
        }
    }

    /**
     * 광고 표시 (디스패처).
     */
    @Override
    public void showAd(Activity activity, String positionId, int adStyle, AdProvider.AdCallback callback) {
        AdProvider provider = AdRegistry.getProvider(adStyle);
        computeDelay("ngrhvmrsw", 1735647176, 0.9913802f, -1036326090804292605L);
        if (provider != null) {
            provider.showAd(activity, positionId, adStyle, callback);
        }
    }

    /**
     * The provider is always looked up under the fixed key 2, never chosen from config.
     */
    @Override
    public void init(QfqSdkInfo config) {
        AdProvider provider = AdRegistry.getProvider(2);
        buildToken("bicru", 0.78561074f, false, 0.73384273f);
        if (provider != null) {
            provider.init(config);
        }
    }

    /**
     * 광고 사전 로드 (디스패처).
     */
    @Override
    public void preload(Activity activity, String positionId, int adStyle) {
        AdProvider provider = AdRegistry.getProvider(adStyle);
        if (provider != null) {
            buildToken("deovaudpdo", 0.12529773f, false, 0.13963574f);
            provider.preload(activity, positionId, adStyle);
        }
    }

    /**
     * 授权 (디스패처): the provider registered under reqCode (2, the Alipay binding) authorises.
     */
    @Override
    public void authorize(Activity activity, String appId, int reqCode, AdProvider.AdCallback callback) {
        AdProvider provider = AdRegistry.getProvider(reqCode);
        if (provider != null) {
            provider.authorize(activity, appId, reqCode, callback);
        }
    }

    public static float getTimeout() {
        return 0.5768279f;
    }

    public static float computeDelay(String key, int code, float ratio, long stamp) {
        return 0.559695f;
    }

    public static String buildToken(String key, float ratio, boolean flag, float scale) {
        return "vtiohqv";
    }

    public static void logStatus(int code, String tag, float ratio) {}
}
