/*
 * Runs a scan screen with a live camera preview. A photo is taken with the camera or picked from
 * the gallery, then compressed into a private folder. Closing the search dialog opens a chest
 * dialog; closing that starts a rewarded ad, and the ad's response starts image recognition on the
 * compressed file. handleScanResult gives the result a rarity index, stores a record and shows a
 * rare or common dialog; closing the rare dialog leads to an award request or a bind-account
 * dialog, then an award dialog and an interstitial ad. compressedFile carries the image from
 * compression to recognition, and MMKV keeps first-run flags and show counters between visits.
 */
package com.obmeren.identify.ui.identify.activity.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import app.sdk.login.WeChatLoginManager;
import core.common.lib.application.BaseApplication;

import com.obmeren.identify.AppResources;
import app.main.model.bean.award.AwardResponse;
import app.identify.api.model.result.GeneralData;
import app.identify.api.model.result.GeneralResult;
import com.app.identify.error.IdentifyError;
import com.obnevia.core.feature.core.ui.loading.LoadingDialog;
import app.scan.identify.feature.identify.ui.dialog.AwardSuccessDialog;
import app.scan.identify.feature.identify.ui.dialog.BindAlipayDialog;
import app.scan.identify.feature.identify.ui.dialog.ExperienceDialog;
import app.scan.identify.feature.identify.ui.dialog.RareBoxDialog;
import app.scan.identify.feature.identify.ui.dialog.RareItemDialog;
import app.scan.identify.feature.identify.ui.dialog.SearchLoadingDialog;
import app.core.sdk.camera.device.legacy.CameraView;
import app.ui.activity.BaseActivity2;

import app.annotations.NullableAnnotation;
import app.counting.BaiduTokenManager;
import app.counting.IdentifyConfig;
import app.counting.IdentifyManager;
import app.counting.HistoryManager;
import app.counting.ImagePicker;
import app.db.RareBean;
import app.gallery.callback.AdListeners;
import app.gallery.callback.AdStateHelper;
import app.gallery.callback.AdValueHelper;
import app.sdkcore.CallbackDispatcher;
import app.image2.FileUtil;
import app.image2.ImageLoader;
import app.ocr.response.ScoreSortedParser;
import app.reward.dialog3.RewardDialogBuilder;
import app.sdkcore.JsonRequestService;
import app.sdkcore.ServiceLocator;
import app.user.UserInfoManager;
import app.util2.RequestBuilder;

import app.callback.CloseCallback;
import app.callback.PermissionResultCallback;
import app.callback.RecognitionCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 扫一扫页
 */
public class ScanActivity extends BaseActivity2 {
    private static final String TAG = ScanActivity.class.getSimpleName();
    private CameraView cameraView;
    private ConstraintLayout constraintLayout;
    private ImageView closeButton;
    private TextView tipText;
    private LinearLayout scanButton;
    private LinearLayout albumButton;
    /**
     * Drives the tip blink. A non-null value also marks the blink as running, which
     * startBlinkTimer checks so a second call does not start a second timer.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Scale animator for the scan button. It is set to null on destroy so that any restart already
     * posted finds nothing to start.
     */
    private ObjectAnimator pulseAnimator;
    private ObjectAnimator textAlphaAnimator;

    private ExperienceDialog rareScanTipDialog;
    private app.scan.common.ui.common.identify.rare.RareItemDialog rareItemDialog;
    private RareItemDialog commonItemDialog;
    private RareBoxDialog chestDialog;
    private BindAlipayDialog bindAlipayDialog;
    private SearchLoadingDialog searchLoadingDialog;
    private LoadingDialog loadingDialog;
    private AwardSuccessDialog awardDialog;

    /**
     * File the camera writes each capture into; the camera path later compresses this same file.
     */
    private File tmpDir;
    /**
     * Output of the latest successful compression, which scanImage reads. It is set to null when
     * compression fails, so recognition reports a missing image instead of scanning an older one.
     */
    private File compressedFile;
    /**
     * Copy of the root layout's constraints, cloned in initViews; setTipVisible writes the tip's
     * final alpha into it and applies it back to the layout.
     */
    private ConstraintSet constraintSet;


