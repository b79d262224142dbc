/*
 * Shows the result of an object count: the original image with a marker per detected location, the
 * count and a unit chosen by count type. initContent reads the image path, count type, error and
 * sample flags from the intent and the location list from MemoryStore, then refreshResultView
 * draws them. On a failed count it plays a video ad and, a second later, offers a recount, which
 * checks the token, sends the encoded image to a detection endpoint and, on success, replaces
 * locationList and redraws. Saving writes one count row plus one row per location on an IO thread;
 * locationList, isError and saved are shared by these paths.
 */
package com.app.identify.module.identify.activity.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.gallery.callback.AdListeners;
import app.annotations.NullableAnnotation;
import app.callback.PermissionResultCallback;
import app.callback.RecognitionCallback;
import callback.SaveHistoryCallback;
import app.ui.activity.BaseActivity2;
import com.app.identify.R;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.LocationBean;
import app.identify.api.model.result.CountObjectResult;
import com.app.identify.error.IdentifyError;
import com.obnevia.core.feature.core.ui.loading.LoadingDialog;
import app.pub.identify.ui.identify.dialog.count.CountErrorDialog;
import app.pub.identify.ui.identify.dialog.count.CountErrorReasonDialog;
import app.pub.identify.ui.identify.dialog.count.CountErrorResultDialog;
import com.ixletra.identify.ui.count.widget.LocationMarkerView;
import app.db.CartoonDao;
import app.db.IdentifyRecordDao;
import app.event.CountEvents;
import app.counting.BaiduTokenManager;
import app.counting.HistoryManager;
import app.counting.ObjectCounter;
import app.ocr.response.CountObjectParser;
import app.popup.ResultTipPopup;
import bus.ReportManager;
import app.reward.dialog3.RewardDialogBuilder;
import app.sdkcore.ServiceLocator;
import app.image2.FileUtil;
import util.ImageEncoder;
import app.image2.JsonUtil;
import app.image2.MemoryStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数结果页
 */
public class CountResultActivity extends BaseActivity2 {

    private static final String TAG = CountResultActivity.class.getSimpleName();

    private ConstraintLayout topLayout;
    private TextView closeText;
    private LocationMarkerView resultView;
    private TextView countText;
    private LinearLayout reframeButton;
    private LinearLayout saveButton;
    private TextView countUnitText;
    /**
     * Created on first use in showCountErrorDialog and reused afterwards.
     */
    private CountErrorResultDialog countErrorDialog;
    private LoadingDialog loadingDialog;
    //原图路径
    private String originalFilePath;
    //展示的计数结果
    private int count;
    //计数结果
    private List<LocationBean> locationList;
    /**
     * Created once, with its listener, in showReCountDialog; later calls reuse the same instance.
     */
    private CountErrorDialog reCountDialog;
    //是否计数失败
    private boolean isError;
    //是否保存完成
    private boolean saved;
    private ImageView tipImageView;
    private CountErrorReasonDialog errorReasonDialog;
    private ResultTipPopup resultTipPopup;
    /**
     * Stays -1 when the intent lacks it; it picks both the unit text and the detection endpoint,
     * and is stored as the type of a saved record.
     */
    private int countTypeId;
    /**
     * Passed to the marker view and saved as flag 1 for true, 0 for false.
     */
    private boolean isSample = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, hence the version check; the fullscreen
        // layout flag lets the content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        //获取传递过来的参数
        if (getIntent() != null) {
            //原图路径
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            //计数类型
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            //是否计数失败
            isError = getIntent().getBooleanExtra("isError", false);
            //是否为示例
            isSample = getIntent().getBooleanExtra("isSample", false);
        }

