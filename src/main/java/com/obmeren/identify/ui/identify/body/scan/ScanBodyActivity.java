/*
 * Runs a camera scan screen for one body part, whose name arrives as the "bodyPart" intent extra.
 * initContent reads that extra, binds the views and click handlers, and then calls
 * setupConstraints. setupConstraints places the top bar under the status bar and chains the
 * first-run dialogs. While the screen is visible, onResume and onPause start and stop the camera
 * preview and the scan line animation. The constraint set built in setupConstraints is reused on
 * every animation frame. Tapping start scan shows a loading dialog, waits 3000 ms, and then opens
 * ScanResultActivity, going through a reward video first when the user is logged in.
 */
package com.obmeren.identify.ui.identify.body.scan;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import com.obmeren.identify.R;
import com.obnevia.core.feature.core.ui.loading.LoadingDialog;
import app.module.identify.ui.identify.feature.bodyscan.ScanResultActivity;
import app.scan.identify.module.identify.dialog.bone.HandHelpTipDialog;
import app.scan.identify.module.identify.dialog.bone.XRayDialog;
import app.core.sdk.camera.device.legacy.CameraView;
import app.ui.activity.BaseActivity2;

import app.gallery.callback.AdStateHelper;
import app.gallery.callback.AdListeners;

import app.counting.IdentifyManager;

import app.sdkcore.ServiceLocator;

import app.annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 身体识别页面
 */
public class ScanBodyActivity extends BaseActivity2 {

    /**
     * Taken from the intent and may be null. It is also used as its own MMKV key for the per-part
     * help flag and is forwarded to the result screen.
     */
    private String bodyPart; // 选中的身体部位
    private ImageView backButton, tipIcon; // 返回按钮、提示图标
    private TextView tipText, startScanText, flashStatusText, watchAdTipText; // 提示文本、开始扫描文本、闪光灯状态文本、观看广告提示文本
    private CameraView cameraView; // 相机视图
    private ConstraintLayout parentLayout; // 父容器布局
    private LinearLayout helpLayout, flashLayout; // 帮助布局、闪光灯布局
    /**
     * Created in setupConstraints and reused by the scan line animation, whose update listener
     * skips frames while this is still null.
     */
    private ConstraintSet constraintSet; // 约束布局集合
    private RelativeLayout topLayout; // 顶部布局
    /**
     * Reset to false in onPause, so the flash is never kept on after the screen leaves the
     * foreground.
     */
    private boolean flashOn = false; // 闪光灯是否开启
    private ImageView flashIcon; // 闪光灯图标
    private ImageView scanView; // 扫描线视图
    private XRayDialog tipDialog; // 警告弹窗
    private HandHelpTipDialog helpDialog; // 帮助弹窗
    private ValueAnimator scanLineAnimator; // 扫描线动画
    private LoadingDialog loadingDialog; // 加载弹窗
    /**
     * Built lazily once, so the tip icon and the tip text share one Runnable.
     */
    private Runnable tipClickAction; // 提示点击事件

    /**
     * 设置约束布局
     */
    private void setupConstraints() {
        constraintSet = new ConstraintSet();
        // Cloning copies the current layout constraints, so applyTo only changes the margin and
        // visibility set below.
        constraintSet.clone(parentLayout);
        // 设置布局间距
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);

        // 设置观看广告提示文本可见状态
        if (ServiceLocator.getTokenService().isLoggedIn()) {
            constraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);