    private void showRareScanTip() {
        // decodeBool returns false for a key that was never written, so the tip is offered on the
        // first visit.
        if (!MMKV.defaultMMKV().decodeBool("isShowRareTip")) {
            if (rareScanTipDialog == null) {
                rareScanTipDialog = new ExperienceDialog();
            }
            if (!rareScanTipDialog.isAdded()) {
                if (!getSupportFragmentManager().isDestroyed()) {
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("scanGetredpaper_function_desc", "guidepgPopup")
                            .send();
                    rareScanTipDialog.show(getSupportFragmentManager(), "rareScanTip");
                }
            }
            // The flag is written even when the dialog was not shown (already added, or fragment
            // manager destroyed), so the tip is attempted only once for the stored MMKV state.
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    /**
     * Decides whether this scan counts as rare, records that choice and shows the matching dialog;
     * a null result still produces a record and a dialog with null data.
     */
    private void handleScanResult(boolean isFirstScan, GeneralResult result) {
        boolean isRare = true;

        // The first scan always counts as rare, with an index drawn between the limit and 1; with
        // a limit of 0.3 it lands between 0.3 and 1.0.
        if (isFirstScan) { // 首次扫描赠送一次稀有物品
            if (result != null) {
                result.setCuriousIndex(randomBetween(
                        IdentifyConfig.getInstance().getRareGoodsLimit(), 1.0));
            }
        } else {
            // Once a rare record exists for today, the index is forced below the limit and the
            // scan is common, whatever the image scored.
            if (HistoryManager.getInstance().hasRareToday()) { // 当天已有稀有物品
                if (result != null) {
                    result.setCuriousIndex(randomBetween(
                            0.0, IdentifyConfig.getInstance().getRareGoodsLimit()));
                }
                isRare = false;
            } else if (HistoryManager.getInstance().hasTwoContinuousRare()) { // 连续两天均有稀有物品
                if (result != null) {
                    result.setCuriousIndex(randomBetween(
                            IdentifyConfig.getInstance().getRareGoodsLimit(), 1.0));
                }
            } else {
                // A null or empty result list makes the scan common and leaves any index unset.
                if (result == null
                        || result.getResult() == null
                        || result.getResult().size() <= 0) {
                    isRare = false;
                } else {
                    GeneralData maxData = (GeneralData) result.getResult().get(0);
                    new RareBean().setDateTime(TimeUtils.getNowMills());
                    // 计算稀有值
                    BigDecimal bgSum = BigDecimal.ONE;
                    // The index is 1 minus the top entry's score: a score of 0.83 gives about
                    // 0.17, stored on that entry rounded to two places. new BigDecimal(double)
                    // keeps the exact binary value, so the unrounded index differs from 0.17 in
                    // far decimal places.
                    BigDecimal curiousIndex = bgSum.subtract(new BigDecimal(maxData.getScore()));
                    maxData.setCuriousIndex(curiousIndex.setScale(2, RoundingMode.HALF_UP).doubleValue());
                    String result2 = "subtract--->" + curiousIndex.toPlainString();
                    // 判断是否大于稀有
                    double rareGoodsLimit = IdentifyConfig.getInstance().getRareGoodsLimit();
                    // The check uses the unrounded index, and a value equal to the limit counts as
                    // common; an index of 0.17 against a limit of 0.3 gives a common item.
                    if (curiousIndex.compareTo(new BigDecimal(rareGoodsLimit)) <= 0) {
                        isRare = false;
                    }
                }

            }
        }
        // 记录本次扫描结果
        saveScanRecord(isRare);

        // The rare statistics event is sent only for rare scans after the first; the guaranteed
        // first one is not counted here.
        if (isRare && !isFirstScan) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("scanUniquegoods_user", "").send();
        }
        // 显示稀有或者普通物品弹窗
        showRareOrCommonItem(result == null ? null : result.getMaxData(), isRare);
    }

    /**
     * Shows the loading dialog and posts the award request with type 1; onFinish hides the loading
     * dialog on success and on error alike.
     */
    private void requestScanAward() {
        // 显示Loading弹窗
        showLoading();
        // The debug-server flag selects the test host; the app's server setting replaces both.
        RequestBuilder requestBuilder = RequestBuilder.ofNoCache(System.getProperty(BaseApplication.SERVER_URL_KEY, WeChatLoginManager.getInstance().getConfig().isDebugServer() ?
                "http://test-server.example/" : "https://api-server.example/"), "scan/scan-hong-bao-award");
        requestBuilder
                .addParam("type", 1)
                .request(new JsonRequestService.JsonCallback<AwardResponse>() {
                    @Override
                    public Class<AwardResponse> getClazz() {
                        return AwardResponse.class;
                    }

                    @Override
                    public void onError(String message) {
                        // Errors go to the shared dispatcher; no dialog is shown from here.
                        CallbackDispatcher.dispatchError(this, message);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(AwardResponse t) {
                        // The award dialog opens only when the response exists and its result flag
                        // is true; otherwise nothing follows.
                        if (t != null && t.isResult()) {
                            // 获取扫描奖励，弹出奖励弹窗
                            showAwardDialog(t.getCoin());
                        }
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        JsonRequestService.JsonCallback.super.onExtResponse(jsonObject);
                    }
                });
    }

    /**
     * Dismisses only while the dialog is added, so the several completion paths that call this do
     * nothing after the first.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Does nothing when the camera view is missing; the capture is written into tmpDir.
     */
    private void takePicture() {
        if (cameraView != null) {
            cameraView.takePicture(tmpDir, new CameraView.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap) {
                    // The bitmap is not used: compression reads the file in tmpDir. If handler is
                    // null, no compression runs and compressedFile keeps its previous value.
                    if (handler != null) {
                        // 拍照完成后压缩图片
                        handler.post(() -> compressImage(tmpDir, false));
                    }
                }
            });
        }
    }

