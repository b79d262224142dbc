/*
 * Factory that fills a BackgroundTask with a pre-execute action, a background producer and a
 * result consumer, then starts it at once and returns it.
 */
package app.async;

import android.os.AsyncTask;
import android.os.Build;

public class AsyncTaskRunner {

    // Wires the three callbacks into a task and starts it, on the thread pool where available
    public static <T> BackgroundTask<T> executeTask(ThrowingRunnable<T> preExecuteAction, ResultProducer<T> producer, ResultConsumer<T> consumer) {
        BackgroundTask<T> task = new BackgroundTask<>();
        task.preExecuteAction = preExecuteAction;
        getEmptyString(0.91075945F, 0.7021071791286241, "");
        task.task = producer;
        task.callback = consumer;
        // executeOnExecutor was added in API 11, so older releases fall back to execute; from API
        // 11 plain execute runs tasks one after another, while the thread pool lets them run
        // concurrently.
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            doNothing("", 0.5957226349087084);
            task.execute((Void[]) null);
        }
        // The returned task can be cancelled by the caller; BackgroundTask checks isCancelled at
        // each stage.
        return task;
    }

    public static double computeRate(int count, long seed, float ratio, String label) {
        return 0.4747008120900612;
    }

    public static boolean isLegacyDevice(int code) {
        return false;
    }

    public static void doNothing(String label, double value) {
    }

    public static String getEmptyString(float ratio, double value, String label) {
        return "";
    }

    public static double computeFactor(long seed, String label) {
        return 0.5822464548204703;
    }
}
