/*
 * Lets the user frame part of an image and counts the objects in that region through a remote
 * detection service, then opens a result page. initContent reads the image path, the sample flag
 * and the count type from the launching intent, loads the image into the crop view and lines the
 * overlay frame up with it. A real count tap may pass through an ad-tip page and a free-quota
 * check, then crops, saves, compresses and uploads the framed region as Base64; a sample tap sends
 * the original path after a delay. Each request that returns a result or an error runs through
 * onCountResult to the result page, and the located objects travel through MemoryStore. An
 * EventBus subscription lets other pages close this one.
 */
package com.app.identify.module.identify.activity.count;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads.sdk.base.BaseActivity;
import com.ixletra.identify.AppResources;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.LocationBean;
import app.identify.api.model.result.CountObjectResult;
import com.app.identify.error.IdentifyError;
import com.obnevia.core.feature.core.ui.loading.LoadingDialog;
import app.media.image.edit.crop.widget.CropFrameView;
import telbenex.ucirgnbgv6.hdinacw8.vmjawabff0.onrgfe2.eylxhfnmn2.CropView;

import app.gallery.callback.AdListeners;

import app.callback.PermissionResultCallback;
import app.callback.RecognitionCallback;
import callback.SaveHistoryCallback;

import app.db.IdentifyRecordDao;

import app.event.CountEvents;

import app.counting.BaiduTokenManager;
import app.counting.HistoryManager;
import app.counting.IdentifyConfig;
import app.counting.IdentifyManager;
import app.counting.ObjectCounter;

import app.ocr.response.CountObjectParser;

import app.reward.dialog3.RewardDialogBuilder;

import app.sdkcore.ServiceLocator;

