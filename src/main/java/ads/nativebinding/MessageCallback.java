/*
 * Single-method callback that receives one message string; having one abstract method, it can be
 * implemented with a lambda.
 */
package ads.nativebinding;

public interface MessageCallback {

    void onMessage(String message);

}
