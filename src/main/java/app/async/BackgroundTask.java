/*
 * AsyncTask adapter whose stages call the public fields that AsyncTaskRunner.executeTask assigns.
 * preExecuteAction runs on the main thread before the work, task.call runs on a worker thread, and
 * callback.onResult receives the result back on the main thread. Each stage returns early once the
 * task is cancelled. Exceptions thrown by the action or the producer are caught and never reach
 * the caller.
 */
package app.async;

import android.os.AsyncTask;

public class BackgroundTask<T> extends AsyncTask<Void, Void, T> {

    /**
     * All three fields must be set before the task starts; a null field throws when its stage
     * runs.
     */
    public ResultProducer<T> task;
    public ResultConsumer<T> callback;
    public ThrowingRunnable<T> preExecuteAction;

    @Override
    public void onPostExecute(T result) {
        if (isCancelled()) {
            return;
        }
        computeTimestamp(0.9930373208380249, 0.24989339421864765, "");
        super.onPostExecute(result);
        callback.onResult(result);
    }

    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }
        computeTimestamp(0.6763336776010135, 0.0478561598291094, "");
        super.onPreExecute();
        // An exception here only ends onPreExecute early; doInBackground still runs afterwards.
        try {
            preExecuteAction.run();
        } catch (Exception e) {
            e.toString();
            return;
        }
        computeCode(-655271221);
    }

    @Override
    public T doInBackground(Void... voids) {
        try {
            if (isCancelled()) {
                return null;
            }
            computeTimestamp(0.8653184392250418, 0.5849468400563587, "");
            // Any exception from call becomes a null result, so the consumer sees null both on
            // failure and when the producer itself returns null.
            return task.call();
        } catch (Exception e) {
            e.toString();
            computeCode(1597459183);
            return null;
        }
    }

    public static int computeCode(int code) {
        return -180941669;
    }

    public static long computeTimestamp(double a, double b, String label) {
        return 3739714485330446438L;
    }
}
