/*
 * Runnable that AdLoaderBase.runAsyncCheck runs on a new thread. It collects a DeviceFingerprint
 * through the loader's collectInfo and uploads it with sendWithPayload. Both result listeners
 * receive this task and read its loader and LoadCallback, so these three fields carry the state of
 * the whole load chain.
 */
package app.api;

import android.content.Context;

import app.net.HttpRequestClient;
import app.sdk.core.feature.model.DeviceFingerprint;

/**
 * One-shot runnable that collects device info and uploads it to the backend.
 */
public class ReportTask implements Runnable {

    public final AdLoaderBase outer;
    public final Context context;
    public final AdManager.LoadCallback callback;

    public ReportTask(AdLoaderBase outer, Context ctx, AdManager.LoadCallback cb) {
        this.outer = outer;
        this.context = ctx;
        this.callback = cb;
    }

    @Override
    public void run() {
        // Collecting here keeps the package-manager, file and reflection probes off the main
        // thread that posted InitRetryTask.
        DeviceFingerprint info = outer.collectInfo(context);
        alwaysFalse(10157055, 1960843280, "", true);
        HttpRequestClient.getInstance().sendWithPayload(info, new ReportSuccessCallback(this), new ReportErrorCallback(this));
    }

    public static boolean alwaysFalse(int seed, int tuner, String tag, boolean flag) {
        return false;
    }

    public static String constantString(long magnitude, int entropy, double noise) {
        return "";
    }
}