    /**
     * Compresses originFile into files/tmpImg. isAlbum decides whether the search dialog opens
     * when compression ends, because the camera path already opened it on click.
     */
    private void compressImage(File originFile, boolean isAlbum) {
        String fileDir = getFilesDir().getAbsolutePath() + "/tmpImg";
        String result = "fileDir--->" + fileDir;

        // The output folder is created on first use so the loader has somewhere to write.
        if (!FileUtils.isFileExists(fileDir)) {
            FileUtils.createOrExistsDir(fileDir);
        }

        // 压缩文件
        ImageLoader.loadImage(this, originFile, fileDir, new ImageLoader.LoadCallback() {
            @Override
            public void onLoaded(File afterFile) {
                String result = "afterFile--->" + afterFile;

                // Hides the loading dialog that the gallery path shows before compressing; for the
                // camera path there is usually none to hide.
                dismissLoading();

                // A null output leaves compressedFile unchanged and opens no dialog.
                if (afterFile != null) {
                    compressedFile = afterFile;
                    String compressFilePath = "compressFile--->" + afterFile.getAbsolutePath();
                    if (isAlbum) {
                        // 显示搜索Loading弹窗
                        showSearchLoading();
                    }
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();

                // Cleared so scanImage reports the missing image instead of scanning an older
                // file.
                compressedFile = null;
                ToastUtils.showShort("图片压缩失败");
            }
        }, null);
    }

    /**
     * Stores the rare flag with the current time in milliseconds. Insert failures are only
     * printed, so the result dialog still appears.
     */
    private void saveScanRecord(boolean isRare) {
        RareBean bean = new RareBean();
        bean.setRare(isRare);
        bean.setDateTime(TimeUtils.getNowMills());
        try {
            HistoryManager.getInstance().getRareItemDao().insert(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before bindClickListeners and initData, which both use these views; the clone
     * captures the constraints as they are at this point.
     */
    private void initViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        constraintLayout = findViewById(AppResources.id.cl_parent);

        closeButton = findViewById(AppResources.id.iv_close);
        tipText = findViewById(AppResources.id.tv_tip);
        scanButton = findViewById(AppResources.id.ll_scan);
        albumButton = findViewById(AppResources.id.ll_album);

        constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
    }

    /**
     * Runs after initViews, because the blink timer and the pulse both touch views found there.
     */
    private void initData() {
        // 获取文件存放的位置
        tmpDir = FileUtil.getPicFile(this);
        // 显示首次弹窗
        showRareScanTip();
        // 开启文字闪烁定时器
        startBlinkTimer();
        // 开启扫描动画
        playScanButtonPulse();
    }

    /**
     * If the token has expired, it is fetched first and recognition runs only on success. On
     * failure the loading dialog is hidden with no message, and the scan ends.
     */
    private void checkTokenAndScan() {
        // 判断token是否有效,无效重新获取
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchAccessToken(2, new PermissionResultCallback() {
                @Override
                public void success() {
                    // 调用识别接口
                    scanImage();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            // 调用识别接口
            scanImage();
        }
    }

    /**
     * The dialog and its close callback are created once and reused. The isAdded and isDestroyed
     * guards stop a second show or a show after the fragment manager is gone; the other show
     * methods follow the same pattern.
     */
    private void showSearchLoading() {
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new SearchLoadingDialog();
            // Closing the search dialog is the only route shown here to the chest dialog.
            searchLoadingDialog.setCallback(new CloseCallback() {
                @Override
                public void close() {
                    showChestDialog();
                }
            });
        }
        if (!searchLoadingDialog.isAdded()) {
            if (!getSupportFragmentManager().isDestroyed()) {
                searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
            }
        }
    }

    /**
     * One loading dialog is reused for compression, recognition and the award request.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!loadingDialog.isAdded()) {
            if (!getSupportFragmentManager().isDestroyed()) {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            }
        }
    }

    /**
     * With no ad service nothing happens, so recognition never starts for this scan.
     */
    private void showChestAd() {
        if (ServiceLocator.getAdService() != null) {
            RewardDialogBuilder builder = new RewardDialogBuilder(this);
            builder.setExtraData("openbox_fullscreen");
            ServiceLocator.getAdService().resumeAd(builder, new AdListeners.VideoListener() {
                @Override
                public void onAdVideoBarClick() {
                    AdStateHelper.onStateChanged(this);
                }

                @Override
                public void onVideoSkip() {
                    AdStateHelper.onStateReset(this);
                }

                @Override
                public void onVideoShow(String msg) {
                    AdStateHelper.setResponseMessage(this, msg);
                }

                @Override
                public void onResponse(boolean success, String data) {
                    // 显示Loading弹窗
                    showLoading();
                    // onResponse starts recognition whatever the success flag says, so a failed ad
                    // still leads to a scan.
                    checkTokenAndScan();
                }
            });
        }
    }

    /**
     * The picked image comes back through onActivityResult, where it is compressed.
     */
    private void openAlbum() {
        // 数据埋点
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "albumBtn")
                .send();

        // 启动相册
        ImagePicker.getInstance().pickFromGallery(this, null);

    }

    /**
     * Runs recognition on compressedFile. The loading dialog that showChestAd opened is hidden on
     * every callback path.
     */
    private void scanImage() {
        // 扫描文件不存在，提示重新扫描
        if (compressedFile == null) {
            // Reached when compression failed or has not finished yet.
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            dismissLoading();
            return;
        }
        try {
            ScoreSortedParser scoreSortedParser = new ScoreSortedParser();
            IdentifyManager.getInstance()
                    .identifyImage(13,
                            compressedFile.getAbsolutePath(),
                            scoreSortedParser,
                            new RecognitionCallback<GeneralResult>() {
                                @Override
                                public void onResult(GeneralResult result) {
                                    dismissLoading();
                                    if (result != null) {
                                        if (compressedFile != null) {
                                            result.setOriginFilePath(compressedFile.getAbsolutePath());
                                        }
                                        String result1 = "result--->" + result.toString();
                                    }
                                    // 判断是否首次扫描
                                    boolean isFirstScan = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);

                                    if (isFirstScan) {
                                        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                                    }
                                    // 处理扫描结果
                                    handleScanResult(isFirstScan, result);
                                }

                                @Override
                                public void onError(IdentifyError error) {
                                    dismissLoading();

                                    // Shows the service's error code and message, or a generic
                                    // message when no error object arrives.
                                    if (error != null) {
                                        String errorCode = "errorCode:" + error.getError_code();
                                        String errorMessage = "errorMessage:" + error.getError_msg();
                                        ToastUtils.showShort(errorCode + "," + errorMessage);
                                    } else {
                                        ToastUtils.showShort("识别失败");
                                    }
                                }
                            });
        } catch (Exception e) {
            // Exceptions thrown while starting recognition are only printed.
            e.printStackTrace();
        }
    }


    /**
     * data may be null when recognition returned nothing; both dialogs receive it as is.
     */
    private void showRareOrCommonItem(GeneralData data, boolean isRare) {
        if (isRare) {
            if (rareItemDialog == null) {
                rareItemDialog = new app.scan.common.ui.common.identify.rare.RareItemDialog();
                // Closing the rare dialog leads to the award request when an account is bound, and
                // otherwise to the bind-account dialog.
                rareItemDialog.setListener(new app.scan.common.ui.common.identify.rare.RareItemDialog.DismissListener() {
                    @Override
                    public void onDismiss() {
                        if (hasBoundAccount()) {
                            // 发起扫描领取请求
                            requestScanAward();
                        } else {
                            // 绑定支付宝领取红包
                            showBindAlipayDialog();
                        }
                    }
                });
            }
            if (!rareItemDialog.isAdded()) {
                if (!getSupportFragmentManager().isDestroyed()) {
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("openchest_function_type", "有稀奇物品")
                            .send();
                    // decodeInt defaults to 0. The count rises only while it is at most 4, so the
                    // stored value stops at 5 and the event is sent for showings 1 through 5; the
                    // dialog itself is shown every time.
                    int rareItemShowCount = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                    if (rareItemShowCount <= 4) { // 防止无限制增加
                        rareItemShowCount += 1;

                        QfqStatistics.create("scanGetredpaper_function")
                                .params("popupTimes_type", "找到稀有物品啦")
                                .params("popupTimes_desc", rareItemShowCount)
                                .send();
                        MMKV.defaultMMKV().encode("rareItemShowCount", rareItemShowCount);
                    }
                    rareItemDialog.showWithItem(getSupportFragmentManager(), "rareItem", data);
                }
            }
        } else {
            if (commonItemDialog == null) {
                // No listener is set on the common dialog, so closing it ends the flow.
                commonItemDialog = new RareItemDialog();
            }
            if (!commonItemDialog.isAdded()) {
                if (!getSupportFragmentManager().isDestroyed()) {
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("openchest_function_type", "无稀奇物品")
                            .send();
                    // Same cap as the rare counter: the value stops at 5.
                    int commonItemShowCount = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                    if (commonItemShowCount <= 4) { // 防止无限制增加
                        commonItemShowCount += 1;

                        QfqStatistics.create("scanGetredpaper_function")
                                .params("popupTimes_type", "这件物品太普遍了")
                                .params("popupTimes_desc", commonItemShowCount)
                                .send();
                        MMKV.defaultMMKV().encode("commonItemShowCount", commonItemShowCount);
                    }
                    commonItemDialog.showItem(getSupportFragmentManager(), "commonItem", data);
                }
            }
        }
    }

    private void showChestDialog() {
        if (chestDialog == null) {
            chestDialog = new RareBoxDialog();
            // Closing the chest dialog starts the rewarded ad, whose response starts recognition.
            chestDialog.setCallback(new CloseCallback() {
                @Override
                public void close() {
                    showChestAd();
                }
            });
        }
        if (!chestDialog.isAdded()) {
            if (!getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc", "chestPopup")
                        .send();

                // Capped at 5 in the same way; the chest event carries the count directly.
                int boxShowCount = MMKV.defaultMMKV().decodeInt("boxShowCount");
                if (boxShowCount <= 4) { // 防止无限制增加
                    boxShowCount += 1;

                    QfqStatistics.create("scanGetredpaper_function")
                            .params("chestpopupShow_type", boxShowCount)
                            .send();
                    MMKV.defaultMMKV().encode("boxShowCount", boxShowCount);
                }
                chestDialog.show(getSupportFragmentManager(), "rareBox");
            }
        }
    }

    /**
     * The pivot sits at the bottom centre, so the button squashes toward its base. scaleY goes 1,
     * 0.9, 1 over 800 ms with one repeat (1600 ms), then waits 470 ms and starts again. Each call
     * adds another listener to the same animator.
     */
    private void startPulseAnimation() {
        scanButton.setPivotX(scanButton.getMeasuredWidth() / 2f);
        scanButton.setPivotY(scanButton.getMeasuredHeight());
        if (pulseAnimator == null) {
            pulseAnimator = ObjectAnimator.ofFloat(scanButton, "scaleY", 1f, 0.9f, 1f);
        }
        pulseAnimator.setDuration(800);
        pulseAnimator.setRepeatCount(1);
        pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The handler is created here if none exists yet, so the delayed restart has a
                // thread to post to.
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() -> restartPulse(), 470);
            }

            private void restartPulse() {
                // After cancelPulseAnimation the field is null, so a restart posted earlier does
                // nothing.
                if (pulseAnimator != null) {
                    pulseAnimator.start();
                }
            }
        });
        pulseAnimator.start();
    }


    /**
     * Posting waits until the button has been laid out, so the measured width and height used for
     * the pivot are not zero.
     */
    private void playScanButtonPulse() {
        scanButton.post(this::startPulseAnimation);
    }

    private void showInteractionAd(String area) {
        // Returns without showing anything when there is no ad service or the area name is empty.
        if (ServiceLocator.getAdService() == null || StringUtils.isEmpty(area)) {
            return;
        }
        RewardDialogBuilder builder = new RewardDialogBuilder(this, area);
        ServiceLocator.getAdService().bindAdListener(builder, new AdListeners.SplashListener() {
            @Override
            public void onResponse(boolean hasAd) {
            }

            @Override
            public void onAdShow() {
                AdValueHelper.onSplashLoaded(this);
            }

            @Override
            public void onAdClicked() {
                AdValueHelper.onSplashShown(this);
            }

            @Override
            public void onError(int code, String message) {
                AdValueHelper.onSplashError(this, code, message);
            }
        });

    }

    /**
     * Returns false when no navigator is available.
     */
    private boolean hasBoundAccount() {
        boolean isBound = false;
        if (UserInfoManager.getInstance().getNavigator() != null) {
            isBound = UserInfoManager.getInstance().getNavigator().isBound();
        }
        return isBound;
    }

    private void showAwardDialog(long coin) {
        if (awardDialog == null) {
            awardDialog = new AwardSuccessDialog();
            // Closing the award dialog shows the interstitial for the award area.
            awardDialog.setCallback(new CloseCallback() {
                @Override
                public void close() {
                    showInteractionAd("gethbao_interaction");
                }
            });
        }
        if (!awardDialog.isAdded()) {
            if (!getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("bindzfb_function_desc", "bindzfbPopup")
                        .send();
                // Capped at 5 like the other show counters.
                int awardShowCount = MMKV.defaultMMKV().decodeInt("awardShowCount");
                if (awardShowCount <= 4) { // 防止无限制增加
                    awardShowCount += 1;

                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "领取成功")
                            .params("popupTimes_desc", awardShowCount)
                            .send();
                    MMKV.defaultMMKV().encode("awardShowCount", awardShowCount);
                }
                awardDialog.showAward(getSupportFragmentManager(), "awardSuccess", coin);
            }
        }
    }

    /**
     * On confirm, the user info is refreshed and the award request is sent right after, without
     * waiting in this method. On close, the interstitial for the bind area is shown.
     */
    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new BindAlipayDialog();
            bindAlipayDialog.setListener(new BindAlipayDialog.BindListener() {
                @Override
                public void onConfirm() {
                    // 修改绑定状态
                    WeChatLoginManager.getInstance().fetchUserInfo(ScanActivity.this);
                    // 发起扫描领取请求
                    requestScanAward();
                }

                @Override
                public void close() {
                    showInteractionAd("bindzfb_interaction");
                }
            });
        }
        if (!bindAlipayDialog.isAdded()) {
            if (!getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("unbindzfb_function_desc", "unbindzfbPopup")
                        .send();
                bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
            }
        }
    }

    /**
     * Returns a value from min to max rounded to two places. With min 0.3, max 1.0 and nextDouble
     * 0.5: 0.3 + 0.5 * 0.7 = 0.65. Rounding can reach max: 0.997 becomes 1.0.
     */
    private double randomBetween(double min, double max) {
        Random random = new Random();
        double randomValue = min + random.nextDouble() * (max - min);
        return Math.round(randomValue * 100) / 100.0;
    }

    /**
     * The first tick comes after 5 s and then every 5 s, so each fade in or out lasts one 10 s
     * cycle.
     */
    private void startBlinkTimer() {
        if (timer != null) {
            return;
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the view work is moved to the UI
                // thread.
                ThreadUtils.runOnUiThread(() -> {
                    // A fully opaque tip fades out; any other alpha, including one left mid-fade,
                    // fades in.
                    boolean visible = tipText.getAlpha() != 1.0f;
                    setTipVisible(visible);
                });
            }
        };
        timer.scheduleAtFixedRate(timerTask, 5 * 1000, 5 * 1000);
    }


    /**
     * cancel() also fires onAnimationEnd, which posts a restart; setting the field to null makes
     * that restart do nothing, and removing listeners stops further posts.
     */
    private void cancelPulseAnimation() {
        if (pulseAnimator != null) {
            pulseAnimator.pause();
            pulseAnimator.cancel();
            pulseAnimator.removeAllListeners();
            pulseAnimator = null;
        }
    }

    /**
     * Stops any running fade so a new fade does not fight it for the tip's alpha.
     */
    private void cancelFadeAnimation() {
        if (textAlphaAnimator != null) {
            textAlphaAnimator.pause();
            textAlphaAnimator.cancel();
            textAlphaAnimator.removeAllListeners();
            textAlphaAnimator = null;
        }
    }

    /**
     * Fades the tip over 500 ms, starting from the opposite end of its target alpha.
     */
    private void setTipVisible(boolean visible) {
        cancelFadeAnimation();
        textAlphaAnimator = ObjectAnimator.ofFloat(tipText, "alpha", visible ? 0.0f : 1.0f, visible ? 1.0f : 0.0f);
        textAlphaAnimator.setDuration(500);
        textAlphaAnimator.setInterpolator(new LinearInterpolator());
        textAlphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Saves the final alpha into the constraint set and applies it, so the layout
                // keeps the tip at that alpha after the animator is gone.
                if (constraintSet != null) {
                    constraintSet.setAlpha(tipText.getId(), visible ? 1.0f : 0.0f);
                    constraintSet.applyTo(constraintLayout);
                }
            }
        });
        textAlphaAnimator.start();
    }

    private void bindClickListeners() {
        // Each button's click is routed through the shared click helper to one handler method.
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(albumButton, () -> openAlbum());
        QfqFunctionUtil.setClickEvent(scanButton, () -> onScanClick());
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "closeBtn")
                .send();
        finish();
    }

    /**
     * The search dialog opens right away while capture and compression still run in the
     * background.
     */
    private void onScanClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "scanBtn")
                .send();
        takePicture();
        showSearchLoading();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two request codes shown are handled; others just reach the base class.
        if (requestCode == 4000) { // 处理相册选择图片成功逻辑
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                String albumPath = uri.getPath();
                File originFile = UriUtils.uri2File(uri);
                // When the URI cannot be turned into a file, nothing is shown and the pick is
                // dropped.
                if (originFile != null) {
                    // 显示Loading弹窗
                    showLoading();
                    // 压缩文件
                    compressImage(originFile, true);
                }
            }
        } else if (requestCode == 3000) { // 处理权限申请成功后续逻辑
            // 进行相册获取逻辑
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 on the media images permission is checked; older versions check the
                // storage permission group.
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                // 13.0以下情况
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        }
    }

    /**
     * Stops the timer and both animators so no tick or restart reaches views of a destroyed
     * screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        cancelPulseAnimation();
        cancelFadeAnimation();
    }

    @Override
    public void onPause() {
        // The preview stops before the base pause runs and restarts in onResume after the base
        // resume.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Views must exist before listeners are bound and before initData starts the timer and
        // pulse.
        initViews();
        bindClickListeners();
        // 初始化数据
        initData();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
