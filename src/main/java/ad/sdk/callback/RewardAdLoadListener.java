/*
 * Ad callback that receives either an error code with a message or a loaded reward ad.
 */
package ad.sdk.callback;

import com.bytedance.msdk.api.reward.TTRewardAd;

public interface RewardAdLoadListener extends AdCallback {
    void onError(int code, java.lang.String message);
    void onRewardAdLoad(TTRewardAd ad);
}
