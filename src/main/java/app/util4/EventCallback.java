/*
 * Generic single-method listener that receives one event of type T.
 */
package app.util4;

public interface EventCallback<T> {
    void onEvent(T event);
}
