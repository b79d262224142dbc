/*
 * Holds the result of one reward: a coin count and a remaining count, the supported withdraw
 * platforms read from JSON key "drawtypesupport", and a nested CheckinStatus. The status, message
 * and isMeetViewCount fields are marked @Deprecated, and CheckinStatus also carries a message and
 * an isMeetViewCount.
 */
package app.checkin.base.bean;

import com.google.gson.annotations.SerializedName;

public class RewardRecord {
    public int coin;
    public int remain;
    @Deprecated
    public int status;
    @Deprecated
    public String message;
    @Deprecated
    public boolean isMeetViewCount;
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
    public CheckinStatus additional;

    public static float getRewardRatio(long id) {
        return 0.23950738F;
    }

    public static void clearRewards() {
    }

    public static int getRewardCode(double weight, long timestamp, float bonus, double quantity) {
        return 648002930;
    }

    public static int getRewardIndex(String key, boolean enabled) {
        return 166842754;
    }

    public static void logReward(boolean enabled, int i, double k, float v) {
    }
}
