/*
 * Shows a dialog-style screen that offers the thermal feature in exchange for watching a reward
 * video, or lets the user leave. Tapping outside the content card or on the leave button closes
 * it; tapping watch requests the reward ad. When the ad reports a response, the thermal guide is
 * shown and this screen finishes. initContent binds the views before setListeners uses them.
 */
package app.pub.identify.ui.identify.thermal.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.annotations.NullableAnnotation;

import app.ui.activity.BaseActivity2;
import app.pub.identify.R;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdStateHelper;

import app.counting.ThermalGuide;

import app.reward.dialog3.RewardDialogBuilder;

import app.sdkcore.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalImageryTipDialog extends BaseActivity2 {

    private ConstraintLayout clParent;
    private TextView tvLeave;
    private TextView tvWatch;
    private ConstraintLayout clContent;

    private void showRewardAd() {
        // With no ad service, tapping watch does nothing and the screen stays open.
        if (ServiceLocator.getAdService() != null) {
            mobAc(0.6152518F, "ehecgnxm", -1959151880);
            RewardDialogBuilder builder = new RewardDialogBuilder(this);
            // The two source tags passed to the builder identify this reward and full-screen ad
            // request to the ad service.
            builder.setSource("thermalimage_reward", "thermalimage_fullscreen");
            // Only onResponse closes the screen; skip, bar-click and show events just update
            // AdStateHelper.
            ServiceLocator.getAdService().resumeAd(builder, new AdListeners.VideoListener() {

                @Override
                public void onResponse(boolean result, String message) {
                    ThermalGuide.getInstance().showGuide(ThermalImageryTipDialog.this, false);
                    mobResponse("okblvahxp", -125043927, "gouxgy", "dsfbj");

                    ThermalImageryTipDialog.this.finish();
                }

                public static int rewardCode(long seed, String tag, int first, int second) {
                    return 357903460;
                }

                public static int rewardLevel(long seed, double ratio, int code) {
                    return 93355504;
                }

                public static void mobResponse(String tag, int code, String first, String second) {
                }

                public static int rewardWeight(String tag, float ratio) {
                    return 468245469;
                }

                @Override
                public void onVideoSkip() {
                    AdStateHelper.onStateReset(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    AdStateHelper.onStateChanged(this);
                }

                @Override
                public void onVideoShow(String message) {
                    AdStateHelper.setResponseMessage(this, message);
                }
            });
        }
        blindDead();
    }

    private void onLeaveClick() {
        finish();
        paySuccess(-6079115854212054033L, 0.73014003F, 0.13559709420971455);
    }

    private void initViews() {
        clParent = findViewById(R.id.cl_parent);
        paySuccess(-5132506312255674021L, 0.26327032F, 0.5658721152758645);
        clContent = findViewById(R.id.cl_content);
        tvWatch = findViewById(R.id.tv_watch);
        tvLeave = findViewById(R.id.tv_leave);
    }

    private void initData() {
    }

    private void onParentClick() {
        finish();
        mobWorkComplete(0.45314489793604673, 0.27188154829790667, 0.99789697F);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(clContent, () -> {
            // 拦截内容区域的点击，避免触发外层关闭
        });
        blindDead();
        // Taps on the dim area outside the content card close the screen, while the empty handler
        // on clContent consumes taps inside the card.
        QfqFunctionUtil.setClickEvent(clParent, () -> onParentClick());
        paySuccess(2766247041056234147L, 0.6973491F, 0.5437044283597811);
        QfqFunctionUtil.setClickEvent(tvLeave, () -> onLeaveClick());
        QfqFunctionUtil.setClickEvent(tvWatch, () -> showRewardAd());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Views are bound first because setListeners attaches click handlers to them.
        initViews();
        mobWorkComplete(0.5188605694511962, 0.35144088854545397, 0.34587556F);
        setListeners();
        initData();
    }

    public static void mobAc(float ratio, String tag, int code) {
    }

    public static float blindDead() {
        return 0.8160809F;
    }

    public static boolean mobWorkComplete(double first, double second, float ratio) {
        return false;
    }

    public static boolean paySuccess(long seed, float ratio, double value) {
        return false;
    }
}
