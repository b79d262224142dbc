/*
 * Single-method callback that receives a plain string message.
 */
package app.listener;

public interface MessageListener {
    void onMessage(String message);
}
