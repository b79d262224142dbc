package ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import app.bridge.HttpCallbacks;
import app.bridge.ServiceLocator;
import app.checkin.base.bean.UserInfo;
import app.core.data.remote.model.AdRequestParams;

/**
 * The ad and account hub: starts the SDK with its config, keeps the account's coin and cash,
 * sends the SDK's GET and POST requests and hands out the ads. No ad network is linked into this
 * build, so every ad request finds no fill.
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
     * Starts the SDK with the config given to init and tells listener that it is ready. With no
     * ad network to set up, it is ready at once.
     */
    public static void start(AdStatusListener listener) {
        if (listener != null) {
            listener.onComplete();
        }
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
}
