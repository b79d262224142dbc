package core.common.lib.application;

import android.app.Application;
import android.content.Context;

import java.util.List;

import app.ad.AlipayAuthHelper;
import app.ad.bridge.AdCallbackBridge;
import app.model3.PayloadBuilder;
import app.module.ModuleManager;
import app.module.TabConfig;
import app.privacy.SplashConfig;
import app.privacy.SplashManager;
import app.registry.AdRegistry;
import app.sdk.login.WeChatLoginManager;
import app.sdkcore.AdManager;
import app.sdkcore.AuthService;
import app.sdkcore.ConfigService;
import app.sdkcore.JsonRequestService;
import app.sdkcore.ServiceLocator;
import app.sdkcore.StatsService;
import app.sdkcore.TokenService;
import app.sdkcore.UserService;
import app.sdkcore.VideoAdService;
import app.web.WebBaseActivity;

import setup.AdLoaderBase;

import ucab.AdServiceBridge;
import ucab.ConfigLoaderBridge;
import ucab.LoginTokenProvider;
import ucab.RequestApiClient;
import ucab.ServerUrlProvider;
import ucab.SessionStatsService;
import ucab.ThirdPartyBinder;
import ucab.VideoCacheBridge;

import vch.qqf.common.service.QfqService;

/**
 * Base of the app's Application: on create it registers the app's services, hands the splash page,
 * the SDK config and the tab modules that the subclass supplies to the splash, login and module
 * managers, and once the SDK init and login succeed it runs initSdk.
 */
public abstract class BaseApplication extends Application {

    /**
     * Name of the system property that holds the address of the app's server (e.g.
     * "http://127.0.0.1:8080/"); without it the built-in addresses apply.
     */
    public static final String SERVER_URL_KEY = "app.server.url";

    /**
     * The running Application, set as soon as its base context is attached.
     */
    public static BaseApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        onPreInit();
        registerServices();
        // The login manager's init drops earlier callbacks, so the splash manager and this
        // Application add theirs after it.
        WeChatLoginManager.getInstance().init(this, createConfig());
        SplashConfig splashConfig = new SplashConfig();
        splashConfig.setSplashActivity(getSplashClass());
        SplashManager.getInstance().init(this, splashConfig);
        WeChatLoginManager.getInstance().addCallback(new AdCallbackBridge(this));
        ModuleManager.getInstance().refreshTabs(this, getModules());
        onPostInit();
    }

    /**
     * Registers the app's services (server addresses and web pages, JSON requests, third-party
     * binding, video ads, the login token, the app's configs) and the ad callback in the ServiceLocator,
     * and the Alipay binding (type 2) in the AdRegistry.
     */
    private void registerServices() {
        ServiceLocator locator = ServiceLocator.getInstance();
        locator.setApplication(this);
        ServerUrlProvider urls = new ServerUrlProvider();
        urls.setActivityClass(WebBaseActivity.class);
        urls.setServerUrl(getServerUrl());
        locator.registerService(UserService.class, urls);
        locator.registerService(JsonRequestService.class, new RequestApiClient());
        locator.registerService(AuthService.class, new ThirdPartyBinder());
        locator.registerService(VideoAdService.class, new VideoCacheBridge());
        locator.registerService(TokenService.class, new LoginTokenProvider());
        locator.registerService(ConfigService.class, new ConfigLoaderBridge());
        locator.registerService(StatsService.class, new SessionStatsService());
        locator.registerService(AdManager.class, new AdServiceBridge());
        locator.setCallback(new PayloadBuilder());
        AdRegistry.register(2, new AlipayAuthHelper());
    }

    /**
     * The server address from the system property SERVER_URL_KEY; null when it is not set.
     */
    public String getServerUrl() {
        return System.getProperty(SERVER_URL_KEY);
    }

    /**
     * The result of the SDK init and login (through AdCallbackBridge): on success the ad providers
     * get the SDK info and initSdk runs.
     */
    public void onPrivacyAgreed(boolean success) {
        if (success) {
            app.ad.AdManager.getInstance().init(QfqService.getInstance().getSdkInfo());
            initSdk();
        }
    }

    /**
     * Runs once the SDK init and login have succeeded; subclasses start their own work here.
     */
    public void initSdk() {
    }

    /**
     * Runs first in onCreate, before anything is set up.
     */
    public abstract void onPreInit();

    /**
     * Runs last in onCreate, after the managers are set up.
     */
    public abstract void onPostInit();

    /**
     * The splash page started when the app comes back from the background.
     */
    public abstract Class getSplashClass();

    /**
     * The SDK config the login manager starts with.
     */
    public abstract AdLoaderBase createConfig();

    /**
     * The tab modules kept by the module manager.
     */
    public abstract List<TabConfig> getModules();
}
