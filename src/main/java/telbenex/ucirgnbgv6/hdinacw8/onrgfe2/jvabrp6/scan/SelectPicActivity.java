/*
 * Turns a photo picked from the camera or the gallery into an age-changed picture.
 * onActivityResult sets imageFile and shows the pulsing result button. onGenerateClick then either
 * goes straight to compressImage, or, for a logged-in user, first runs a reward video. From there
 * the file flows through compressImage, processImage (a Base64 JSON body on an IO thread),
 * requestAgeChange (a signed call) and submitAgeChange, which opens ChangeResultActivity with the
 * returned URL. The loading dialog shown before compression is dismissed on each error path and
 * when the final result arrives.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.obmeren.identify.R;
import remote.service.api.model.result.ImageResult;
import app.main.model.bean.cloud.AgeInfo;
import app.identify.feature.ui.page.scan.ChangeResultActivity;
import app.main.model.bean.cloud.AgePicResponse;
import com.app.identify.error.ServiceError;
import app.pub.identify.ui.widget.CartoonImageView;
import com.obnevia.core.feature.core.ui.loading.LoadingDialog;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.dialog.PicSourceDialog;
import app.ui.activity.BaseActivity2;

import app.counting.ApiClient;
import app.counting.IdentifyManager;
import app.counting.ImagePicker;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdStateHelper;

import app.util2.ToastHelper;

import app.net.parser.JsonResponseParser;

import app.image2.ImageLoader;

import app.sdkcore.CallbackDispatcher;
import app.sdkcore.JsonRequestService;
import app.sdkcore.ServiceLocator;

import app.annotations.NullableAnnotation;

import app.callback.ResultCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 更换年龄页面
 */
public class SelectPicActivity extends BaseActivity2 {

    private TextView selectPicView;
    private CartoonImageView contentView;
    private ImageView backView;
    private LinearLayout resultLayout;
    private ImageView adIconView;
    private TextView resultTextView;

