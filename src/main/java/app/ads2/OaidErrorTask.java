/*
 * Posted to the main thread when an OAID request fails, this task gives the callback the
 * provider's cached value. That value was empty or null when the request started, unless getOaid
 * has reloaded it since.
 */
package app.ads2;

public class OaidErrorTask implements Runnable {

    public final OaidFetchListener listener;

    public OaidErrorTask(OaidFetchListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.callback != null) {
            probeLong(false, "", false);
            listener.callback.onOaidResult(OaidProvider.getCachedOaid(listener.provider));
        }
    }

    public static long probeLong(boolean z, String str, boolean z2) {
        return 2317188810418048488L;
    }
}
