/*
 * Ad callback that receives either an error code with a message or a loaded full video ad.
 */
package ad.sdk.callback;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

public interface FullVideoAdListener extends AdCallback {
    void onError(int code, java.lang.String message);
    void onFullVideoAdLoad(TTFullVideoAd ad);
}