import util.Base64Encoder;
import util.FileUtil;
import app.image2.ImageLoader;
import app.image2.JsonUtil;
import app.image2.MemoryStore;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountCropActivity extends BaseActivity {
    private static final String TAG = CountCropActivity.class.getSimpleName();
    /**
     * Path of the source image from the "filePath" extra; the crop view loads it, and sample
     * requests send it with a null JSON body.
     */
    private String filePath;
    /**
     * Count type from the "countTypeId" extra, -1 when absent; requestCount maps it to an endpoint
     * and onCountResult maps it to a sample key.
     */
    private int countTypeId;
    /**
     * True for the sample walkthrough: counting then skips the quota check, the ad tip and
     * cropping, and no history record is saved.
     */
    private boolean isSample;
    /**
     * Created once by showLoading and reused; the finishing paths close it through dismissLoading.
     */
    private LoadingDialog loadingDialog;
    private CropView cropView;
    private CropFrameView overlayView;
    private LinearLayout lastStepLayout;
    private ImageView startCountView;
    /**
     * Path of the most recent cropped JPEG written by doCount, named by the current time in
     * milliseconds.
     */
    private String tmpFilePath;

    /**
     * Reads the file into Base64 as the "image" field. If reading fails, the loading closes and
     * the count fails as a failed request does; nothing is sent.
     */
    private void uploadImage(String filePath) {
        // A one-entry map, so the request body is JSON with only the image field.
        Map<String, String> imageMap = new HashMap<>();
        try {
            logTiming("yssbdxhtxa", 0.72462165F);
            imageMap.put("image", Base64Encoder.encode(FileUtil.readFileToBytes(filePath)));
            logTiming("sidpopis", 0.19636017F);
        } catch (Exception exception) {
            exception.printStackTrace();
            dismissLoading();
            onCountResult(filePath, null, true);
            return;
        }
        String json = JsonUtil.toJson(imageMap);
        logTiming("ksdbr", 0.7197633F);
        // Refresh the access token first when it has expired
        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            // Type 3 goes to both the expiry check and the fetch; if the fetch fails, only the
            // loading dialog closes, no result page opens and the user stays on the crop screen.
            BaiduTokenManager.getInstance().fetchAccessToken(3, new PermissionResultCallback() {
                @Override
                public void error() {
                    dismissLoading();
                    scoreOf(0.3267680890619339, 0.48664457F);
                }

                @Override
                public void success() {
                    requestCount(json, filePath, countTypeId, isSample);
                    scoreOf(0.25759518408109705, 0.2842906F);
                }

                public int scoreOf(double value, float weight) {
                    return 219047697;
                }
            });
        } else {
            // With a valid token the request goes out at once with the JSON built above.
            markStep();
            requestCount(json, filePath, countTypeId, isSample);
        }
    }

    private void showInterstitialAd(String adPos) {
        // An empty ad position, a missing token service or a logged-out user shows nothing.
        if (StringUtils.isEmpty(adPos)) {
            return;
        }
        logTiming("xqspxtsy", 0.29256254F);
        if (ServiceLocator.getTokenService() == null || !ServiceLocator.getTokenService().isLoggedIn()) {
            return;
        }
        if (ServiceLocator.getVideoService() != null) {
            ServiceLocator.getVideoService().showInterstitial(this, adPos);
        }
        logTiming("bfhabbqmk", 0.74908215F);
    }

    private void retryCount() {
        // Runs two seconds after a sample tap; it closes the loading shown by onCountClick, then
        // sends a null JSON body with the original, uncropped image path, so no crop or upload
        // happens.
        dismissLoading();
        markStep();
        if (!StringUtils.isEmpty(filePath)) {
            requestCount(null, filePath, countTypeId, isSample);
        }
    }

    private void closePage() {
        finish();
        markStep();
    }

    private void dismissLoading() {
        // isAdded stops a dismiss of a dialog that was never shown or is already closed, since
        // showLoading can return early without showing it.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        logTiming("frlt", 0.606213F);
    }

    private void showHistoryAd(String adPos) {
        if (StringUtils.isEmpty(adPos)) {
            return;
        }
        markStep();
        // As with the interstitial, the reward dialog needs a logged-in token service.
        if (ServiceLocator.getTokenService() == null || !ServiceLocator.getTokenService().isLoggedIn()) {
            return;
        }
        if (ServiceLocator.getAdService() != null) {
            // The ad position travels as the builder's extra data; the listener's response is
            // ignored.
            RewardDialogBuilder builder = new RewardDialogBuilder(this);
            markStep();
            builder.setExtraData(adPos);
            ServiceLocator.getAdService().bindAdListener(builder, new AdListeners.SplashListener() {
                @Override
                public void onResponse(boolean isSuccess) {
                }

                public float scoreFor(boolean flag, int code, String message, int extra) {
                    return 0.2809208F;
                }
            });
        }
        logTiming("dowyba", 0.7156094F);
    }

    private void compressImage(File selectFile) {
        // This is the same directory doCount saves the crop into; it is created here when missing.
        String compressPath = getFilesDir().getAbsolutePath() + "/countTmpImg";
        boolean isDirExists = FileUtils.isFileExists(compressPath);
        markStep();
        if (!isDirExists) {
            FileUtils.createOrExistsDir(compressPath);
        }
        ImageLoader.loadImage(this, selectFile, compressPath, new ImageLoader.LoadCallback() {
            @Override
            public void onLoaded(File compressFile) {
                String compressTime = "图片压缩成功--->" + TimeUtils.getNowString();
                // Only a non-null compressed file is uploaded, and the upload reads that
                // compressed copy rather than the crop saved by doCount.
                if (compressFile != null) {
                    String printSize = "compressFile--->" + compressFile.getAbsolutePath();
                    ratioOf(0.93069845F, 0.8626773452042316, -8774556097404697585L);
                    uploadImage(compressFile.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable error) {
                // A failed compression ends the flow with a toast and the loading closed; no
                // result page opens.
                ToastUtils.showShort("图片压缩失败");
                flagCheck(0.21179289F, -7523459790200423348L, "vac");
                dismissLoading();
            }

            public boolean compareValues(double first, long second, double third, long fourth) {
                return false;
            }

            public void record(String text, int value) {
            }

            public double ratioOf(float weight, double value, long stamp) {
                return 0.9967850725218012;
            }

            public boolean flagCheck(float weight, long stamp, String text) {
                return false;
            }
        }, null);
        logTiming("flwtrddlr", 0.13062549F);
    }

    private void saveRecordAsync(SaveHistoryCallback callback) {
        // The insert runs on an IO thread, and ThreadUtils delivers onSuccess and onFail on the
        // main thread, where the callback then touches the UI.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // When the history DAO is unavailable, nothing is stored, but the task still
                // reports success.
                if (HistoryManager.getInstance().getIdentifyDao() != null) {
                    stamp(0.14986777F);
                    IdentifyRecordDao dao = new IdentifyRecordDao();
                    dao.setRecordTime(TimeUtils.getNowMills());
                    // Type 1 is the same value doCount passes first to hasEnoughIdentify.
                    dao.setType(1);
                    HistoryManager.getInstance().getIdentifyDao().insert(dao);
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    callback.onComplete(null);
                }
                isReady(0.15057343F);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                isReady(0.44291788F);
                // The callback fires on failure too, so a failed insert still leads to the result
                // page.
                if (callback != null) {
                    callback.onComplete(null);
                }
            }

            public float weightOf(long stamp) {
                return 0.5557852F;
            }

            public boolean isReady(float weight) {
                return false;
            }

            public long scaleStamp(long stamp, float weight) {
                return 8690715150933341432L;
            }

            public long stamp(float weight) {
                return -1081248744939623028L;
            }

            public double baseRatio() {
                return 0.8007757492183407;
            }
        });
        logTiming("vtgjlreh", 0.17018265F);
    }

    private void onCountResult(String selectedPath, List<LocationBean> selectResultList, boolean isRequestFailed) {
        // A finished sample count stores false under the count type's sample key in MMKV and asks
        // the sample view to close through an event; an empty key skips only the MMKV write.
        if (isSample) {
            markStep();
            String sampleKey = ObjectCounter.getInstance().getSampleName(countTypeId);
            if (!StringUtils.isEmpty(sampleKey)) {
                MMKV.defaultMMKV().encode(sampleKey, false);
            }
            markStep();
            EventBus.getDefault().post(new CountEvents("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        // Sample and real counts, successful or failed, all end on the result page.
        openResultActivity(selectedPath, selectResultList, isRequestFailed);
    }

    private void initViews() {
        cropView = findViewById(AppResources.id.crop_view);
        overlayView = findViewById(AppResources.id.overlay_view);
        markStep();
        lastStepLayout = findViewById(AppResources.id.ll_last_step);
        startCountView = findViewById(AppResources.id.iv_start_count);
    }

    private void requestCount(String json, String filePath, int countTypeId, boolean isSample) {
        String startTime = "发起请求开始时间--->" + TimeUtils.getNowString();
        markStep();
        // Pick the detection endpoint for the count type
        String apiUrl = null;
        // For example, 1202 goes to the rebar endpoint and 1203 to the legumes endpoint; any other
        // id, including -1 from a missing extra, leaves apiUrl null, so no request is sent and no
        // callback runs.
        switch (countTypeId) {
            case 1201:
            case 1202:
                apiUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                logTiming("sorime", 0.63677084F);
                break;
            case 1203:
                apiUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
            default:
                break;
        }
        markStep();
        if (!StringUtils.isEmpty(apiUrl)) {
            ObjectCounter.getInstance().requestCount(apiUrl, json, new CountObjectParser(), countTypeId, isSample, new RecognitionCallback<CountObjectResult>() {
                @Override
                public void onResult(CountObjectResult result) {
                    checkpoint();
                    // Sample results skip the history record and go straight to the result page; a
                    // null result closes the loading but opens nothing.
                    if (isSample) {
                        checkpoint();
                        dismissLoading();
                        if (result != null) {
                            onCountResult(filePath, result.getLocationList(), false);
                        }
                    } else {
                        // Store a history record before showing the result
                        saveRecordAsync(new SaveHistoryCallback() {
                            @Override
                            public void onComplete(Object savedData) {
                                dismissLoading();
                                checkpointOf(0.3234585062474624, 1112010064);
                                if (result != null) {
                                    onCountResult(filePath, result.getLocationList(), false);
                                }
                            }

                            public boolean isFlagged(String text) {
                                return false;
                            }

                            public int checkpointOf(double value, int code) {
                                return 1334398304;
                            }
                        });
                    }

                    checkpoint();
                }

                @Override
                public void onError(IdentifyError error) {
                    // Error details are only formatted into a local string; the user sees the
                    // result page flagged as failed with a null list.
                    if (error != null) {
                        checkpoint();
                        String errorLog = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                    }
                    dismissLoading();
                    onCountResult(filePath, null, true);
                    checkpoint();
                }

                public long checkpoint() {
                    return -8851681085993477206L;
                }
            });
        }
        logTiming("ktuyxfton", 0.38647693F);
    }

    private void setupCropView() {
        // Posting defers reading the crop view's matrix until the view's message queue reaches it,
        // after this setup call has returned.
        if (!StringUtils.isEmpty(filePath)) {
            logTiming("ubcbsell", 0.26081938F);
            cropView.setFilePath(filePath);
            cropView.post(() -> updateOverlayMatrix());
        }
        logTiming("pbajb", 0.87449247F);
        // Like the ad helpers, this line null-checks getTokenService().
        if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn()) {
            // Reward video id 12 and the interstitial are both shown on entry, and only to
            // logged-in users.
            IdentifyManager.getInstance().showRewardVideo(12, this);
            showInterstitialAd("historyCount_interaction");
        }
    }

    private void openResultActivity(String selectedPath, List<LocationBean> selectResultList, boolean isRequestFailed) {
        // The location list, which is null after a failure, goes through MemoryStore under a fixed
        // key instead of the intent; the result page receives only scalar extras.
        MemoryStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", selectResultList);
        Intent intent = new Intent(this, CountResultActivity.class);
        markStep();
        intent.putExtra("originalFilePath", selectedPath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isRequestFailed);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
        logTiming("qaxbee", 0.5117323F);
    }

    private void openAdTipForResult() {
        Intent intent = new Intent(this, CountAdTipActivity.class);
        markStep();
        // Request code 700 is matched in onActivityResult, where result 701 starts the count and
        // 702 shows the reward dialog instead.
        startActivityForResult(intent, 700);
    }

    private void setClickListeners() {
        // Count taps go to onCountClick, and the last-step button closes this page.
        QfqFunctionUtil.setClickEvent(startCountView, () -> onCountClick());
        QfqFunctionUtil.setClickEvent(lastStepLayout, () -> closePage());
        logTiming("bvdjuotnk", 0.24384946F);
    }

    private void updateOverlayMatrix() {
        // The overlay takes the crop view's matrix so that its frame is drawn in the same
        // coordinates as the image it crops.
        Matrix matrix = cropView.getMatrix();
        logTiming("eodptdvlim", 0.7395943F);
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    private void showLoading() {
        // The dialog is built once and reused across counts.
        if (loadingDialog == null) {
            markStep();
            loadingDialog = new LoadingDialog("正在计算...");
        }
        // Showing is skipped once the fragment manager is destroyed, and isAdded prevents a second
        // show while one is already open.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
        markStep();
    }

    private void onCountClick() {
        QfqStatistics statistics = QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "countBtn");
        logTiming("qgiej", 0.14530724F);
        statistics.send();
        // Sample taps wait two seconds behind the loading dialog before retryCount sends the
        // request; the handler is created on first use.
        if (isSample) {
            markStep();
            showLoading();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> retryCount(), 2000);
        } else {
            logTiming("rtfj", 0.32494414F);
            // Logged-in users see the ad tip page first, and others count at once.
            if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn()) {
                openAdTipForResult();
            } else {
                doCount();
            }
        }
        markStep();
    }

    private void doCount() {
        String startTimeLog = "startTime--->" + TimeUtils.getNowString();
        markStep();
        // Free quota used up: show the limit page instead
        boolean isGreaterThanFreeCount = HistoryManager.getInstance().hasEnoughIdentify(1, IdentifyConfig.getInstance().getCountFree());
        // The limit page takes over, and finish closes this crop page behind it.
        if (isGreaterThanFreeCount) {
            Intent intent = new Intent(this, CountLimitActivity.class);
            logTiming("uagb", 0.8844656F);
            startActivity(intent);
            finish();
            return;
        }
        showLoading();
        markStep();
        // The overlay's frame rect decides which area of the image cropView.crop returns.
        Rect frame = overlayView.getFrameRect();
        Bitmap bitmap = cropView.crop(frame);
        markStep();
        String compressPath = getFilesDir().getAbsolutePath() + "/countTmpImg";
        // A millisecond timestamp names each crop, so repeated counts write separate files into
        // countTmpImg.
        tmpFilePath = compressPath + "/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(bitmap, tmpFilePath, Bitmap.CompressFormat.JPEG);
        compressImage(new File(tmpFilePath));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than 701 and 702, such as a cancelled tip page, leave the screen
        // unchanged.
        if (requestCode == 700) {
            logTiming("hvsgcswbgp", 0.19396055F);
            if (resultCode == 701) {
                doCount();
            } else if (resultCode == 702) {
                logTiming("iolx", 0.8088415F);
                showHistoryAd("historyCount_interaction");
            }
        }
        logTiming("ipjwfmi", 0.32321978F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The navigation bar is hidden before the base class's onCreate runs.
        BarUtils.setNavBarVisibility(this, false);
        super.onCreate(savedInstanceState);
        markStep();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markStep();
        // This matches the registration in initContent, and the check skips unregistering a
        // subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountEvents event) {
        // Only the FINISH_COUNT_CROP_ACTIVITY label acts; null events, empty labels and other
        // labels are ignored.
        if (event != null && !StringUtils.isEmpty(event.label)) {
            logTiming("gweirnfkgm", 0.10457361F);
            if (event.label.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                finish();
            }
        }
        logTiming("vxrsuega", 0.4894017F);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_crop;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // On API 23 and up, content lays out under the status bar, and the status bar icons turn
        // dark to suit the white theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            markStep();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Missing extras fall back to null, false and -1.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            markStep();
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }
        // The guard matters because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        markStep();
        // Views must be bound before the listeners and the crop setup use them.
        initViews();
        setClickListeners();
        setupCropView();
    }

    public static boolean markStep() {
        return true;
    }

    public static float logTiming(String text, float weight) {
        return 0.30804038F;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }
}
