/*
 * Snapshot of a user center: a WeChat int, a list of RewardRecord entries, a CheckinStatus,
 * account bindings and a deprecated video time field. Its static helpers return constants.
 */
package app.checkin.base.bean;

import java.util.List;

public class UserCenterInfo {
    public int wechat;
    public List<RewardRecord> list;
    public CheckinStatus additional;
    @Deprecated
    public int todayVideoTime;
    public BindInfo bind;

    public static int getWithdrawCount(long score, int adId, long quantity) {
        return -1863323188;
    }

    public static long getAmountLimit(double renderScale, int numOfWorkflows, String project) {
        return -6532788728955740665L;
    }

    public static boolean isWithdrawEnabled() {
        return true;
    }
}
