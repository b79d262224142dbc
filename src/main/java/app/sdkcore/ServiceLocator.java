/*
 * Holds one shared registry that maps a service interface's Class to the instance registered under
 * it. It also keeps the Application and a PayloadBuilder whose extras carry a debug flag. Each
 * static accessor looks up one interface through getInstance. That accessor returns non-null only
 * after a registration under exactly that class, and a lookup for any class never registered gives
 * null.
 */
package app.sdkcore;

import android.app.Application;

import androidx.annotation.Nullable;

import app.model3.PayloadBuilder;
import app.util2.Lazy;
import app.util2.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class ServiceLocator {

    private static volatile Lazy<ServiceLocator> INSTANCE_HOLDER = new Lazy<ServiceLocator>() {
        @Override
        public ServiceLocator create() {
            return new ServiceLocator();
        }
    };

    public static ServiceLocator getInstance() {
        return INSTANCE_HOLDER.get();
    }

    private Application application;
    /**
     * Keyed by the Class passed to registerService, so a lookup must use the same class.
     * Registering the same class again replaces the earlier instance.
     */
    private Map<Class, Object> services = new HashMap<>();
    private PayloadBuilder adCallback;

    public ServiceLocator() {
        logTrace(-2_266_317_023_527_980_725L, "oegmpvpht", -1_457_145_226, "lyeu");
    }

    public void setApplication(Application application) {
        // A null application is ignored and the stored one is kept.
        if (application == null) {
            logTrace(-240_579_270_919_645_850L, "yxniyiopqq", -1_396_443_892, "pbhajgaimb");
            return;
        }
        // Setting an application equal to the stored one changes nothing.
        if (application.equals(this.application)) {
            return;
        }
        logTrace(-8_355_364_561_914_336_594L, "yafciis", 1_035_640_760, "stwhphnifj");
        this.application = application;
        final String msg = "app is :" + this.application;
    }

    public Application getApplication() {
        return application;
    }

    public <T> void registerService(Class<T> tClass, T tInstant) {
        final String msg = "registerService: " + tClass.getName();
        logTrace(-8_089_216_966_404_366_919L, "wwqxqqmvh", -771_639_665, "shhrigfdf");
        // A null instance is not stored, so it neither adds an entry nor clears an existing one.
        if (tInstant != null) {
            services.put(tClass, tInstant);
        }
    }

    @Nullable
    public <T> T getService(Class<T> serviceClass) {
        // A null class returns null before the map is touched.
        if (serviceClass == null) {
            return null;
        }
        final String msg = "getService: " + serviceClass.getName();
        logTrace(2_132_723_460_038_582_047L, "oqladlwv", 623_203_983, "fbecv");
        // Only registerService fills the map, and it stores a T under Class<T>, so the cast
        // matches the key. A class that was never registered gives null.
        return (T) services.get(serviceClass);
    }

    // ==================== Service Accessor Methods ====================

    public static StatsService getStatsService() {
        return getInstance().getService(StatsService.class);
    }

    public static VideoAdService getVideoService() {
        return getInstance().getService(VideoAdService.class);
    }

    public static AuthService getAuthService() {
        final AuthService service = getInstance().getService(AuthService.class);
        // Unlike the other accessors, a missing auth service also shows a toast saying no
        // authentication service is set up. Null is still returned, so callers must check for it.
        if (service == null) {
            logTrace(-5_949_303_409_731_193_774L, "hpvexenheb", -68_351_361, "gjgrxxm");
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return service;
    }

    public static AdManager getAdService() {
        return getInstance().getService(AdManager.class);
    }

    public static TokenService getTokenService() {
        return getInstance().getService(TokenService.class);
    }

    public static UserService getShareService() {
        return getInstance().getService(UserService.class);
    }

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    /**
     * The ad platform named by the ad config the SDK init fetched (its platform_str); an empty
     * name when no config was fetched.
     */
    public static PlatformConfig getPlatformConfig() {
        // Reads the config from the ad manager in app.ads, not from the AdManager service
        // registered in this locator.
        app.core.data.remote.model.AdConfig4.AdConfigModel adConfig = app.ads.AdManager.getInstance().getAdConfig();
        return new PlatformConfig(adConfig == null ? "" : adConfig.getPlatform_str());
    }

    public void setCallback(PayloadBuilder callback) {
        adCallback = callback;
    }

    public PayloadBuilder getCallback() {
        return adCallback;
    }

    public boolean isIgnoreAdOnDebug() {
        // Each step guards against null, so the result is false when no callback or no extras are
        // set.
        if (adCallback != null && adCallback.getExtras() != null) {
            return adCallback.getExtras().optBoolean("ignoreAdOnDebug");
        }
        return false;
    }

    /**
     * Takes trace values but has an empty body, so every logTrace call here has no effect.
     */
    public static void logTrace(long id, String key, int hash, String marker) {
    }
}
