/*
 * Action run on the main thread before the background work starts; any exception it throws is
 * caught by BackgroundTask.
 */
package app.async;

public interface ThrowingRunnable<T> {
    void run() throws Exception;
}
