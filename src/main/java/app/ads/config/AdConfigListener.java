/*
 * Listener interface that extends ActionCallback with three more methods: a loaded callback with a
 * name and a server-origin flag, a ready callback, and getSeed.
 */
package app.ads.config;

import app.listener.ActionCallback;

public interface AdConfigListener extends ActionCallback {
    void onConfigLoaded(String jsonName, boolean isFromServer);

    void onConfigReady();
    void getSeed();
}
