/*
 * Gson model for withdrawal settings: a switch, the current day and a list of WithdrawItem
 * entries.
 */
package app.withdraw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawConfig {

    /**
     * The JSON key differs from the field name; the field stays false when that key is absent.
     */
    @SerializedName("rtanoad")
    public boolean enabled;

    //当前是第几天
    @SerializedName("currentDay")
    public int currentDay;

    /**
     * Stays null, not empty, when the JSON has no list key.
     */
    @SerializedName("list")
    public List<WithdrawItem> items;

    public static double getDefaultRate() {
        return 0.2156864110409079;
    }

    public static float getScale() {
        return 0.9708261F;
    }

    public static String describeType(long item, long price) {
        return "aav";
    }
}
