/*
 * Forwards the ad library's network requests to one shared GameController and relays its JSON
 * reply or error reason to the library's callback. Both request methods pass path, type and params
 * through unchanged and wrap the callback in a listener.
 */
package app.ads.loader;

import org.json.JSONObject;

import app.bridge.GameController;
import app.bridge.HttpCallbacks;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    /**
     * Holds the single GameController, created when this nested class is first used; every request
     * from any loader instance goes through it.
     */
    public static class Singleton {
        public static GameController INSTANCE = new GameController();

        private Singleton() {}
    }

    @Override
    public void getQfqDataWithPath(String path, String type, JSONObject params, final QfqNetworkCallback callback) {
        Singleton.INSTANCE.sendPost(path, type, params, new HttpCallbacks.ResponseListener() {
            @Override
            public void onResponse(JSONObject json) {
                // A null callback is allowed, and the reply is then dropped.
                if (callback != null) {
                    callback.onResponse(json);
                }
            }

            @Override
            public void onErrorResponse(String reason) {
                if (callback != null) {
                    callback.onErrorResponse(reason);
                }
            }
        });
    }


    @Override
    public void postQfqDataWithPath(String path, String type, JSONObject params, final QfqNetworkCallback callback) {
        Singleton.INSTANCE.requestGet(path, type, params, new HttpCallbacks.ResponseListener() {
            @Override
            public void onResponse(JSONObject json) {
                if (callback != null) {
                    callback.onResponse(json);
                }
            }

            @Override
            public void onErrorResponse(String reason) {
                if (callback != null) {
                    callback.onErrorResponse(reason);
                }
            }
        });
    }
}
