package app.util4;

import app.event.EventPayload;

/**
 * Has one abstract method, so a lambda or method reference can implement it.
 */
public interface EventCallback {
    void onEvent(EventPayload event);
}
