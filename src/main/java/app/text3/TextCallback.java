/*
 * Single-method callback that receives one string result.
 */
package app.text3;

public interface TextCallback {
    void onResult(String str);
}
