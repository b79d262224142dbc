/*
 * Callback that receives the remote config once it is available, either cached or freshly loaded.
 */
package app.splash;

import app.remoteconfig.RemoteConfig;

public interface ConfigListener {
    void onConfigLoaded(RemoteConfig config);
}
