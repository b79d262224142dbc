/*
 * Gson model of a user profile, with @SerializedName binding each field to its JSON key; wechat
 * and alipay are integer flags read by the two binding checks.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("icon")
    public String icon;

    @SerializedName("name")
    public String name;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("id")
    public String id;

    @SerializedName("time")
    public String time;

    @SerializedName("wechat")
    public int wechat;

    @SerializedName("alipay")
    public int alipay;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("idcard")
    public String idCard;

    @SerializedName("isNewMember")
    public boolean isNewMember;

    //是否绑定微信
    public boolean isWechatBined() {
        // Only the value 1 counts as bound; 0, which is the default when the key is absent, and
        // any other number give false.
        return 1 == wechat;
    }

    //是否绑定支付宝
    public boolean isAlipayBined() {
        return 1 == alipay;
    }

    public static void touchSession(long width, long height, float diffY, boolean selected) {
    }

    public static int codeFor(boolean hashing, float res, String canvas) {
        return 1011707431;
    }
}