        // 判断是否是第一次显示
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showTipDialog(); // 显示警告弹窗
        }

        // 显示帮助提示弹窗
        if (!isFirstShow) {
            showHelpTipOnce();
        }
    }

    /**
     * 显示警告弹窗
     */
    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new XRayDialog();
        }
        // The close listener is set again on every call, so reopening the warning from the tip
        // icon also chains to showHelpTipOnce, which does nothing once this part's flag is stored.
        tipDialog.setOnCloseListener(new XRayDialog.OnCloseListener() {
            @Override
            public void close() {
                showHelpTipOnce(); // 显示帮助提示弹窗
            }
        });

        // 显示弹窗
        if (getSupportFragmentManager().isDestroyed() || tipDialog.isAdded()) {
            return;
        }
        tipDialog.show(getSupportFragmentManager(), "xRayTip");
    }

    /**
     * 显示帮助提示弹窗
     */
    private void showHelpTipOnce() {
        // A null or empty body part skips the automatic help tip, although the help button can
        // still open it through showHelpDialog.
        if (!StringUtils.isEmpty(bodyPart)) {
            // 判断是否是第一次选择身体部位
            boolean isFirstSelectedBody = MMKV.defaultMMKV().decodeBool(bodyPart, true);
            // The default is true, so each distinct body part string shows its help dialog once
            // until the MMKV data is cleared.
            if (isFirstSelectedBody) {
                MMKV.defaultMMKV().encode(bodyPart, false);
                showHelpDialog(); // 显示帮助弹窗
            }
        }
    }

    /**
     * 显示帮助弹窗
     */
    private void showHelpDialog() {
        if (helpDialog == null) {
            helpDialog = new HandHelpTipDialog();
        }
        if (getSupportFragmentManager().isDestroyed() || helpDialog.isAdded()) {
            return;
        }
        // The statistics event is sent only after the guard passes, so it counts dialogs actually
        // shown.
        showGuidePopup(bodyPart); // 上报引导弹窗统计
        helpDialog.show(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
    }

    /**
     * 启动扫描线动画
     */
    private void startScanLineAnimation() {
        if (scanLineAnimator == null) {
            // Animates the scan line's vertical bias between 0.3 and 0.6. Because the
            // interpolation is linear over 2400 ms, 1200 ms in gives 0.3 + 0.5 × 0.3 = 0.45, and
            // then the line jumps back to 0.3 and repeats.
            scanLineAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanLineAnimator.setInterpolator(new LinearInterpolator());
        scanLineAnimator.setRepeatCount(ValueAnimator.INFINITE); 
        scanLineAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanLineAnimator.setDuration(2400);

        // onResume calls this method every time, so clearing the listeners first stops them from
        // piling up. start() then runs the animation again from 0.3.
        scanLineAnimator.removeAllUpdateListeners();
        scanLineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // Every frame writes the bias into the shared set and applies the whole set to
                    // the parent layout.
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanLineAnimator.start();
    }

    /**
     * 启动扫描结果页
     */
    private void startResultActivity() {
        // The dialog is null when no scan was started, so there is nothing to dismiss.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(this, ScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and dropping the animator makes any later start build a fresh one.
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
            scanLineAnimator.removeAllListeners();
            scanLineAnimator = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turning the flash off here also updates the icon and the camera before the preview
        // stops.
        flashOn = false;
        updateFlashState(flashOn); // 更新闪光灯状态
        cameraView.stopPreview();
        pauseScanAnimation();
    }

    /**
     * 暂停扫描线动画
     */
    private void pauseScanAnimation() {
        if (scanLineAnimator != null && scanLineAnimator.isRunning()) {
            scanLineAnimator.pause();
        }
    }

    @Override
    public void onResume() {
        // The preview starts before super.onResume, and the animation starts after it.
        cameraView.startPreview(); // 启动相机预览
        super.onResume();
        startScanLineAnimation(); // 启动扫描线动画
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle bundle) {
        // 获取选中的身体部位
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        bindViews(); // 绑定视图
        bindClickListeners(); // 绑定点击事件
        setupConstraints(); // 设置约束布局
        // Calls IdentifyManager with the same code 8 that loadAdVideo uses.
        IdentifyManager.getInstance().showRewardVideo(8, this);
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        topLayout = findViewById(R.id.rl_top); // 顶部布局
        backButton = findViewById(R.id.iv_back); // 返回按钮
        cameraView = findViewById(R.id.camera_view); // 相机视图
        parentLayout = findViewById(R.id.cl_parent); // 父容器布局
        tipIcon = findViewById(R.id.iv_tip); // 警告图标
        tipText = findViewById(R.id.tv_tip); // 警告文本
        helpLayout = findViewById(R.id.ll_help); // 帮助布局
        startScanText = findViewById(R.id.tv_start_scan); // 开始扫描按钮
        scanView = findViewById(R.id.iv_scan_view); // 扫描视图
        flashStatusText = findViewById(R.id.tv_flash_status); // 闪光灯状态文本
        flashLayout = findViewById(R.id.ll_flash); // 闪光灯布局
        flashIcon = findViewById(R.id.iv_flash_icon); // 闪光灯图标
        watchAdTipText = findViewById(R.id.tv_watch_ad_tip); // 观看广告提示文本
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // 返回按钮点击事件
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());

        // 警告图标、警告文本点击事件
        QfqFunctionUtil.setClickEvent(tipIcon, getTipClickAction());
        QfqFunctionUtil.setClickEvent(tipText, getTipClickAction());

        // 帮助布局点击事件
        QfqFunctionUtil.setClickEvent(helpLayout, () -> onHelpClick());

        // 开始扫描按钮点击事件
        QfqFunctionUtil.setClickEvent(startScanText, () -> onStartScanClick());

        // 闪光灯布局点击事件
        flashLayout.setOnClickListener(v -> onFlashClick(v));
    }

    /**
     * 获取警告点击事件
     */
    private Runnable getTipClickAction() {
        if (tipClickAction == null) {
            tipClickAction = new Runnable() {
                @Override
                public void run() {
                    // An empty name only skips the statistics event, and the warning dialog still
                    // opens.
                    String bodyTypeName = IdentifyManager.getInstance().getFootName(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(bodyTypeName)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", bodyTypeName)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showTipDialog(); // 显示警告弹窗
                }
            };
        }
        return tipClickAction;
    }

    /**
     * 返回点击事件
     */
    private void onBackClick() {
        // Follows the same pattern as the other click handlers: the event is sent only for a
        // non-empty name, and the action runs regardless.
        String bodyTypeName = IdentifyManager.getInstance().getFootName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyTypeName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyTypeName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        finish();
    }

    /**
     * 帮助布局点击事件
     */
    private void onHelpClick() {
        String bodyTypeName = IdentifyManager.getInstance().getFootName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyTypeName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyTypeName)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHelpDialog(); // 显示帮助弹窗
    }

    /**
     * 闪光灯布局点击事件
     */
    private void onFlashClick(View v) {
        // Flips the stored state, then updateFlashState changes the icon, the label and the camera
        // mode together.
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        updateFlashState(flashOn);
    }

    /**
     * 开始扫描按钮点击事件
     */
    private void onStartScanClick() {
        String bodyTypeName = IdentifyManager.getInstance().getFootName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyTypeName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyTypeName)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }
        // 显示加载弹窗
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }

        // 延迟跳转结果分析页
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Repeated taps each queue their own delayed task, and each one leads to the result
        // screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Logged-in users go through the reward video. Everyone else opens the result
                // screen directly.
                if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn()) {
                    // 登录：广告加载
                    loadAdVideo();
                } else {
                    // 未登录：直接跳转
                    startResultActivity();
                }
            }
        }, 3000);
    }

    /**
     * 加载广告视频
     */
    private void loadAdVideo() {
        IdentifyManager.getInstance().loadRewardVideo(8, this, new AdListeners.VideoListener() {
            @Override
            public void onAdVideoBarClick() {
                AdStateHelper.onStateChanged(this);
            }

            @Override
            public void onVideoShow(String rit) {
                AdStateHelper.setResponseMessage(this, rit);
            }

            @Override
            public void onResponse(boolean isSuccess, String errorMsg) {
                // The result screen opens on both success and failure. startResultActivity also
                // dismisses the loading dialog.
                startResultActivity();
            }

            @Override
            public void onVideoSkip() {
                AdStateHelper.onStateReset(this);
            }
        });
    }

    /**
     * 更新闪光灯状态
     */
    private void updateFlashState(boolean flashOn) {
        // 更新图标、文本
        if (flashOn) {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }

        // 配置相机闪光灯状态
        if (cameraView != null && cameraView.getCameraControl() != null) {
            // Sends flash mode 1 when on and 0 when off. When the camera control is null only the
            // icon and text change.
            cameraView.getCameraControl().setFlashMode(flashOn ? 1 : 0);
        }
    }

    /**
     * 上报引导弹窗统计事件
     */
    private void showGuidePopup(String bodyPart) {
        String bodyTypeName = IdentifyManager.getInstance().getFootName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyTypeName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyTypeName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    @Override
    public boolean isPaddingEnabled() {
        // Status bar spacing comes from the top margin set in setupConstraints.
        return false;
    }

    @Override
    public int getThemeColor() {
        // A black theme color matches the full-screen camera background.
        return Color.BLACK;
    }
}
