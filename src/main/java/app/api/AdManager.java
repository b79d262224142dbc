/*
 * Declares the contract of an ad component: initialise it with an app id, load a placement with a
 * status callback, query readiness and load state, consume, report events and destroy.
 */
package app.api;

import android.content.Context;

public interface AdManager {

    void init2(Context ctx, String appId);

    void load(Context context, String posId, LoadCallback callback);

    boolean isReady();

    /**
     * Receives load progress as one of the three status constants declared below: idle, loading or
     * loaded.
     */
    interface LoadCallback {
        int STATUS_IDLE = 0;
        int STATUS_LOADING = 1;
        int STATUS_LOADED = 2;

        void onResult(int status);
    }

    boolean consume(boolean click);

    boolean isLoaded();

    boolean isFeedLimitReached();

    void reportEvent(boolean click, String label, String extMap);

    void destroy();
}
