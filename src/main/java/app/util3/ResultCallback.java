package app.util3;

/**
 * Single-method interface, so it can be written as a lambda. It delivers one result (a
 * CheckinConfig for CheckInManager) per call.
 */
public interface ResultCallback<T> {
    void onResult(T resultEntity);
}
