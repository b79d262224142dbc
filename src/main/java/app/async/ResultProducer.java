/*
 * Supplies the value computed on a worker thread; if it throws, BackgroundTask delivers null
 * instead.
 */
package app.async;

public interface ResultProducer<T> {
    T call() throws Exception;
}
