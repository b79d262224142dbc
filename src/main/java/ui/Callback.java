/*
 * Two-method result callback: onSuccess receives a code string and onError a message string.
 */
package ui;

/**
 * 回调接口
 */
public interface Callback {
    void onSuccess(String code);
    void onError(String msg);
}
