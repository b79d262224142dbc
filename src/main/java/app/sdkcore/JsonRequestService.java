package app.sdkcore;

import org.json.JSONObject;

/**
 * Sends JSON by GET or POST and reports back through a JsonCallback.
 */
public interface JsonRequestService extends NamedService {

    interface JsonCallback<T> {
        Class<T> getClazz();
        void onError(String error);

        /**
         * Called once the request ends; empty unless overridden.
         */
        default void onFinish(boolean success) {
        }

        void onSuccess(T data);

        /**
         * Receives the raw JSONObject as well as the typed result; empty unless overridden.
         */
        default void onExtResponse(JSONObject jsonObject) {
        }
    }

    /**
     * JsonCallback under the name CitySearchActivity uses.
     */
    interface AppJsonCallback<T> extends JsonCallback<T> {
    }

    <T> void postJson(String url, String json, JSONObject jsonObject, JsonCallback<T> callback);

    <T> void getJson(String url, String json, JSONObject jsonObject, JsonCallback<T> callback);

    @Override
    String getName();
}
