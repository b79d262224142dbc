/*
 * Routes three config requests (A/B test, function config and withdraw config) to their fetchers
 * and passes each fetched object to the caller's listener. The listener is skipped when it is
 * null.
 */
package app.ads.loader;

import app.config7.AbTestConfigFetcher;
import app.config7.GetAppJsonConfig;
import app.config7.PullUpConfig;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * Public and static, so every instance of this class and any outside code share one fetcher,
     * created at class load.
     */
    public static AbTestConfigFetcher abTestManager = new AbTestConfigFetcher();

    @Override
    public void fetchAbTestData(int userType, IConfigResponseListener listener) {
        // The userType is handed straight to the fetcher.
        abTestManager.fetchAbTest(userType, object -> {
            if (listener != null) {
                listener.onResponse(object);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        // Function and withdraw configs each come from a singleton loader, not from the static
        // field above.
        PullUpConfig.getInstance().load(object -> {
            if (listener != null) {
                listener.onResponse(object);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        GetAppJsonConfig.getInstance().load(object -> {
            if (listener != null) {
                listener.onResponse(object);
            }
        });
    }
}
