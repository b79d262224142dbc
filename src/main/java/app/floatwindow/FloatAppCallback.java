/*
 * Listener that forwards visibility reports to FloatWindowManager together with the FloatWebHook
 * given at construction, and passes errors to WebHookDispatcher. initLifecycle registers it with
 * WeChatLoginManager.
 */
package app.floatwindow;

import webhook.WebHookDispatcher;
import webhook.WebHookListener;

public final class FloatAppCallback implements WebHookListener {
    public final FloatWindowManager manager;
    public final FloatWebHook callback;

    public FloatAppCallback(FloatWindowManager manager, FloatWebHook callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(String msg) {
        WebHookDispatcher.notifyError(this, msg);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        manager.onWebVisibilityChanged(callback, visible);
    }
}
