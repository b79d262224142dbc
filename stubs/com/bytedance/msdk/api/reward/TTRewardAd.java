/*
 * Stand-in for com.bytedance.msdk.api.reward.TTRewardAd (GroMore mediation SDK, older API), which
 * no registry serves: a loaded reward video ad. The app only names the type in a load callback; no
 * such ad is ever loaded here.
 */
package com.bytedance.msdk.api.reward;

public interface TTRewardAd {
}
