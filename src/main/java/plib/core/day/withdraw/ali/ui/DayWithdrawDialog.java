package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixletra.fastscan.R;

import app.reward.dialog3.RewardDialogBuilder;
import app.sdkcore.ServiceLocator;
import app.ui.activity.BaseActivity2;
import app.withdraw.dialog.DayWithdrawVideoListener;
import app.withdraw.manager.DayWithdrawManager;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The day's withdraw of the seven-day Alipay withdraw (DayWithdrawManager's list, "dayWithdraw"):
 * the user takes it by watching a reward video, or closes the dialog. Either way the manager's
 * listeners hear how it ended.
 */
public class DayWithdrawDialog extends BaseActivity2 {

    /**
     * Whether the reward video was watched to its end.
     */
    private boolean rewarded;

    /**
     * Why the video gave no reward; null when it did or none was shown.
     */
    private String reason;

    @Override
    public int getLayoutId() {
        return R.layout.day_withdraw_dialog;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        DayWithdrawListModel model = (DayWithdrawListModel) getIntent().getSerializableExtra("dayWithdraw");
        int day = model != null ? model.currentDay : 1;
        setTextById(R.id.tv_title, String.format("第%d天提现", day));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () ->
                ServiceLocator.getAdService().resumeAd(new RewardDialogBuilder(this).setFullScreen(true)
                        .setExtraData("day_withdraw_reward"), new DayWithdrawVideoListener(this)));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finish);
    }

    /**
     * The reward video has ended: the withdraw is taken when it rewarded.
     */
    public void onVideoResponse(boolean status, String reason) {
        this.rewarded = status;
        this.reason = reason;
        DayWithdrawManager.getInstance().setStatus(status);
        finish();
    }

    @Override
    public void finish() {
        DayWithdrawManager.getInstance().dispatch(rewarded ? 1 : -1, reason);
        super.finish();
    }
}
