package ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import ads.UserService;
import app.ads.AdManager;
import app.ads2.PageRouter;
import app.bridge.HttpCallbacks;
import app.bridge.ServiceLocator;
import app.checkin.base.bean.UserInfo;
import app.core.data.remote.model.AdConfig4;
import app.core.data.remote.model.AdRequestParams;
import app.core.data.remote.model.MemberInfo;
import app.net.HttpRequestClient;

/**
 * The ad and account hub: starts the SDK with its config (fetching the ad config from the server),
 * keeps the account's coin and cash, sends the SDK's GET and POST requests and hands out the ads.
 * No ad network is linked into this build, so every ad request finds no fill.
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    /**
     * The account snapshot (coin, cash) that the user info updates.
     */
    private static final UserInfo account = new UserInfo();

    private static Context context;
    private static Application application;
    private static AdConfig2 config;

    /**
     * The SDK's user and reward service (login, user info, reward requests).
     */
    private static final SdkBridge sdkBridge = new UserService();

    /**
     * The page router that getRouter hands out: opens each page in the app's web page.
     */
    private static final PrivacyController router = new PrivacyController() {
        @Override
        public void showPrivacyDialog(Activity activity, String url, boolean isFounder) {
            PageRouter.openConfigPage(activity, url);
        }

        @Override
        public void showPrivacyPage(Activity activity, String url) {
            PageRouter.openConfigPage(activity, url);
        }
    };

    /**
     * Whether the ad networks were started after the login.
     */
    private boolean started;

    /**
     * The one hub of the process.
     */
    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the context and the SDK config and starts the SDK; listener hears when it is ready.
     */
    public static void init(Context context, AdConfig2 config, AdStatusListener listener) {
        AccountManager.context = context.getApplicationContext();
        AccountManager.config = config;
        start(listener);
    }

    /**
     * Starts the SDK with the config given to init: fetches the ad config from the server (a GET
     * of the API base; the SDK's own config address is not in this code) with the app id, channel
     * and package of the config. Once the answer holds a config it is kept in AdManager, the SDK
     * counts as initialised and listener hears onComplete; otherwise onMessage with the reason.
     */
    public static void start(AdStatusListener listener) {
        if (context != null) {
            AdManager.getInstance().setContext(context);
        }
        AdManager.getInstance().appConfig = config;
        JSONObject params = new JSONObject();
        try {
            if (config != null) {
                params.put("appId", config.getRegion());
                params.put("channel", config.getChannel());
                params.put("packageName", config.getPlacementId());
                params.put("sdkVersion", config.getToken());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestClient.getInstance().sendQuery(null, "", params, response -> {
            AdConfig4 adConfig = response == null ? null : new Gson().fromJson(response.toString(), AdConfig4.class);
            if (adConfig != null && adConfig.getStatus() == 0 && adConfig.getModel() != null) {
                AdManager.getInstance().setAdConfig(adConfig.getModel());
                AdManager.getInstance().getInitFlag().set(true);
                if (listener != null) {
                    listener.onComplete();
                }
            } else if (listener != null) {
                listener.onMessage(adConfig == null ? "no config" : adConfig.getMsg());
            }
        }, error -> {
            if (listener != null) {
                listener.onMessage(error.getMessage());
            }
        });
    }

    /**
     * Registers the Application once the user has agreed to the privacy terms.
     */
    public static void register(Application app) {
        application = app;
    }

    /**
     * The account snapshot, whose coin and cash follow the server's answers.
     */
    public static UserInfo get() {
        return account;
    }

    /**
     * Sends a GET request of baseUrl + path with params as query; listener hears the answer.
     */
    public void get(String baseUrl, String path, JSONObject params, HttpCallbacks.ResponseListener listener) {
        ServiceLocator.getHttpClient().requestGet(baseUrl, path, params, listener);
    }

    /**
     * Sends a POST request of baseUrl + path with params as the JSON body; listener hears the
     * answer.
     */
    public void post(String baseUrl, String path, JSONObject params, HttpCallbacks.ResponseListener listener) {
        ServiceLocator.getHttpClient().sendPost(baseUrl, path, params, listener);
    }

    /**
     * The ad for params (a splash): no ad network is linked, so there is no fill and null is
     * returned.
     */
    public NativeAdView loadAd(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The ad for params from the backup channel: no fill either, so null.
     */
    public NativeAdView loadAd(AdRequestParams params, String channel, Activity activity) {
        return null;
    }

    /**
     * The chain that preloads ads for activity: none without an ad network, so null.
     */
    public AdSetupChain getSetupChain(Activity activity) {
        return null;
    }

    /**
     * The SDK's user and reward service (ads.UserService).
     */
    public static SdkBridge getSdkBridge() {
        return sdkBridge;
    }

    /**
     * Whether the ad networks were started after the login.
     */
    public boolean isStarted() {
        return started;
    }

    /**
     * Starts the ad networks with the ad config from the server when withConfig is set and that
     * config has arrived; returns whether they started.
     */
    public boolean tryStart(boolean withConfig) {
        if (withConfig && AdManager.getInstance().getAdConfig() != null) {
            started = true;
        }
        return started;
    }

    /**
     * Starts the ad networks with their default settings.
     */
    public void startDefault() {
        started = true;
    }

    /**
     * The interstitial-full loader for params: no ad network is linked, so no fill (null).
     */
    public BannerLoader createBannerLoader(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The interstitial-full loader for params on the backup slot: no fill (null).
     */
    public BannerLoader createBannerLoaderByCode(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The full-screen interaction displayer for params: no fill (null).
     */
    public AdDisplayer createDisplayer(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The reward video loader for params: no fill (null).
     */
    public FullscreenAdLoader createRewardLoader(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The reward video loader for params on the given user and slot ids: no fill (null).
     */
    public FullscreenAdLoader createRewardLoaderWithIds(AdRequestParams params, String userId, String slotId, Activity activity) {
        return null;
    }

    /**
     * The self-render feed loader for params: no fill (null).
     */
    public UnifiedAdLoader createUnifiedLoader(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The feed view for params: no fill (null).
     */
    public BannerView createFeedView(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The feed view for params on the backup channel: no fill (null).
     */
    public BannerView createFeedViewFallback(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The banner for params: no fill (null).
     */
    public AdLoader createBannerAd(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The splash for params: no fill (null).
     */
    public NativeAdView createSplashLoader(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The interaction ad for params: no fill (null).
     */
    public AdCallback createInteractionLoader(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The interaction ad for params on the backup channel: no fill (null).
     */
    public AdCallback createInteractionLoaderFallback(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The mixed splash-and-video loader for the two ad codes: no fill (null).
     */
    public SplashAdLoader getSplashLoader(Activity activity, String adCode, String adCode2) {
        return null;
    }

    /**
     * The interaction ad for params (the interaction ad page): no fill (null).
     */
    public AdCallback createInteraction(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The reward or full-screen video loader for params: no fill (null).
     */
    public FullscreenAdLoader createAdLoader(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The video loader for params on the primary and secondary slots: no fill (null).
     */
    public FullscreenAdLoader createLinkedAdLoader(AdRequestParams params, String primary, String secondary, Activity activity) {
        return null;
    }

    /**
     * The SDK's page router, which opens a page by its address. The SDK's popup ad page
     * (ads.AdActivityLauncher) frames it with an ad from an ad network adapter that this build
     * lacks, so the page opens in the app's web page.
     */
    public static PrivacyController getRouter() {
        return router;
    }

    /**
     * The logged-in user as the SDK's user service knows it; null while nobody is logged in.
     */
    public MemberInfo getUser() {
        return sdkBridge.fetchSdkInfo();
    }

    /**
     * Logs the device's user in through the SDK's user service; listener hears the result.
     */
    public void setUserListener(SdkBridge.UserInfoListener listener) {
        sdkBridge.setUserListener(listener);
    }

    /**
     * The banner-slot video loader for params: no fill (null).
     */
    public BannerLoader createBanner(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The full-screen video loader for params on the given item code and task: no fill (null).
     */
    public FullscreenAdLoader createFullscreen(AdRequestParams params, String itemCode, String taskKey, Activity activity) {
        return null;
    }

    /**
     * The preloaded video loader for params: no fill (null).
     */
    public FullscreenAdLoader createPreloaded(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The interaction ad for params on the retry channel: no fill (null).
     */
    public AdCallback createInteractionRetry(AdRequestParams params, Activity activity) {
        return null;
    }

    /**
     * The account snapshot (coin, cash), as get().
     */
    public UserInfo getUserInfo() {
        return account;
    }
}
