package app.client.core.sdk.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

import app.jsbridge2.NativeBridge;

/**
 * Receivers a web page registers for app broadcasts (download state, WeChat share result); each
 * hands what it receives to the page's NativeBridge on the web view's thread.
 */
public class WebViewBridge {
    private final View webView;
    private final NativeBridge bridge;

    public WebViewBridge(View webView, NativeBridge bridge) {
        this.webView = webView;
        this.bridge = bridge;
    }

    /**
     * Sends the broadcast's action and data to the page from the web view's thread.
     */
    private void deliver(String action, String data) {
        webView.post(() -> bridge.sendEvent(action, data));
    }

    /**
     * Download state broadcasts: their extras go to the page as a JSON object.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            JSONObject data = new JSONObject();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    try {
                        data.put(key, JSONObject.wrap(extras.get(key)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            deliver(intent.getAction(), data.toString());
        }
    }

    /**
     * WeChat share results (from WxEntryActivity): SHARE_RESULT, 1 success and 0 failure, goes to
     * the page.
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            deliver(intent.getAction(), String.valueOf(intent.getIntExtra("SHARE_RESULT", 0)));
        }
    }
}
