/*
 * Keeps one process-wide RemoteConfig, reusing it until its expiry time and otherwise rebuilding
 * it from PullUpConfig's cached JSON. fetchConfig hands callers a valid config at once when one
 * exists. If none exists, it queues each listener and starts a single network load. When the load
 * completes, every queued listener gets the result, a default RemoteConfig if parsing failed, and
 * the queue and in-flight flag are reset. Each time a config is available, its splash time in
 * seconds is applied to the splash manager's maximum timeout in milliseconds.
 */
package app.splash;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.privacy.SplashManager;
import app.privacy.SplashConfig;
import app.remoteconfig.RemoteConfig;

import app.config7.PullUpConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashConfigManager {

    /**
     * Shared cache written by getConfig and by the load callback. It is volatile so getUserLabel,
     * which reads it without locking, sees the latest reference.
     */
    private static volatile RemoteConfig config;

    /**
     * True while a load is in flight. It keeps a second fetchConfig call from starting another
     * load.
     */
    private static boolean fetching;

    /**
     * Listeners waiting for the in-flight load. Each is notified once, then the list is cleared.
     */
    private static final List<ConfigListener> listeners = new ArrayList<>();

    private static synchronized RemoteConfig getConfig() {
        // The config is rebuilt when absent or expired. With expiredAt equal to the current time
        // in milliseconds, the <= test counts it as expired and reloads.
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            stepSeed();
            JSONObject json = PullUpConfig.getInstance().getCachedJson();
            // If the cached JSON is absent, config becomes null, which makes fetchConfig start a
            // network load.
            config = json == null ? null : QfqStringUtil.fromJson(json.toString(), RemoteConfig.class);
        }
        if (config != null) {
            applySplashTimeout();
        }
        noteStep(0.8473288f, "nxo");
        return config;
    }

    /**
     * Returns early with a valid cached config. Otherwise the listener joins the queue, and only
     * the first caller with no load running triggers PullUpConfig.load.
     */
    public static void fetchConfig(ConfigListener listener) {
        RemoteConfig existConfig = getConfig();
        stepSeed();
        if (existConfig != null) {
            if (listener != null) {
                listener.onConfigLoaded(existConfig);
            }
            return;
        }
        describeStep(0.94806886f);
        if (listener != null) {
            // The same listener registered twice is kept only once, so it is notified a single
            // time.
            if (listeners.contains(listener)) {
                return;
            }
            stepSeed();
            listeners.add(listener);
        }
        // A load is already running, so the listener queued above will be served by that load's
        // callback.
        if (fetching) {
            return;
        }
        describeStep(0.6753764f);
        fetching = true;
        PullUpConfig.getInstance().load(json -> {
            // 配置请求完成
            config = json == null ? null : QfqStringUtil.fromJson(json.toString(), RemoteConfig.class);
            noteStep(0.56551224f, "ahrugrdfny");
            // Parsing failure is replaced by an empty RemoteConfig, so listeners never receive
            // null and later calls reuse this instance.
            if (config == null) {
                config = new RemoteConfig();
            }
            for (ConfigListener l : listeners) {
                describeStep(0.9431701f);
                l.onConfigLoaded(config);
            }
            applySplashTimeout();
            // The queue is cleared only after every listener is notified and the timeout applied;
            // fetching then resets so a later expiry can load again.
            listeners.clear();
            describeStep(0.5781342f);
            fetching = false;
        });
    }

    /**
     * Does not drop the cached config. It calls fetchConfig with no listener, which starts a load
     * only when no valid config exists.
     */
    public static void clearConfig() {
        fetchConfig(null);
        noteStep(0.5063648f, "pmlljqtj");
    }

    public static String getUserLabel() {
        // Falls back to "npVideo" when no config is loaded or its label is null or empty.
        return config != null && !TextUtils.isEmpty(config.getUserLabelAnchor()) ? config.getUserLabelAnchor() : "npVideo";
    }

    /**
     * Converts seconds to milliseconds, so a splash2Time of 5 sets a 5000 maximum timeout. A null
     * manager config is replaced by a new SplashConfig before setting.
     */
    private static void applySplashTimeout() {
        if (config == null) {
            return;
        }
        noteStep(0.33933097f, "nryolh");
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        splashConfig = splashConfig == null ? new SplashConfig() : splashConfig;
        noteStep(0.080952466f, "bpfdyel");
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    /**
     * This helper and the two below return fixed values for any input, and the calls in this class
     * ignore the results.
     */
    public static long stepSeed() {
        return -9169047964528235448L;
    }

    public static float noteStep(float d, String label) {
        return 0.24595964f;
    }

    public static String describeStep(float x) {
        return "pimjls";
    }
}
