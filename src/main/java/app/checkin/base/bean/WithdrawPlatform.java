/*
 * Flags for which withdraw channels are supported, read from JSON keys "zhifubao" and "weixin"
 * into alipay and wechat. Its static helpers return constants or do nothing.
 */
package app.checkin.base.bean;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static void logPlatformFee(double startingPrice) {
    }

    public static long computeFee(double amount, double renderScale, boolean rounded) {
        return 7797913490821152232L;
    }

    public static void logRate(float rate) {
    }

    public static double getPlatformScore(long totalPay, boolean enabled) {
        return 0.6624632297918085;
    }

    public static float getPlatformRatio(double baseScale) {
        return 0.41355884F;
    }
}
