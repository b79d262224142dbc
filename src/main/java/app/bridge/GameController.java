package app.bridge;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.Iterator;

import org.json.JSONObject;

import app.ads.AdManager;
import app.core.data.remote.model.AdConfig2;
import app.core.data.remote.model.AdConfig4;
import app.user.ApiUrls;

/**
 * The app's HTTP client: sends the requests of HttpCallbacks to the server through Volley and
 * answers on the main thread.
 */
public class GameController implements HttpCallbacks {

    /**
     * One Volley queue for every controller, created on the first request.
     */
    private static RequestQueue requestQueue;

    @Override
    public void request(String baseUrl, String path, JSONObject params, ResponseListener listener) {
        send(Request.Method.GET, baseUrl, path, params, listener);
    }

    @Override
    public void requestGet(String baseUrl, String path, JSONObject params, ResponseListener listener) {
        send(Request.Method.GET, baseUrl, path, params, listener);
    }

    @Override
    public void sendPost(String baseUrl, String path, JSONObject params, ResponseListener listener) {
        send(Request.Method.POST, baseUrl, path, params, listener);
    }

    @Override
    public void postJson(String baseUrl, String path, JSONObject params, ResponseListener listener) {
        send(Request.Method.POST, baseUrl, path, params, listener);
    }

    /**
     * No platform answers here with switches, so the app is not opened up.
     */
    @Override
    public boolean isAppOpen() {
        return false;
    }

    /**
     * No platform switches the SDK start off.
     */
    @Override
    public boolean isInitDisabled() {
        return false;
    }

    /**
     * The platform's feature switch: the turn of the ad config the SDK fetched at init (AdManager);
     * off until it has come.
     */
    @Override
    public boolean isEnabled() {
        AdConfig4.AdConfigModel adConfig = AdManager.getInstance().getAdConfig();
        return adConfig != null && adConfig.getTurn() > 0;
    }

    /**
     * Not in verify mode without a platform switch.
     */
    @Override
    public boolean isVerified() {
        return false;
    }

    /**
     * The navigation config in the ad config the SDK fetched at init (AdManager); null until it
     * has come.
     */
    @Override
    public AdConfig2 getChecker() {
        AdConfig4.AdConfigModel adConfig = AdManager.getInstance().getAdConfig();
        return adConfig == null ? null : adConfig.getTemplate();
    }

    /**
     * Joins the URL (ApiUrls.getBaseUrl when baseUrl is null), puts params in the query for GET
     * or in the body for POST, and queues the request.
     */
    private void send(int method, String baseUrl, String path, JSONObject params, final ResponseListener listener) {
        String url = (baseUrl == null ? ApiUrls.getBaseUrl() : baseUrl) + (path == null ? "" : path);
        JSONObject body = params;
        if (method == Request.Method.GET && params != null) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                builder.appendQueryParameter(key, String.valueOf(params.opt(key)));
            }
            url = builder.build().toString();
            body = null;
        }
        JsonObjectRequest request = new JsonObjectRequest(method, url, body,
                response -> {
                    if (listener != null) {
                        listener.onResponse(response);
                    }
                },
                error -> {
                    if (listener != null) {
                        listener.onErrorResponse(error.toString());
                    }
                });
        getQueue().add(request);
    }

    /**
     * The shared queue over HttpURLConnection, caching in the running Application's cache folder.
     */
    private static synchronized RequestQueue getQueue() {
        if (requestQueue == null) {
            File cacheDir = new File(Utils.getApp().getCacheDir(), "volley");
            requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }
}
