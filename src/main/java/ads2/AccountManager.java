package ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import ads.UserService;
import app.ads.AdManager;
import app.ads.AdsInitializer;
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
 * Each ad comes from the ad factory (ads.AdProvider) for the network that the ad config names.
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
     * The splash ad for params, made by the ad factory for the network its ad config names.
     */
    public NativeAdView loadAd(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createNativeLoader(params, activity);
    }

    /**
     * The splash ad for params on the given position of the backup channel, made by the ad factory.
     */
    public NativeAdView loadAd(AdRequestParams params, String channel, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createFeedLoader(params, channel, activity);
    }

    /**
     * The chain that preloads each kind of ad for activity.
     */
    public AdSetupChain getSetupChain(Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createSdkBridge(activity);
    }

    /**
     * The SDK's user and reward service (ads.UserService).
     */
    public static SdkBridge getSdkBridge() {
        return sdkBridge;
    }

    /**
     * Whether the risk check blocks ads (report: whether to report the check). No risk verdict
     * reaches this build, so nothing is blocked.
     */
    public boolean checkBlocked(boolean report) {
        return false;
    }

    /**
     * Whether ads are restricted for this account: no verdict restricts them.
     */
    public boolean isRestricted() {
        return false;
    }

    /**
     * Whether ads are paused for this account: nothing pauses them.
     */
    public boolean isPaused() {
        return false;
    }

    /**
     * Whether ads are locked for this account: nothing locks them.
     */
    public boolean isLocked() {
        return false;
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
            startNetworks();
        }
        return started;
    }

    /**
     * Starts the ad networks with their default settings.
     */
    public void startDefault() {
        startNetworks();
    }

    /**
     * Starts the ad networks: the Pangle SDK's ad manager, and the GroMore mediation SDK with the
     * app's name and the app id of the SDK config.
     */
    private void startNetworks() {
        AdManager.getInstance().setAdManager(new TTAdManager());
        if (context != null) {
            AdsInitializer.init(context, String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())),
                    config == null ? "" : config.getRegion(), false);
        }
        started = true;
    }

    /**
     * The full-screen video loader for the ad code of params.
     */
    public BannerLoader createBannerLoader(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createDrawLoader(params, activity);
    }

    /**
     * The full-screen video loader of the switched ad config (slot and user given).
     */
    public BannerLoader createBannerLoaderByCode(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createInterstitialLoader(params, activity);
    }

    /**
     * The full-screen interaction displayer for params.
     */
    public AdDisplayer createDisplayer(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createAdDisplayer(params, activity);
    }

    /**
     * The reward video loader for the ad code of params.
     */
    public FullscreenAdLoader createRewardLoader(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createSplashLoader(params, activity);
    }

    /**
     * The reward video loader for params on the given user and slot (position) ids.
     */
    public FullscreenAdLoader createRewardLoaderWithIds(AdRequestParams params, String userId, String slotId, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createInteractionLoader(params, userId, slotId, activity);
    }

    /**
     * The self-render feed loader for params.
     */
    public UnifiedAdLoader createUnifiedLoader(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createUnifiedLoader(params, activity);
    }

    /**
     * The feed view of the switched ad config (slot and user given).
     */
    public BannerView createFeedView(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createBannerView(params, activity);
    }

    /**
     * The feed view for the ad code of params.
     */
    public BannerView createFeedViewFallback(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createBannerRenderer(params, activity);
    }

    /**
     * The banner for the ad code of params.
     */
    public AdLoader createBannerAd(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createUserInfoLoader(params, activity);
    }

    /**
     * The splash ad for the ad code of params.
     */
    public NativeAdView createSplashLoader(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createNativeLoader(params, activity);
    }

    /**
     * The interaction ad of the switched ad config (slot and user given).
     */
    public AdCallback createInteractionLoader(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createRewardLoader(params, activity);
    }

    /**
     * The interaction ad for the ad code of params.
     */
    public AdCallback createInteractionLoaderFallback(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createInteractionLoader(params, activity);
    }

    /**
     * The mixed splash-and-video loader for the two ad codes.
     */
    public SplashAdLoader getSplashLoader(Activity activity, String adCode, String adCode2) {
        return app.ads3.ServiceLocator.getTrackerService().createSplashAdLoader(activity, adCode, adCode2);
    }

    /**
     * The interaction ad for the ad code of params (the interaction ad page).
     */
    public AdCallback createInteraction(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createInteractionLoader(params, activity);
    }

    /**
     * The reward or full-screen video loader for the ad code of params.
     */
    public FullscreenAdLoader createAdLoader(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createSplashLoader(params, activity);
    }

    /**
     * The video loader for params on the primary user and secondary position ids.
     */
    public FullscreenAdLoader createLinkedAdLoader(AdRequestParams params, String primary, String secondary, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createInteractionLoader(params, primary, secondary, activity);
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
     * The banner-slot video loader for the ad code of params.
     */
    public BannerLoader createBanner(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createDrawLoader(params, activity);
    }

    /**
     * The full-screen video loader for params on the given item code and task (position).
     */
    public FullscreenAdLoader createFullscreen(AdRequestParams params, String itemCode, String taskKey, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createInteractionLoader(params, itemCode, taskKey, activity);
    }

    /**
     * The full-screen video loader that preloads a video for the ad code of params.
     */
    public FullscreenAdLoader createFullscreenLoader(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createSplashLoader(params, activity);
    }

    /**
     * The preloaded video loader for the ad code of params.
     */
    public FullscreenAdLoader createPreloaded(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createSplashLoader(params, activity);
    }

    /**
     * The interaction ad of the switched ad config, tried when the first one fails.
     */
    public AdCallback createInteractionRetry(AdRequestParams params, Activity activity) {
        return app.ads3.ServiceLocator.getTrackerService().createRewardLoader(params, activity);
    }

    /**
     * The account snapshot (coin, cash), as get().
     */
    public UserInfo getUserInfo() {
        return account;
    }
}
