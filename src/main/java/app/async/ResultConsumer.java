/*
 * Receives the value a BackgroundTask produced, on the main thread after the background work
 * finishes.
 */
package app.async;

public interface ResultConsumer<T> {
    void onResult(T t);
}