    /**
     * The picked photo: set by the camera or gallery result and cleared by the back button. The
     * generate button does nothing while it is null.
     */
    private File imageFile;
    private PicSourceDialog picSelectDialog;
    /**
     * Set while a reward video is being requested, so repeated taps on the result button for a
     * logged-in user do not start a second ad. It is cleared in the ad's onResponse.
     */
    private boolean processing;
    private LoadingDialog loadingDialog;
    /**
     * Target age sent in the request body. It defaults to 20 and is replaced by the intent's "age"
     * long extra when present.
     */
    private long age = 20;
    private boolean flag;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_pic;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra keeps 20, because getLongExtra returns the given default.
            age = getIntent().getLongExtra("age", 20);
        }
        bindViews();
        setClickListeners();
        // Calls showRewardVideo with the same slot argument 9 that showRewardAd later passes to
        // loadRewardVideo.
        preloadRewardAd();
    }

    private void requestAgeChange(String body) {
        String nowTimeString = TimeUtils.getNowString();
        // The timestamp string is taken just before the call and passed to the signed request
        // together with the body. On success, the same body is handed on to submitAgeChange, so
        // the second request carries exactly what was signed here. A null result is dropped
        // without dismissing the loading dialog.
        ApiClient.getInstance().requestSignedV3("ft", "ft.tencentcloudapi.com", "ap-guangzhou", "ChangeAgePic", "2020-03-04", nowTimeString, body, new JsonRequestService.JsonCallback<AgePicResponse>() {
            @Override
            public Class<AgePicResponse> getClazz() {
                return AgePicResponse.class;
            }

            @Override
            public void onSuccess(AgePicResponse result) {
                if (result != null) {
                    submitAgeChange(result, body);
                }
            }

            @Override
            public void onError(String error) {
                // Closes the loading dialog opened by showLoading before the flow began, so a
                // failed request does not leave the screen blocked. Empty error text shows no
                // toast.
                dismissLoading();
                if (!StringUtils.isEmpty(error)) {
                    ToastHelper.showToast(error);
                }
            }

            @Override
            public void onExtResponse(JSONObject object) {
                // Extra JSON and finish events are not handled here; they are forwarded to
                // CallbackDispatcher with this callback as the source.
                CallbackDispatcher.dispatchJson(this, object);
            }

            @Override
            public void onFinish(boolean finished) {
                CallbackDispatcher.dispatchResult(this, finished);
            }
        });
    }

    private void setClickListeners() {
        // Each view gets one handler: back resets or leaves the screen, the select text opens the
        // source dialog, and the result layout starts generation.
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(selectPicView, this::onSelectPicClick);
        QfqFunctionUtil.setClickEvent(resultLayout, this::onGenerateClick);
    }

    private void compressImage() {
        // With no picked file this returns silently, leaving any loading dialog that the caller
        // showed still open.
        if (imageFile != null) {
            // Output goes to a tmpImg folder under the app's private files directory, which is
            // created on first use.
            String dir = getFilesDir().getAbsolutePath() + "/tmpImg";
            if (!FileUtils.isFileExists(dir)) {
                FileUtils.createOrExistsDir(dir);
            }
            ImageLoader.loadImage(getApplicationContext(), imageFile, dir, new ImageLoader.LoadCallback() {
                @Override
                public void onLoaded(File file) {
                    // A null file from the loader ends the flow without dismissing the loading
                    // dialog; only error() closes it.
                    if (file != null) {
                        processImage(file);
                    }
                }

                @Override
                public void error(Throwable e) {
                    dismissLoading();
                    ToastHelper.showToast("图片压缩失败");
                }
            }, null);
        }
    }

    private void processImage(File file) {
        if (file != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public String doInBackground() throws Throwable {
                    // Runs off the main thread because the whole image is read into memory and
                    // Base64-encoded. With Base64.DEFAULT the encoded text contains line breaks.
                    final byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                    String imageBase64 = new String(Base64.encode(bytes, Base64.DEFAULT));

                    AgeInfo ageInfo = new AgeInfo();
                    ageInfo.setAge(age);
                    // Builds a body of the form {"Image": base64, "AgeInfos": [{"Age": 20}],
                    // "RspImgType": "url"} for the default age. The array always holds exactly one
                    // entry.
                    JSONObject params = new JSONObject();
                    try {
                        params.put("Image", imageBase64);
                        AgeInfo[] ageInfoList = {ageInfo};
                        JSONArray ageInfoArray = new JSONArray();
                        for (int i = 0; i < ageInfoList.length; i++) {
                            JSONObject ageObj = new JSONObject();
                            ageObj.put("Age", ageInfoList[i].getAge());
                            ageInfoArray.put(ageObj);
                        }
                        params.put("AgeInfos", ageInfoArray);
                        params.put("RspImgType", "url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return params.toString();
                }

                @Override
                public void onSuccess(String result) {
                    // onSuccess runs back on the main thread, so the network call is started from
                    // there.
                    requestAgeChange(result);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    dismissLoading();
                }
            });
        }
    }

    private void startResultAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_12);
        // Each scale pass takes 500 ms and then plays in reverse, forever. It is stopped only by
        // showResultView(false) or onDestroy.
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        resultLayout.startAnimation(animation);
    }

    private void dismissLoading() {
        // The isAdded check keeps dismiss from being called on a dialog that was never shown or is
        // already gone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void preloadRewardAd() {
        IdentifyManager.getInstance().showRewardVideo(9, this);
    }

    private void showResultView(boolean show) {
        // Showing the result sets the button text and the ad icon but does not start the
        // animation; callers call startResultAnimation separately.
        if (show) {
            resultLayout.setVisibility(View.VISIBLE);
            adIconView.setVisibility(View.VISIBLE);
            resultTextView.setText(getResources().getString(R.string.pub_identify_change_age_result));
        } else {
            resultLayout.setVisibility(View.GONE);
            if (resultLayout.getAnimation() != null) {
                resultLayout.getAnimation().cancel();
            }
        }
    }

    private void onGenerateClick() {
        if (imageFile == null) {
            return;
        }
        // A missing token service counts as logged out. Logged-out users skip the reward video and
        // go straight to compression, while logged-in users must pass through showRewardAd first.
        if (ServiceLocator.getTokenService() == null || !ServiceLocator.getTokenService().isLoggedIn()) {
            showLoading();
            compressImage();
        } else {
            if (processing) {
                return;
            }
            processing = true;
            showRewardAd();
        }
    }

    private void onBackClick() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc", "clickback")
                .send();
        // Back leaves the screen only when no photo is picked. Otherwise it clears the photo,
        // restores the placeholder image, hides and stops the result button, and reopens the
        // source dialog.
        if (imageFile == null) {
            finish();
        } else {
            imageFile = null;
            contentView.setImageResource(R.drawable.pub_identify_4_age_change_default);
            selectPicView.setVisibility(View.VISIBLE);
            showResultView(false);
            showSelectPicDialog();
        }
    }

    private void submitAgeChange(AgePicResponse response, String requestBody) {
        JsonResponseParser parser = new JsonResponseParser();
        // This second request carries the signed response and the original body; its JSON is
        // parsed into an ImageResult by a JsonResponseParser.
        ApiClient.getInstance().executeSignedRequest(response, requestBody, parser, new ResultCallback<ImageResult>() {
            @Override
            public void onResult(ImageResult result) {
                dismissLoading();
                // The result screen opens only when a non-empty URL came back and a photo is still
                // set. It receives the local file path and the URL, and this screen then finishes.
                if (result != null && !StringUtils.isEmpty(result.getResultUrl())) {
                    if (imageFile != null) {
                        Intent intent = new Intent(SelectPicActivity.this, ChangeResultActivity.class);
                        intent.putExtra("sourceFilePath", imageFile.getAbsolutePath());
                        intent.putExtra("resultImgUrl", result.getResultUrl());
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onError(ServiceError error) {
                dismissLoading();
                if (error != null) {
                    // Shows the service error's code and message joined into a single toast.
                    ToastHelper.showToast("code:" + error.getCode() + ",message:" + error.getMessage());
                }
            }
        });
    }

    private void showSelectPicDialog() {
        // The dialog is created once and reused. Type 1 starts the camera flow and type 2 the
        // gallery flow; any other value is ignored.
        if (picSelectDialog == null) {
            picSelectDialog = new PicSourceDialog();
            picSelectDialog.setListener(new PicSourceDialog.OnPicSelectListener() {
                @Override
                public void onSelect(int type) {
                    if (type == 1) {
                        ImagePicker.getInstance().requestCamera(SelectPicActivity.this);
                    } else if (type == 2) {
                        ImagePicker.getInstance().pickFromGallery(SelectPicActivity.this, null);
                    }
                }
            });
        }
        // The dialog is not shown again if it is already added, or after the fragment manager has
        // been destroyed, where showing it would throw.
        if (!getSupportFragmentManager().isDestroyed() && !picSelectDialog.isAdded()) {
            picSelectDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    private void onSelectPicClick() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc", "choosepic")
                .send();
        showSelectPicDialog();
    }

    private void showRewardAd() {
        IdentifyManager.getInstance().loadRewardVideo(9, this, new AdListeners.VideoListener() {
            @Override
            public void onVideoShow(String error) {
                AdStateHelper.setResponseMessage(this, error);
            }

            @Override
            public void onResponse(boolean status, String error) {
                // Runs on any response, whatever the status, so generation goes ahead even if the
                // ad reports an error. The processing guard is released before loading starts.
                processing = false;
                showLoading();
                compressImage();
            }

            @Override
            public void onVideoSkip() {
                AdStateHelper.onStateReset(this);
            }

            @Override
            public void onAdVideoBarClick() {
                AdStateHelper.onStateChanged(this);
            }
        });
    }

    private void showLoading() {
        // Created lazily and reused; the isAdded check keeps a second tap from stacking dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getResources().getString(R.string.pub_identify_being_generated));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void bindViews() {
        selectPicView = findViewById(R.id.tv_select_pic);
        contentView = findViewById(R.id.iv_content);
        backView = findViewById(R.id.iv_back);
        resultLayout = findViewById(R.id.ll_result);
        adIconView = findViewById(R.id.iv_ad_icon);
        resultTextView = findViewById(R.id.tv_result);
        // Assumes the back button sits inside a LinearLayout; any other parent makes this cast
        // throw. The top margin is set to the status bar height.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) backView.getLayoutParams();
        lp.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        backView.setLayoutParams(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4001: camera capture, 4000: gallery pick, 30001/3000: permission settings return
        if (requestCode == 4001) {
            if (resultCode == RESULT_OK) {
                // The camera writes to the picker's temp file; if there is none, the UI is left
                // unchanged.
                imageFile = ImagePicker.getInstance().getTempFile();
                if (imageFile == null) {
                    return;
                }
                selectPicView.setVisibility(View.GONE);
                showResultView(true);
                startResultAnimation();
                Bitmap bitmap = ImageUtils.getBitmap(imageFile);
                if (bitmap != null) {
                    // The bitmap is turned by the rotation degree that ImageUtils reads for the
                    // file, about its centre. For example, a 1000x800 bitmap with degree 90
                    // rotates around (500, 400).
                    int degree = ImageUtils.getRotateDegree(imageFile.getAbsolutePath());
                    if (degree != 0) {
                        Bitmap rotateBitmap = ImageUtils.rotate(bitmap, degree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                        contentView.setImageBitmap(rotateBitmap);
                    } else {
                        contentView.setImageBitmap(bitmap);
                    }
                }
            }
        } else if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri imageUri = data.getData();
                    String path = imageUri.getPath();
                    // Unlike the camera branch, the result UI is shown even when the URI can't be
                    // turned into a file. imageFile then stays null, so the generate button does
                    // nothing.
                    imageFile = UriUtils.uri2File(imageUri);
                    if (imageFile != null) {
                        Bitmap bitmap = ImageUtils.getBitmap(imageFile);
                        try {
                            if (bitmap != null) {
                                int degree = ImageUtils.getRotateDegree(imageFile.getAbsolutePath());
                                if (degree != 0) {
                                    Bitmap rotateBitmap = ImageUtils.rotate(bitmap, degree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                                    contentView.setImageBitmap(rotateBitmap);
                                } else {
                                    contentView.setImageBitmap(bitmap);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    selectPicView.setVisibility(View.GONE);
                    showResultView(true);
                    startResultAnimation();
                }
            }
        } else if (requestCode == 30001) {
            // After returning from the camera permission screen, the camera starts only if the
            // permission is now granted.
            if (PermissionUtils.isGranted("CAMERA")) {
                ImagePicker.getInstance().startCamera(this);
            }
        } else if (requestCode == 3000) {
            // On API 33 and above, gallery access is checked with READ_MEDIA_IMAGES; older
            // versions check the STORAGE group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endless scale animation when the screen is destroyed.
        if (resultLayout != null && resultLayout.getAnimation() != null) {
            resultLayout.getAnimation().cancel();
        }
    }

    public static boolean trace(String methodName, int methodArg, float methodRet, long callTag) {
        // Returns true whatever arguments are passed.
        return true;
    }

    public static String traceTag() {
        // Returns a fixed tag string.
        return "tukc";
    }
}
