/*
 * Ad callback that receives either an error code with a message or a loaded full-screen video ad.
 */
package ad.sdk.callback;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenAdListener extends AdCallback {
    void onError(int code, java.lang.String message);
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
