package app.bridge;

import app.client.core.module.data.update.UpdateInfo;

/**
 * Asks the server whether a newer version of the app exists (UpdateCheckerImpl).
 */
public interface UpdateChecker {

    /**
     * Told the version information the server answered with.
     */
    interface UpdateCallback {

        /**
         * The parsed update model.
         */
        void onResult(UpdateInfo info);
    }

    /**
     * Starts the check; the answer goes to callback.
     */
    void checkUpdate(UpdateCallback callback);
}
