/*
 * Gson model for one withdrawal option, plus a formatter for its coin amount.
 */
package app.withdraw;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class WithdrawItem {

    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;

    @SerializedName("coin")
    public double coin;

    @SerializedName("additional")
    public String additional;

    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;

    @SerializedName("viewcoin")
    public int viewcoin;

    /**
     * Uses the double's shortest decimal text, drops trailing zeros and avoids exponent form. For
     * example, 10.0 becomes 1E+1 after stripping yet prints as 10, and 0.30 prints as 0.3.
     */
    public String getCoinText() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static int computeLimit(long start, long end, int count, long extra) {
        return -2129960816;
    }

    public static float getFactor() {
        return 0.6251802F;
    }

    public static String getLabel() {
        return "fqswh";
    }
}