        //获取计数结果集
        Object countResultObject = MemoryStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        // A missing or non-List entry leaves locationList null, which refreshResultView treats as
        // having no result.
        if (countResultObject instanceof List) {
            locationList = (List<LocationBean>) countResultObject;
        }
        //初始化提示/关闭/重新框选/保存视图
        initViews();
        //设置点击监听
        bindClickListeners();
        //显示计数结果数量,要根据三种情况处理：计数成功，计数失败，足额无结果
        refreshResultView();
    }

    /**
     * Must run before refreshResultView, which writes into countText, countUnitText and
     * resultView.
     */
    private void initViews() {
        tipImageView = findViewById(R.id.iv_tip);
        topLayout = findViewById(R.id.cl_top);
        closeText = findViewById(R.id.tv_close);
        resultView = findViewById(R.id.iv_result);
        countText = findViewById(R.id.tv_count_number);
        reframeButton = findViewById(R.id.ll_reframe);
        saveButton = findViewById(R.id.ll_save);
        countUnitText = findViewById(R.id.tv_count_unit);
        // Set here so the marker view knows the type and sample flag before refreshResultView
        // gives it the bitmap and locations.
        resultView.setCountTypeAndSample(countTypeId, isSample);
    }

    private void bindClickListeners() {
        //点击了提示图片
        QfqFunctionUtil.setClickEvent(tipImageView, () -> onImageClick());

        //点击了关闭按钮
        QfqFunctionUtil.setClickEvent(closeText, () -> closeAndNotify());

        //点击了重新框选按钮
        QfqFunctionUtil.setClickEvent(reframeButton, () -> onReframeClick());

        //点击了保存按钮
        QfqFunctionUtil.setClickEvent(saveButton, () -> saveResultImage());
    }

    //刷新计数结果显示
    private void refreshResultView() {

        //显示图片上的点位
        if (!StringUtils.isEmpty(originalFilePath)) {
            String pathLog = "originalFilePath--->" + originalFilePath;
            // If the file cannot be decoded this returns null, and the image and markers are
            // skipped while the count is still shown.
            Bitmap bmp = ImageUtils.getBitmap(originalFilePath);
            if (bmp != null) {
                if (resultView != null) {
                    String widthLog = "bitmapWidth--->" + bmp.getWidth();
                    String heightLog = "bitmapHeight--->" + bmp.getHeight();
                    resultView.setImageBitmap(bmp);
                    resultView.setLocationBeanList(locationList);
                }
            }
        }

        // A non-null list gives its size, so an empty list shows 0 even when isError is set; a
        // null list shows 0 unless isError is set.
        if (locationList != null) {
            count = locationList.size();
        } else {
            //计数失败
            if (isError) {
                //随机一个数字
                count = new Random().nextInt(100) + 1;
            } else {
                count = 0;
            }
        }
        countText.setText(count + "");

        String countUnit = null;
        // Codes 1201 and 1202 share one unit string and 1203 uses another; any other id leaves the
        // unit text from the layout unchanged.
        switch (countTypeId) {
            case 1201:
            case 1202:
                countUnit = getString(R.string.pub_identify_unit_root);
                break;
            case 1203:
                countUnit = getString(R.string.pub_identify_a_unit);
                break;
        }
        if (!StringUtils.isEmpty(countUnit)) {
            countUnitText.setText(countUnit);
        }


        //失败之后弹出again
        if (isError) {
            //显示广告
            showAdWithTrigger("historyCount_interaction");    //显示广告

            // Created lazily and then reused, so a later refresh posts on the same Handler.
            if (handler == null) {
                handler = new Handler();
            }
            // After a 1000 ms delay the recount dialog is opened. A successful recount clears
            // isError before calling refreshResultView, so this branch does not run again for that
            // result.
            handler.postDelayed(() -> {
                onRecountTimeout();   //展示重计弹窗
            }, 1000L);
        }

    }

    private void onRecountTimeout() {
        showReCountDialog();
    }

    //显示加载dialog
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        // Showing after the fragment manager is destroyed would throw, and isAdded stops a second
        // show of the same fragment.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    //隐藏加载dialog
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    //点击了关闭，发送事件并关闭页面
    private void closeAndNotify() {
        // Unlike onReframeClick, which only finishes this screen, close first sends this event
        // through ReportManager and then finishes.
        ReportManager.getInstance().sendEvent(new CountEvents("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    //点击了重新框选/重新拍摄
    private void onReframeClick() {
        finish();
    }

    //点击了保存
    private void saveResultImage() {
        String pathLog = "图片路径--->" + originalFilePath;
        // The saved record is keyed on this path, so nothing is written without it.
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }

        // After one successful save, further taps only show the already-saved message until a
        // recount clears the flag.
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }

        //显示加载dialog
        showLoadingDialog();

        final CartoonDao countObject = new CartoonDao();
        countObject.setImagePath(originalFilePath);
        countObject.setType(countTypeId);   //计数类型
        countObject.setFlag(isSample ? 1 : 0);   //是否为示例

        // The current day as yyyy-MM-dd is stored through setOriginalPath, while the image path
        // goes through setImagePath.
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        String createDateLog = "createDate--->" + createDate;
        countObject.setOriginalPath(createDate);

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {

                // With no count DAO the task returns false and the save-failed toast is shown.
                if (HistoryManager.getInstance().getCountObjectDao() != null) {
                    try {
                        //插入计数数据中
                        long countId = HistoryManager.getInstance().getCountObjectDao().insert(countObject);
                        if (locationList != null) {

                            for (LocationBean location : locationList) {
                                app.db.LocationBean locationRecord = new app.db.LocationBean();
                                locationRecord.setDateTime(countId);
                                locationRecord.setLeft(location.getLeft());
                                locationRecord.setTop(location.getTop());
                                locationRecord.setWidth(location.getWidth());
                                locationRecord.setHeight(location.getHeight());
                                // A missing log DAO skips the location rows but the save still
                                // reports success.
                                if (HistoryManager.getInstance().getLogDao() != null) {
                                    HistoryManager.getInstance().getLogDao().insert(locationRecord);
                                }
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                //隐藏加载弹窗
                dismissLoadingDialog();
                if (result != null && result) {
                    // Set only on success, so a failed save can be retried.
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoadingDialog();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        });

    }

    /**
     * 显示广告
     *
     * @param trigger 广告触发点
     */
    private void showAd(String trigger) {
        // Does nothing for an empty trigger, a missing token service or one that is not ready;
        // otherwise a RewardDialogBuilder carrying the trigger is bound through the ad service,
        // and the loaded flag passed to onResponse is ignored.
        if (StringUtils.isEmpty(trigger)) {
            return;
        }

        //token控制器
        if (ServiceLocator.getTokenService() != null) {
            //token控制器是否已配置完成
            if (ServiceLocator.getTokenService().isReady()) {
                if (ServiceLocator.getAdService() != null) {
                    RewardDialogBuilder builder = new RewardDialogBuilder(this);
                    builder.setExtraData(trigger);
                    ServiceLocator.getAdService().bindAdListener(builder, new AdListeners.SplashListener() {
                        @Override
                        public void onResponse(boolean loaded) {
                        }
                    });
                }
            }
        }
    }

    /**
     * 显示重新识别弹窗
     */
    private void showReCountDialog() {
        if (reCountDialog == null) {
            reCountDialog = new CountErrorDialog();
            // The listener is attached only when the dialog is first created, so the callbacks
            // below serve every later show.
            reCountDialog.setListener(new CountErrorDialog.CountErrorListener() {
                //点击了关闭按钮
                @Override
                public void close() {
                    showAd("historyCount_interaction");    //显示广告

                }

                @Override
                public void onRecount() {

                    // A recount needs the original file, since requestCount reads and encodes it.
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        recountOrRequest();
                    }
                }

                @Override
                public void onHelpClick() {
                    showErrorReasonDialog();
                }
            });
        }

        //页面未销毁且弹窗未添加时才显示
        if (!getSupportFragmentManager().isDestroyed() && !reCountDialog.isAdded()) {
            reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }

    /**
     * Writes an identify record with the current time and type 1 on an IO thread. The callback,
     * when given, receives null on both success and failure, so it only signals completion.
     */
    private void insertCountRecord(SaveHistoryCallback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.onComplete(null);
                }
            }

            @Override
            public void onSuccess(Boolean success) {
                if (callback != null) {
                    callback.onComplete(null);
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                //插入识别记录
                if (HistoryManager.getInstance().getIdentifyDao() != null) {
                    IdentifyRecordDao record = new IdentifyRecordDao();
                    record.setRecordTime(TimeUtils.getNowMills());
                    record.setType(1);
                    HistoryManager.getInstance().getIdentifyDao().insert(record);
                }
                return true;
            }
        });
    }

    /**
     * 显示广告，指定广告触发点
     * @param adTrigger 广告触发点
     * */
    private void showAdWithTrigger(String adTrigger) {
        if (StringUtils.isEmpty(adTrigger)) {
            return;
        }

        //token控制器
        if (ServiceLocator.getTokenService() != null) {
            //token控制器是否已配置完成
            if (ServiceLocator.getTokenService().isReady()) {
                if (ServiceLocator.getVideoService() != null) {
                    ServiceLocator.getVideoService().playVideo(this, adTrigger);
                }
            }
        }
    }

    /**
     * Reads the original file, encodes its bytes under the "image" key and serializes the map to
     * JSON for the request body. A read or encode failure dismisses the loading dialog and shows
     * the count-error dialog without sending anything.
     */
    private void requestCount() {
        Map<String, String> paramMap = new HashMap<>();
        try {
            paramMap.put("image", ImageEncoder.encode(FileUtil.readFileToBytes(originalFilePath)));
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoadingDialog();
            showCountErrorDialog();
            return;
        }

        String params = JsonUtil.toJson(paramMap);

        String logTime = "发起请求开始时间--->" + TimeUtils.getNowString();

        String url = null;
        // Codes 1201 and 1202 share one detection endpoint and 1203 uses another; for any other
        // type url stays null and no request is made.
        switch (countTypeId) {
            case 1201:
            case 1202:
                //钢筋
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
                //豆类
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }

        if (!StringUtils.isEmpty(url)) {
            ObjectCounter.getInstance().requestCount(url, params, new CountObjectParser(), countTypeId, false, new RecognitionCallback<CountObjectResult>() {
                @Override
                public void onResult(CountObjectResult result) {
                    showAd("historyCount_interaction");    //显示广告

                    //插入识别记录
                    insertCountRecord(null);
                    // Clearing isError stops the next refreshResultView from playing the ad and
                    // scheduling the recount dialog again, and clearing saved lets the new result
                    // be saved.
                    isError = false;
                    saved = false;

                    //更新计数结果
                    if (result != null) {
                        //显示计数点位
                        locationList = result.getLocationList();
                        refreshResultView();
                    }

                    //隐藏loading弹窗
                    dismissLoadingDialog();
                }

                @Override
                public void onError(IdentifyError error) {

                    // Shows the error code and message from the service; a null error skips the
                    // toast but the error dialog still appears.
                    if (error != null) {
                        String errorLog = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();

                        //计数失败，显示toast
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                    }

                    //隐藏loading弹窗
                    dismissLoadingDialog();

                    //显示计数失败弹窗
                    showCountErrorDialog();

                }
            });
        }
    }

    //显示计数错误时的弹窗
    private void showCountErrorDialog() {
        // Reused across failures; the isAdded check below keeps repeated failures from stacking
        // the same dialog.
        if (countErrorDialog == null) {
            countErrorDialog = new CountErrorResultDialog();
        }

        //页面未销毁且弹窗未添加时才显示
        if (!getSupportFragmentManager().isDestroyed() && !countErrorDialog.isAdded()) {
            countErrorDialog.show(getSupportFragmentManager(), "countErrorResult");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void onImageClick() {
        showResultTip();
    }

    private void showResultTip() {
        try {
            // Built once; any exception while creating or showing the popup is caught and printed,
            // so a failed tip never closes the screen.
            if (resultTipPopup == null) {
                resultTipPopup = new ResultTipPopup(this);
            }

            // 弹窗展示
            resultTipPopup.showAt(tipImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opened from the recount dialog's help action, lazily created and shown at most once at a
     * time.
     */
    private void showErrorReasonDialog() {
        if (errorReasonDialog == null) {
            errorReasonDialog = new CountErrorReasonDialog();
        }
        //页面未销毁且弹窗未添加时才显示
        if (!getSupportFragmentManager().isDestroyed() && !errorReasonDialog.isAdded()) {
            errorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        }
    }

    /**
     * 检查token后重新计数
     */
    private void recountOrRequest() {
        //显示加载弹窗
        showLoadingDialog();
        //检测token是否过期
        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            //重新鉴权
            BaiduTokenManager.getInstance().fetchAccessToken(3, new PermissionResultCallback() {
                @Override
                public void success() {
                    //计数
                    requestCount();
                }

                @Override
                public void error() {
                    // A failed token fetch only dismisses the loading dialog, with no error dialog
                    // or toast.
                    dismissLoadingDialog();
                }
            });
        } else {
            requestCount();
        }
    }
}
