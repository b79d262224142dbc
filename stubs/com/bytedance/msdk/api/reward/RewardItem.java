/*
 * Stand-in for com.bytedance.msdk.api.reward.RewardItem (GroMore mediation SDK), which no registry
 * serves: the reward a watched video earns. The stand-in ads hand one to onRewardVerify when
 * their placeholder video has played; the app only names the type.
 */
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
