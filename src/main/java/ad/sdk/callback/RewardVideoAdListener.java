/*
 * Ad callback that receives an error code with a message or a loaded reward video ad.
 */
package ad.sdk.callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoAdListener extends AdCallback {
    void onError(int code, java.lang.String message);
    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
