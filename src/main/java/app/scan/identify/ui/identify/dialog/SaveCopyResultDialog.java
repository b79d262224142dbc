/*
 * Shows a dialog-styled activity after a save or copy, whose button plays a rewarded ad and then
 * returns a mode-specific result. initContent reads the mode (1 copy, 2 save) and the feature
 * type, binds views and listeners, sets the tip text and reports "winShow". The save button
 * reports "btnClick" on its first tap only, then asks the ad service to show a reward dialog
 * tagged "save_copy_reward" with a VideoListenerWrapper around this dialog. The public onResult is
 * the way back: it sets result 102 for copy or 101 for save and closes. Closing reports "winClose"
 * and finishes with no result. Events go under "scan_result_function" and are sent only when both
 * the title and the mode label are non-empty.
 */
package app.scan.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.counting.IdentifyManager;
import app.reward.dialog3.RewardDialogBuilder;
import app.sdkcore.ServiceLocator;
import app.ui.activity.BaseActivity2;
import app.annotations.NullableAnnotation;
import ad.listener.VideoListenerWrapper;

import app.scan.identify.AppResources;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveCopyResultDialog extends BaseActivity2 {

    /**
     * 取消按钮
     */
    private ImageView closeButton;
    /**
     * 保存按钮
     */
    private LinearLayout saveButton;

    /**
     * 保存或复制模式（1：复制，2：保存）
     */
    private int saveOrCopyMode;

    /**
     * 识别功能类型（主要用于统计）
     */
    private int identifyType;

    /**
     * 文字提示（你的操作成功了）
     */
    private TextView contentText;

    /**
     * 是否已经处理
     */
    private boolean actionDone = false;

    public SaveCopyResultDialog() {
        noop();
        actionDone = false;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra gives -1. Unlike the other dialogs this one stays open with that
            // value: the tip keeps its layout text and getFunctionType returns null, so every
            // statistics event is skipped.
            saveOrCopyMode = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            getDefaultRatio();
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);

        }
        // Must come before updateTipText, which writes to contentText.
        bindViews();
        bindListeners();
        trackEvent("wecrgmtl");
        updateTipText();
        reportWindowShow();
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        closeButton = findViewById(AppResources.id.iv_close);
        saveButton = findViewById(AppResources.id.ll_save);
        trackEvent("nadsmhlpm");
        contentText = findViewById(AppResources.id.tv_content);
    }


    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        getDefaultRatio();
        QfqFunctionUtil.setClickEvent(saveButton, () -> handleSaveClick());
    }

    private void onCloseClick() {
        // 统计
        reportWindowClose();
        trackEvent("mfxkatpq");

        finish();
    }

    private void handleSaveClick() {
        // The guard comes before reporting, so only the first tap is counted. Example: two taps
        // send one "btnClick" and request one ad.
        if (actionDone) {
            return;
        }

        getDefaultRatio();
        // 统计
        reportButtonClick();
        // Set before the ad is requested, so the flag stays set even if no ad is shown. After that
        // only the close button still acts.
        actionDone = true;
        showRewardAd("save_copy_reward");
    }

    /**
     * 更新提示文字，保存成功或复制成功
     */
    private void updateTipText() {
        // Any mode other than 1 or 2 leaves the text from the layout.
        if (saveOrCopyMode == 1) {
            // 复制
            getDefaultRatio();
            contentText.setText(getResources().getString(AppResources.string.pub_identify_copy_tip_content));
        } else if (saveOrCopyMode == 2) {
            // 保存
            contentText.setText(getResources().getString(AppResources.string.pub_identify_save_tip_content));
        }
        trackEvent("xagbwspp");
    }

    /**
     * 显示激励视频
     */
    private void showRewardAd(String adPosition) {
        // The only caller passes a fixed non-empty tag, so this return guards other callers.
        if (StringUtils.isEmpty(adPosition)) {
            return;
        }

        // With no ad service available, nothing is shown and onResult is not reached through this
        // path.
        if (ServiceLocator.getAdService() != null) {
            RewardDialogBuilder builder = new RewardDialogBuilder(this);
            // 注意，builder.setExtraData(tag) 设置任务tag传递进去
            getDefaultRatio();
            // The position string is carried in the builder as its extra data, so the ad flow
            // receives this tag.
            builder.setExtraData(adPosition);
            ServiceLocator.getAdService().resumeAd(builder, new VideoListenerWrapper(this));
        }
    }

    /**
     * 广告激励发放的回调
     */
    public void onResult(boolean isSuccess, String msg) {
       // isSuccess and msg are not used; every reported outcome sets the mode's result and closes.
       onResultEvent(isSuccess, msg);
    }

    /**
     * 统计窗口出现
     */
    private void reportWindowShow() {
        // 统计
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(SaveCopyResultDialog.this, identifyType);
        String functionTypeStr = getFunctionType();
        trackEvent("jko");

        // Both values must be present. Example: mode 2 with a known title sends the "Save" label
        // from resources; mode -1 sends nothing.
        if (!StringUtils.isEmpty(identifyTitle) && !StringUtils.isEmpty(functionTypeStr)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", identifyTitle)
                    .params("user_function_type", functionTypeStr)
                    .params("user_function_desc", "winShow")
                    .send();
            getDefaultRatio();
        }
    }

    /**
     * 统计按钮点击
     */
    private void reportButtonClick() {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(SaveCopyResultDialog.this, identifyType);
        trackEvent("nsyaedb");
        String functionTypeStr = getFunctionType();

        if (!StringUtils.isEmpty(identifyTitle) && !StringUtils.isEmpty(functionTypeStr)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", identifyTitle)
                    .params("user_function_type", functionTypeStr)
                    .params("user_function_desc", "btnClick")
                    .send();
            noop();
        }
    }

    /**
     * 统计窗口关闭
     */
    private void reportWindowClose() {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(SaveCopyResultDialog.this, identifyType);
        String functionTypeStr = getFunctionType();
        noop();

        if (!StringUtils.isEmpty(identifyTitle) && !StringUtils.isEmpty(functionTypeStr)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", identifyTitle)
                    .params("user_function_type", functionTypeStr)
                    .params("user_function_desc", "winClose")
                    .send();
            noop();
        }
    }

    /**
     * 获取功能类型，保存或复制
     */
    private String getFunctionType() {
        noop();
        // Stays null for modes other than 1 and 2, and StringUtils.isEmpty treats null as empty,
        // which is what turns off statistics for those modes.
        String functionTypeStr = null;
        switch (saveOrCopyMode) {
            case 1:
                functionTypeStr = getResources().getString(AppResources.string.pub_identify_copy);
                break;

            case 2:
                functionTypeStr = getResources().getString(AppResources.string.pub_identify_save);
                break;

        }
        return functionTypeStr;
    }

    /**
     * 设置结果并结束
     */
    private void setResultAndFinish() {
        // Copy returns 102 and save returns 101. Any other mode sets no result, so the caller gets
        // Activity's default cancelled result.
        switch (saveOrCopyMode) {
            case 1:
                getDefaultRatio();
                setResult(102);
                break;

            case 2:
                setResult(101);
                break;
        }

        // Closes for every mode, including the ones that set no result.
        finish();
        noop();
    }

    private void onResultEvent(boolean isSuccess, String msg) {
        setResultAndFinish();
    }

    public static String trackEvent(String event) {
    return "nbsa";
}

    public static float getDefaultRatio() {
    return 0.40216446F;
}

    public static void noop()
    {
    }

    @Override
    public int getPageType() {
        return 0;
    }

}
