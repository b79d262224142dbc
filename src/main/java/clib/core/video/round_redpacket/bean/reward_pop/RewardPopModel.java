/*
 * Holds what a reward popup needs: an amount, where it appears, the reward text, and whether to
 * show a reward tip. It is Serializable so it can be passed as one object. The setters return
 * this, so calls can be chained.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

public class RewardPopModel implements Serializable {
    /** 元宝 */
    private int yuanBao;
    /** 元宝 出现位置X */
    private int yuanBaoPosX;
    /** 元宝 出现位置Y */
    private int yuanBaoPosY;
    /** 奖励文案 */
    private String rewardStr;
    /** 是否需要展示给奖励提醒。true展示。 */
    private boolean needShowRewardTip;

    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    /**
     * Returns this for chaining, e.g. new RewardPopModel().setYuanBao(10).setRewardStr(text). The
     * refreshState result is discarded, and the call changes no field.
     */
    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        refreshState(false);
        return this;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        refreshState(false);
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        logUsage(14523380655764689L, 0.7331014F);
        return this;
    }
    public static String getLabel() {
        return "ominl";
    }
    public static void recordEvent(long timestamp, boolean isEnabled) {
    }
    public static double refreshState(boolean isEnabled) {
        return 0.4838672439451165;
    }
    public static void logUsage(long timestamp, float fps) {
    }
}
