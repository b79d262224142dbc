/*
 * Holds a member's id, coin balance, new-member flag and registration time, each set and read
 * through plain accessors. Setters store the value and then call a static helper that returns a
 * constant without reading its arguments. The class is Serializable, and Date is Serializable too,
 * so the whole record can be serialized as it is.
 */
package app.core.data.remote.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户信息
 */
public class MemberInfo implements Serializable {
    private int coin;
    private boolean isNewMember;
    /**
     * The getter hands out this same Date object, so calling setTime on it changes the stored
     * registration time.
     */
    private Date registTime;
    private String id;//当前用户ID

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        recordMemberChange(0.7533535F, 0.88067955F, true, -301185248);
    }

    public void setId(String id) {
        this.id = id;
        recordMemberChange(0.15005118F, 0.6571564F, false, 1434408345);
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        describeMemberState("", 3158574116558063624L);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        recordMemberChange(0.05501014F, 0.6186385F, true, 1991044642);
    }

    public static float recordMemberChange(float threshold, float value, boolean flag, int code) {
        return 0.6409239F;
    }

    public static String describeMemberState(String tag, long salt) {
        return "";
    }

    public static double computeMemberRatio(long salt, int code, float value) {
        return 0.7718061120622725D;
    }

}
