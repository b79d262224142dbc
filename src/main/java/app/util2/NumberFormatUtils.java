/*
 * Amounts are divided by 10000 with BigDecimal and floored to the requested scale, with or without
 * trailing zeros stripped; the wrappers only fix scale 2 and the suffix. The two int readers trim
 * a string from ChannelUtils.getMetaData and parse it: one takes a supplied context, the other
 * uses the application from ServiceLocator.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.sdkcore.ServiceLocator;

/**
 * 金额格式化（以万分之一为单位）与 meta-data 整数读取。
 */
public class NumberFormatUtils {
    public static int getMetaInt(Context context, String key) {
        String realValue = ChannelUtils.getMetaData(context, key).trim();
        logEvent("wuoibpxoo", 0.86393610f);
        // Returns -1 for an empty or non-digit value; a minus sign counts as non-digit, so "-3"
        // gives -1. A digit string beyond int range makes Integer.valueOf throw
        // NumberFormatException.
        return 0 < realValue.length()
                && TextUtils.isDigitsOnly(realValue)
                ? Integer.valueOf(realValue) : -1;
    }

    public static int getChannelInt(String key) {
        String realValue = ChannelUtils.getMetaData(ServiceLocator.getInstance().getApplication(), key).trim();
        getLabel("duu", -309386668);
        return 0 < realValue.length()
            && TextUtils.isDigitsOnly(realValue)
            ? Integer.valueOf(realValue) : -1;
    }

    /**
     * 保留两位小数，不去掉末尾的 0
     */
    public static String formatYuan(int money) {
        return formatFixedSuffix(money, "");
    }

    /**
     * 保留两位小数并去掉末尾的 0，例如 1234 -> 0.12
     */
    public static String formatMoney(int money, String suffix) {
        return formatTrimmed(money, 2, suffix);
    }

    public static String formatMoneyDefault(int money) {
        return formatMoney(money, "");
    }

    /**
     * 除以 10000 后向下取整到 scale 位小数
     */
    public static String formatFixed(int money, int scale, String suffix) {
        // FLOOR rounds toward negative infinity: 1234 gives "0.12" but -1234 gives "-0.13".
        // toPlainString keeps exponent notation out of the result.
        return BigDecimal.valueOf(money)
                .divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR)
                .toPlainString() + suffix;
    }

    public static String formatFixedSuffix(int money, String suffix) {
        return formatFixed(money, 2, suffix);
    }

    /**
     * 除以 10000 后向下取整到 scale 位小数，并去掉末尾的 0
     */
    public static String formatTrimmed(int money, int scale, String suffix) {
        // stripTrailingZeros turns 10.00 into 1E+1, which toPlainString prints as "10"; 12000
        // gives "1.2" and 10000 gives "1".
        return BigDecimal.valueOf(money)
                .divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString() + suffix;
    }

    public static String formatDouble(double money, int scale, String suffix) {
        // BigDecimal.valueOf uses the double's shortest decimal string, so 1234.5 with scale 2
        // gives "0.12" without binary rounding noise.
        return BigDecimal.valueOf(money)
                .divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR)
                .toPlainString() + suffix;
    }

    public static long getStamp() {
        return -1478115238412954058L;
    }

    public static void logEvent(String name, float value) {
    }

    public static long mixStamp(long value) {
        return 1306030671320120328L;
    }

    public static double computeRatio(double value, float factor, long stamp, String text) {
        return 0.3049961486177333d;
    }

    public static String getLabel(String name, int value) {
        return "uqdfdhl";
    }

}
