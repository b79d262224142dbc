package app.sdkcore;

import org.json.JSONObject;

/**
 * Sends JSON by GET or POST and reports back through a JsonCallback.
 */
public interface JsonRequestService extends NamedService {

    interface JsonCallback<T> {
        Class<T> getClazz();
        void onError(String error);
        void onFinish(boolean success);
        void onSuccess(T data);

        /**
         * Receives the raw JSONObject as well as the typed result.
         */
        void onExtResponse(JSONObject jsonObject);
    }

    <T> void postJson(String url, String json, JSONObject jsonObject, JsonCallback<T> callback);

    <T> void getJson(String url, String json, JSONObject jsonObject, JsonCallback<T> callback);

    @Override
    String getName();
}
