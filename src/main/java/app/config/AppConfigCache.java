/*
 * Serves an app config JSON to callbacks from the in-memory object, then the MMKV copy, then a GET
 * request. fetchConfig and requestConfig run the same steps and differ only in the request path.
 * They share the waiting list and the loading flag, so callers of either method join a request
 * that is already in flight. A config is usable only while its expiredAt timestamp lies in the
 * future.
 */
package app.config;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.sdk.core.common.RequestBuilder;
import app.sdk.login.WeChatLoginManager;
import app.user.ApiUrls;

/**
 * 应用配置缓存（已弃用）
 * 提供回调式配置加载接口，优先使用内存缓存，然后使用磁盘，最后网络
 */
@Deprecated
public class AppConfigCache {
    private static final AppConfigCache instance = new AppConfigCache();
    private JSONObject config;
    /**
     * Set just before a request starts and reset only in onFinish; while it is set, new callers
     * only join the waiting list.
     */
    private boolean loading = false;
    private final List<ConfigCallback> callbacks = new ArrayList<>();

    public static AppConfigCache getInstance() {
        return instance;
    }

    private AppConfigCache() {
    }

    /**
     * optLong reads a missing expiredAt as 0, so such a config is never valid, and neither is an
     * empty object.
     */
    private boolean isValidConfig(JSONObject config) {
        return config != null && config.length() > 0 && config.optLong("expiredAt") > System.currentTimeMillis();
    }

    public void fetchConfig(String tag, ConfigCallback callback) {
        // 内存缓存
        if (isValidConfig(config)) {
            if (callback != null) {
                callback.onConfigLoaded(config);
            }
            return;
        }

        // 磁盘缓存
        JSONObject cached = loadCachedConfig();
        // A disk hit reaches the caller but is not stored in config, so calls keep re-reading MMKV
        // until a response fills the memory copy.
        if (cached != null) {
            if (callback != null) {
                callback.onConfigLoaded(cached);
            }
            return;
        }

        // 网络请求
        if (callback != null) {
            // contains uses equals, so a callback that is already waiting is not added twice; a
            // null callback registers nothing but can still start the request.
            if (callbacks.contains(callback)) return;
            callbacks.add(callback);
        }

        if (loading) return;
        loading = true;

        RequestBuilder.get(ApiUrls.getBaseUrl(), tag)
                .addParam("appId", WeChatLoginManager.getInstance().getConfig().getAppId())
                .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null && data.length() > 0) {
                            // config and data are one object, so the expiredAt that saveConfig
                            // adds also lets the memory copy pass isValidConfig.
                            config = data;
                            saveConfig(data);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Every waiter gets whatever config holds when onFinish runs: the new
                        // response, or an older object, or null if none was ever stored.
                        for (ConfigCallback cb : callbacks) {
                            cb.onConfigLoaded(config);
                        }
                        callbacks.clear();
                        loading = false;
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
    }

    /**
     * Returns the parsed MMKV entry only while it is valid; a missing, unparsable or expired entry
     * yields null and stays in storage.
     */
    private synchronized JSONObject loadCachedConfig() {
        String cached = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        if (!TextUtils.isEmpty(cached)) {
            try {
                JSONObject json = new JSONObject(cached);
                if (isValidConfig(json)) {
                    return json;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
        return null;
    }

    private void saveConfig(JSONObject json) {
        try {
            long expiredAt = json.optLong("expiredAt");
            if (expiredAt <= 0) {
                // With no positive expiry from the server, the config is kept for 12 hours:
                // 12*60*60*1000 = 43,200,000 ms past now, and the 1000L makes the product a long.
                expiredAt = System.currentTimeMillis() + 12 * 60 * 60 * 1000L;
            }
            json.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
            // The object is stored even if put failed; without a future expiredAt,
            // loadCachedConfig will then refuse it.
            MMKV.defaultMMKV().encode("DRGetAppJsonConfig", json.toString());
            return;
        }
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", json.toString());
    }

    /**
     * Runs the same steps as fetchConfig with the fixed path Home/GetAppJsonConfig, sharing its
     * waiting list and loading flag.
     */
    public void requestConfig(ConfigCallback callback) {
        if (isValidConfig(config)) {
            if (callback != null) {
                callback.onConfigLoaded(config);
            }
            return;
        }
        JSONObject cached = loadCachedConfig();
        if (cached != null) {
            if (callback != null) {
                callback.onConfigLoaded(cached);
            }
            return;
        }
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }

        if (loading) {
            return;
        }
        loading = true;

        RequestBuilder.get(ApiUrls.getBaseUrl(), "Home/GetAppJsonConfig")
                .addParam("appId", WeChatLoginManager.getInstance().getConfig().getAppId())
                .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null && data.length() > 0) {
                            config = data;
                            saveConfig(data);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        for (ConfigCallback cb : callbacks) {
                            cb.onConfigLoaded(config);
                        }
                        callbacks.clear();
                        loading = false;
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
    }

    /**
     * Returns a fixed value and reads none of its arguments.
     */
    public static long getStamp(String name, int index, double factor) {
        return -7154416760877016158L;
    }
}
