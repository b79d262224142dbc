package app.net;

import com.google.gson.Gson;

import net.dorvevan.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.HttpCallbacks;
import app.core.stats.report.model.payload.AdActionPayload;
import app.bridge.ServiceLocator;
import app.network.ResponseCallbacks;
import app.sdk.core.feature.model.DeviceFingerprint;
import app.sdk.core.feature.common.error.RequestError;

/**
 * The SDK's HTTP client: sends its JSON requests through the app's HTTP client
 * (app.bridge.ServiceLocator.getHttpClient) and hands the answer or the failure to the SDK's
 * listeners. A null baseUrl means the app's API base.
 */
public class HttpRequestClient {

    private static final HttpRequestClient INSTANCE = new HttpRequestClient();

    /**
     * The one client of the process.
     */
    public static HttpRequestClient getInstance() {
        return INSTANCE;
    }

    /**
     * Sends a POST request of baseUrl + path with params as the JSON body.
     */
    public void sendJsonRequest(String baseUrl, String path, JSONObject params,
                                ResponseCallbacks.SuccessListener<JSONObject> listener,
                                ResponseCallbacks.ErrorListener errorListener) {
        ServiceLocator.getHttpClient().postJson(baseUrl, path, params, toResponseListener(listener, errorListener));
    }

    /**
     * Sends a GET request of baseUrl + path with params as the query.
     */
    public void sendQuery(String baseUrl, String path, JSONObject params,
                          ResponseCallbacks.SuccessListener<JSONObject> listener,
                          ResponseCallbacks.ErrorListener errorListener) {
        ServiceLocator.getHttpClient().requestGet(baseUrl, path, params, toResponseListener(listener, errorListener));
    }

    /**
     * Sends a POST request of path on the app's API base with params as the JSON body; listener
     * and errorListener may be null.
     */
    public void sendPost(String path, JSONObject params,
                         ResponseCallbacks.SuccessListener<JSONObject> listener,
                         ResponseCallbacks.ErrorListener errorListener) {
        sendJsonRequest(null, path, params, listener, errorListener);
    }

    /**
     * Sends the device-security token to the server's device check (the app's API base; the SDK
     * keeps its path hidden) and hands back the verdict.
     */
    public void sendWithToken(SecurityToken token,
                              ResponseCallbacks.SuccessListener<JSONObject> listener,
                              ResponseCallbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", new Gson().toJson(token));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendJsonRequest(null, "", params, listener, errorListener);
    }

    /**
     * Sends the device fingerprint, as JSON, to the server's device report (the app's API base;
     * the SDK keeps its path hidden) and hands back the answer.
     */
    public void sendWithPayload(DeviceFingerprint payload,
                                ResponseCallbacks.SuccessListener<JSONObject> listener,
                                ResponseCallbacks.ErrorListener errorListener) {
        JSONObject params;
        try {
            params = new JSONObject(new Gson().toJson(payload));
        } catch (JSONException e) {
            params = new JSONObject();
        }
        sendJsonRequest(null, "", params, listener, errorListener);
    }

    /**
     * Sends an ad action report (its JSON) to the server's report (the app's API base; the SDK
     * keeps its path hidden) and hands back the answer.
     */
    public void sendModelRequest(AdActionPayload payload,
                                 ResponseCallbacks.SuccessListener<JSONObject> listener,
                                 ResponseCallbacks.ErrorListener errorListener) {
        sendJsonRequest(null, "", payload.toJsonObj(), listener, errorListener);
    }

    /**
     * Passes the app client's answer to listener and its failure, as a RequestError, to
     * errorListener; either may be null.
     */
    private static HttpCallbacks.ResponseListener toResponseListener(
            ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        return new HttpCallbacks.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (errorListener != null) {
                    errorListener.onError(new RequestError(error));
                }
            }
        };
    }
}
