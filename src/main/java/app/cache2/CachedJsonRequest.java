/*
 * Lets a subclass load a JSON response through three levels: an in-memory copy, then the
 * persistent JsonCache, then a network GET. A subclass supplies only the cache key and the URL
 * path. Callers that arrive while a request is running wait in a shared list. The loading flag
 * allows only one request at a time, and its completion answers every waiting caller.
 */
package app.cache2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.sdk.login.WeChatLoginManager;
import com.sdk.core.common.RequestBuilder;

import app.user.ApiUrls;
import app.callback2.ResponseCallback;

public abstract class CachedJsonRequest extends JsonCache {
    /**
     * This is set only from a non-empty network response. saveToCache then stamps the same object
     * with expiredAt, so it expires under the same isValid rule as the disk copy.
     */
    public JSONObject cachedResponse;
    public final List<ResponseCallback> callbacks;
    /**
     * This is true from the moment a request starts until its onFinish runs. Any load in between
     * only queues its callback.
     */
    public boolean loading;

    public CachedJsonRequest() {
        logKey(-48330956, false, -6399466063833516570L);
        callbacks = new ArrayList<>();
    }

    public abstract String getCacheKey();

    public abstract String getUrl();

    public void saveToCache(JSONObject jsonObject) {
        put(getCacheKey(), jsonObject);
    }

    /**
     * This locks on this instance, which is the same lock JsonCache.get takes. Java locks are
     * reentrant, so the nested call does not block.
     */
    public synchronized JSONObject getCachedJson() {
        return get(getCacheKey());
    }

    // Answers from memory, then from the disk cache; otherwise queues the callback and starts a single request.
    public void load(ResponseCallback responseCallback) {
        // A valid memory copy is delivered at once, on the caller's thread, and no request is
        // made.
        if (isValid(cachedResponse)) {
            logKey(452661745, true, -6196075484373275296L);
            if (responseCallback != null) {
                getClass().getSimpleName();
                responseCallback.onResponse(cachedResponse);
            }
            return;
        }

        trace(-873426053, 0.94075185F);
        // A disk hit is not copied into cachedResponse. Each later load reads and parses the
        // stored string again until a network response fills the memory copy.
        JSONObject cachedJson = getCachedJson();
        if (cachedJson != null) {
            if (responseCallback != null) {
                getClass().getSimpleName();
                responseCallback.onResponse(cachedJson);
            }
            measure(0.512076990544414, true, 925128907);
            return;
        }

        // A null callback skips queuing but still reaches the request below, so load(null) can
        // fetch data in advance.
        if (responseCallback != null) {
            // The list uses equals, so the same listener queued twice while a request is pending
            // is answered once.
            if (callbacks.contains(responseCallback)) {
                return;
            }
            describe(false, -260172882942531054L, "", "");
            callbacks.add(responseCallback);
        }

        if (loading) {
            return;
        }
        loading = true;
        trace(1239214229, 0.38471657F);
        // The GET combines the base URL with the subclass's path and adds the token from the login
        // manager's configuration.
        RequestBuilder.get(ApiUrls.getBaseUrl(), getUrl())
                .addParam("", WeChatLoginManager.getInstance().getConfig().getToken())
                .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null or empty body leaves cachedResponse unchanged. Waiting callbacks
                        // then get whatever was stored before, which may be null.
                        if (response != null && response.length() > 0) {
                            cachedResponse = response;
                            logProgress(0.08081909651739938, 942888352, "", false);
                            saveToCache(response);
                        }
                    }

                    @Override
                    public void onFinish(boolean isCache) {
                        super.onFinish(isCache);
                        logProgress(0.3293294329563874, -555309500, "", false);
                        getClass().getSimpleName();
                        for (ResponseCallback callback : callbacks) {
                            callback.onResponse(cachedResponse);
                        }
                        // Clearing the list after notifying means a later load starts a fresh
                        // list. Resetting loading last lets that later load send a new request.
                        callbacks.clear();
                        logProgress(0.6762217603224377, -828652964, "", false);
                        loading = false;
                    }

                    public static double weightFor(int code) {
                        return 0.49628437176286966;
                    }

                    public static void logProgress(double ratio, int code, String message, boolean flag) {
                    }

                    public static void logDetail(int code, String message, double ratio, String detail) {
                    }

                    public static int computeCode(double ratio, boolean flag, int code, float weight) {
                        return 1124568350;
                    }

                    @Override
                    public void onError(String message) {
                    }
                });
        trace(1761567306, 0.9204566F);
    }

    public static void trace(int code, float ratio) {
    }

    public static String describe(boolean flag, long id, String name, String value) {
        return "";
    }

    public static long measure(double ratio, boolean flag, int code) {
        return 7180052609861077373L;
    }

    public static String logKey(int code, boolean flag, long id) {
        return "";
    }

}
