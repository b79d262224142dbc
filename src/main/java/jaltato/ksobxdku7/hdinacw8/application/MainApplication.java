/*
 * Wires this app's startup into the BaseApplication hooks. onCreate registers a listener for
 * foreground and background changes. onPostInit starts the device manager and the floating window
 * lifecycle. initSdk clears the splash config and then starts the session and config fetches.
 * createConfig builds the ad loader settings, and its push channel takes the extras from
 * createPushExtras. getSplashClass and getModules give the base class its splash screen and its
 * single tab, and launchIntent is kept for other code through its getter and setter.
 */
package jaltato.ksobxdku7.hdinacw8.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import bus.ReportManager;
import core.common.lib.application.BaseApplication;
import app.counting.IdentifyConfig;
import app.counting.HistoryManager;
import app.counting.UsageSwitch;
import app.floatwindow.FloatWebHook;
import app.floatwindow.FloatWindowManager;
import app.lorbeto.DeviceManager;
import app.event.CountEvents;
import app.module.TabConfig;
import setup.AdLoaderBase;
import app.splash.SplashConfigManager;
import jaltato.ksobxdku7.hdinacw8.ui.web.SpeedupWebFragment;
import app.util2.NumberFormatUtils;

public class MainApplication extends BaseApplication {
    /**
     * Null until setLaunchIntent is called; this class only stores it and hands it back through
     * the accessors.
     */
    private Intent launchIntent;
    public boolean needsRefresh;

    @Override
    public void attachBaseContext(Context base) {
        // The super call comes first, so the base context is attached before anything else runs.
        super.attachBaseContext(base);
        trace(-6408612041361633035L, 0.06652451014695515d);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isFlagged(745550546983344184L, 0.13477740392052595d);
        // Registered once per process from onCreate; each callback receives the activity whose
        // change of state moved the app to the foreground or background.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // Each return to the foreground posts a CountEvents keyed REFRESH_RED_DOT with the
                // value true to ReportManager's subscribers.
                ReportManager.getInstance().report(new CountEvents("REFRESH_RED_DOT", Boolean.valueOf(true)));
                String message = "onForeground-->" + activity.getClass().getSimpleName();
                getScale();
            }

            @Override
            public void onBackground(Activity activity) {
                String message = "onBackground-->" + activity.getClass().getSimpleName();
                getTimestamp(-1997726783, 0.5221110185263595d, "mxn", 0.8277604480888958d);
            }

            public static float getScale() {
                return 0.6082594f;
            }

            public static long getTimestamp(int i, double d, String s, double d1) {
                return -7469038683418000768L;
            }

            public static double getRatio(double d, boolean z) {
                return 0.4516439925726279d;
            }

            public static boolean isInRange(long l, long l1, int i) {
                return true;
            }
        });
        isFlagged(-7898226151424362402L, 0.6830571468898151d);
    }

    @Override
    public void onPreInit() {
    }

    /**
     * Starts the battery monitor (DeviceManager), whose state the web pages ask for, and the floating feedback
     * button, which shows over the screens once the SDK login has succeeded.
     */
    @Override
    public void onPostInit() {
        // Runs after the base init, with this Application as the context, and then the floating
        // window is tied to the activity lifecycle with a FloatWebHook.
        DeviceManager.getInstance().init(this);
        FloatWindowManager.getInstance().initLifecycle(this, new FloatWebHook());
    }

    @Override
    public Class getSplashClass() {
        // SpeedupWebFragment is a BaseWebActivity subclass despite its name, so the splash class
        // is an activity.
        return SpeedupWebFragment.class;
    }

    @Override
    public AdLoaderBase createConfig() {
        AdLoaderBase.Builder builder = new AdLoaderBase.Builder();
        isFlagged(4300256435224356300L, 0.033330213092966354d);
        // setDebug(false) is called again further down the chain; the later call sets the same
        // value.
        AdLoaderBase.Builder certFingerprint = builder.setAppId("YOUR_APP_ID").setAppKey("YOUR_APP_KEY").setDebug(false).setLogEnabled(false).setCertFingerprint("29:FA:E0:42:05:96:8E:06:A5:39:40:38:22:54:BA:FD");
        getSdkVersion();
        // setAutoInit(false) means the SDK is configured here but not started by the builder. Each
        // call to createConfig builds a new extras object for the push channel.
        AdLoaderBase.Builder autoInit = certFingerprint.setPushEnabled(true).setAutoInit(false).addPushChannel("umeng_push", createPushExtras()).setDebug(false);
        getStamp(false);
        return autoInit.build();
    }

    @Override
    public List<TabConfig> getModules() {
        // The list holds one tab, so the base class receives a single module.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new TabConfig(null, "QFQ_AI", null, false, "\u66f4\u591a", false, "pub_identify_4_dot_bg", null, false, "3"));
        trace(5491233563452177616L, 0.30965044411721343d);
        return arrayList;
    }

    public Intent getLaunchIntent() {
        return this.launchIntent;
    }

    public void setLaunchIntent(Intent intent) {
        this.launchIntent = intent;
    }

    @Override
    public void initSdk() {
        super.initSdk();
        // The stored splash config is cleared before the session starts and before any config is
        // fetched.
        SplashConfigManager.clearConfig();
        getSdkVersion();
        HistoryManager.getInstance().initSession(getApplicationContext());
        // UsageSwitch receives the integer that NumberFormatUtils.getMetaInt reads for the key
        // ABTEST_4_IDENTIFY, before IdentifyConfig fetches its own config.
        UsageSwitch.getInstance().fetchConfig(NumberFormatUtils.getMetaInt(getApplicationContext(), "ABTEST_4_IDENTIFY"));
        getSdkVersion();
        IdentifyConfig.getInstance().fetchConfig();
    }

    // Extras for the push channel, telling it which package holds the app's resources.
    public JSONObject createPushExtras() {
        JSONObject jSONObject = new JSONObject();
        try {
            getStamp(true);
            // JSONObject.put throws only for a null key or a non-finite number. Neither can happen
            // here, so the returned object always holds this one entry.
            jSONObject.put("resourcePackageName", "jaltato.ksobxdku7.hdinacw8");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getSdkVersion();
        return jSONObject;
    }

    public static long getStamp(boolean enabled) {
        return -7393538046322419096L;
    }

    public static boolean isFlagged(long j, double d) {
        return false;
    }

    public static int getSdkVersion() {
        return -1149351055;
    }

    public static void trace(long j, double d) {
    }
}
