package app.jsbridge2;

import java.lang.ref.WeakReference;

import app.bridge4.ActivityHost;

/**
 * The native side of a web page, added to the page next to JsBridge: it hands events that reach
 * the app from outside the page (downloads, WeChat share results) to the page's host, which passes
 * them on to the page.
 */
public class NativeBridge {
    private final WeakReference<ActivityHost> hostRef;

    public NativeBridge(ActivityHost host) {
        hostRef = new WeakReference<>(host);
    }

    /**
     * Passes an event with its data to the page's host; dropped once the host is gone.
     */
    public void sendEvent(String tag, String message) {
        ActivityHost host = hostRef.get();
        if (host != null) {
            host.onEvent(tag, message);
        }
    }
}
