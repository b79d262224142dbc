/*
 * Stand-in for com.bytedance.msdk.api.reward.RewardItem (GroMore mediation SDK), which no registry
 * serves: the reward a watched video earns. The app only names the type in its onRewardVerify
 * callbacks, which no ad here ever calls.
 */
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
