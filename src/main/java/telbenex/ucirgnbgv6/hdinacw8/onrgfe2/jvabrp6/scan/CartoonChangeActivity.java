/*
 * Shows a picked photo, lets the user request a cartoon version of it, and opens a result screen
 * with both images. The intent supplies the file path and a history flag. The photo is decoded,
 * rotated upright and shown while the change label runs a looping rotate animation. Tapping change
 * sends logged-in users through an ad tip dialog and a reward video first, and others straight to
 * the request. The request builds a Base64 JSON body off the main thread, then makes two signed
 * ApiClient calls in turn; the returned image is decoded, saved as a JPEG and handed to
 * AiCartoonResultActivity, with one loading dialog spanning both network calls.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import org.json.JSONObject;

import com.app.identify.AppResources;
import app.main.model.bean.cloud.AgePicResponse;
import remote.service.api.model.result.ImageResult;
import com.app.identify.error.ServiceError;
import app.pub.identify.ui.widget.CartoonImageView;
import app.identify.main.feature.main.dialog.CommonAdTipDialog;
import com.obnevia.core.feature.core.ui.loading.LoadingDialog;
import app.ui.activity.BaseActivity2;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdStateHelper;

import app.counting.ApiClient;
import app.counting.IdentifyManager;

import app.util2.ToastHelper;

import app.net.parser.JsonResponseParser;

import app.sdkcore.CallbackDispatcher;
import app.sdkcore.JsonRequestService;
import app.sdkcore.ServiceLocator;

import app.annotations.NullableAnnotation;

import app.callback.ResultCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonChangeActivity extends BaseActivity2 {
    private ImageView backButton;
    private TextView changeTextView;

    private CartoonImageView contentImage;
    private String filePath;
    /**
     * Decoded and possibly rotated original, kept only for display; saveAndShowCartoon declares
     * its own local of the same name for the cartoon.
     */
    private Bitmap bitmap;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    /**
     * Built on first use and then reused, so its listener is attached only once.
     */
    private CommonAdTipDialog tipDialog;
    private LoadingDialog loadingDialog;
    /**
     * When false, leaving this page reopens the picker screen; when true, the page simply
     * finishes.
     */
    private boolean fromHistory;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_ai_cartoon_change;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // If the extra is missing, filePath stays null: loadImage then shows nothing, and
        // requestCartoon ends without any network call.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            fromHistory = getIntent().getBooleanExtra("isFromHistory", false);
        }

        // The views must be found before listeners are attached and before loadImage touches
        // contentImage and changeTextView.
        initViews();
        setListeners();
        loadImage();
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        contentImage = findViewById(AppResources.id.iv_content);
        changeTextView = findViewById(AppResources.id.tv_change);
        rootLayout = findViewById(AppResources.id.cl_parent);

        // Push the back button below the status bar
        constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints so that only the back button's top
        // margin changes when they are applied back.
        constraintSet.clone(rootLayout);
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(changeTextView, () -> onChangeClicked());
    }

    private void loadImage() {
        if (!StringUtils.isEmpty(filePath)) {
            bitmap = ImageUtils.getBitmap(filePath);
            // The rotation runs only when the degree is non-zero and decoding succeeded; it turns
            // about the centre, so a degree of 90 turns a 4000x3000 bitmap into 3000x4000.
            int degree = ImageUtils.getRotateDegree(filePath);
            if (degree != 0 && bitmap != null) {
                bitmap = ImageUtils.rotate(bitmap, degree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }

            if (bitmap != null) {
                contentImage.setImageBitmap(bitmap);
            }
        }

        // Runs even when no image was loaded, so the label animates on an empty page too.
        playLoadingAnimation();

    }

    private void playLoadingAnimation() {
        final Animation loadingAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.pub_identify_4_rotate);
        changeTextView.startAnimation(loadingAnimation);
        // The listener goes on the Animation just started; each end restarts that same Animation
        // after 1000 ms, giving a loop with a one-second pause.
        changeTextView.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Created on the first end and reused for every later restart.
                if (handler == null) {
                    handler = new Handler();
                }
                // Restart the animation one second after it ends
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        changeTextView.startAnimation(animation);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void onBackClicked() {
        QfqStatistics.create("scan_result_function")
                .params("use_function_category", "\u52a8\u6f2b\u5316")
                .params("animation_result_desc", "clickback2")
                .send();

        leavePage();
    }

    private void leavePage() {
        // Opening the picker before finish() lets the user choose another photo right away.
        if (!fromHistory) {
            openImageSelect();
        }

        finish();
    }

    private void openImageSelect() {
        Intent intent = new Intent(this, AiCartoonActivity.class);
        intent.putExtra("autoOpenSelectDialog", true);
        startActivity(intent);
    }

    private void onChangeClicked() {
        QfqStatistics.create("scan_result_function")
                .params("use_function_category", "\u52a8\u6f2b\u5316")
                .params("animation_result_desc", "btnClick2")
                .send();

        // A null token service counts as not logged in, so the request then goes straight out with
        // no ad step.
        if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn()) {
            showTipDialog();
        } else {
            requestCartoon();
        }
    }

    private void showTipDialog() {
        // Only the confirm action leads anywhere, to the reward video; closing does nothing.
        if (tipDialog == null) {
            String videoTip = getString(AppResources.string.pub_identify_watch_ad_video_tip);
            String checkNow = getString(AppResources.string.pub_identify_immediately_check);
            String thinkAgain = getString(AppResources.string.pub_identify_think_again);
            tipDialog = new CommonAdTipDialog(videoTip, checkNow, thinkAgain);
            tipDialog.setListener(new CommonAdTipDialog.ActionListener() {
                @Override
                public void onConfirm() {
                    showRewardVideoAd();
                }

                @Override
                public void close() {
                }
            });
        }

        // Skips showing once the fragment manager is destroyed or while the dialog is already
        // added, which avoids a second add of the same fragment.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(), "commonVideoTip");
        }
    }

    private void requestCartoon() {
        // Shown on the main thread before the IO task starts; each later failure path has to
        // dismiss it.
        showLoadingDialog();

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                if (!StringUtils.isEmpty(filePath)) {
                    // The whole file is read into memory and encoded with Base64.DEFAULT, which
                    // breaks the output into lines; the text becomes the Image field of the JSON
                    // body.
                    byte[] content = Base64.encode(FileIOUtils.readFile2BytesByChannel(FileUtils.getFileByPath(filePath)), Base64.DEFAULT);
                    String imgContent = new String(content);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Image", imgContent);
                    jsonObject.put("RspImgType", "base64");
                    return jsonObject.toString();
                }
                // A null result makes onSuccess dismiss the loading dialog and do nothing else.
                return null;
            }

            @Override
            public void onSuccess(final String imgContent) {
                if (!StringUtils.isEmpty(imgContent)) {
                    String timeStamp = TimeUtils.getNowString();
                    // The current time string is passed with the service, host, region, action and
                    // version, presumably for the signature.
                    ApiClient.getInstance().requestSignedV3("ft", "ft.tencentcloudapi.com",
                            "ap-guangzhou", "FaceCartoonPic", "2020-03-04", timeStamp, imgContent,
                            new JsonRequestService.JsonCallback<AgePicResponse>() {

                                @Override
                                public Class getClazz() {
                                    return AgePicResponse.class;
                                }

                                @Override
                                public void onExtResponse(JSONObject extInfo) {
                                    // Extra response info is forwarded to CallbackDispatcher with
                                    // this callback.
                                    CallbackDispatcher.dispatchJson(this, extInfo);
                                }

                                @Override
                                public void onSuccess(AgePicResponse response) {

                                    // The loading dialog stays open here because
                                    // fetchCartoonResult continues the same flow with the same
                                    // request body.
                                    if (response != null) {
                                        fetchCartoonResult(response, imgContent);
                                    }
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    // The dialog is always dismissed on error, but a toast appears
                                    // only when a non-empty message came back.
                                    dismissLoadingDialog();
                                    if (!StringUtils.isEmpty(errorMsg)) {
                                        ToastHelper.showToast(errorMsg);
                                    }
                                }

                                @Override
                                public void onFinish(boolean success) {
                                    CallbackDispatcher.dispatchResult(this, success);
                                }
                            });
                } else {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFail(Throwable t) {
                dismissLoadingDialog();
                // Reached when the background step throws, for example while reading the file or
                // building the JSON.
                ToastHelper.showToast("转换失败");
            }
        });
    }

    private void fetchCartoonResult(AgePicResponse response, String imgContent) {

        JsonResponseParser mParser = new JsonResponseParser();
        // The second call takes the first response, the same body and a JSON parser, and yields an
        // ImageResult.
        ApiClient.getInstance().executeSignedRequest(response, imgContent, mParser, new ResultCallback<ImageResult>() {
            @Override
            public void onResult(ImageResult result) {
                // Dismissed before the result is checked, so a null or empty image leaves the user
                // on this page with no message.
                dismissLoadingDialog();

                if (result != null) {
                    String image = result.getResultImage();
                    if (!StringUtils.isEmpty(image)) {
                        saveAndShowCartoon(image);
                    }
                }
            }

            @Override
            public void onError(ServiceError error) {
                if (error != null) {
                    // The toast combines the error's code and message; a null error only closes
                    // the dialog.
                    ToastHelper.showToast("code:" + error.getCode() + ",message:" + error.getMessage());
                }
                dismissLoadingDialog();
            }
        });
    }

    private void saveAndShowCartoon(final String imgContent) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {

                // The Base64 text is decoded to bytes and then to a bitmap from offset 0; a decode
                // failure gives null and the task returns null.
                Bitmap bitmap = ImageUtils.getBitmap(android.util.Base64.decode(imgContent, Base64.DEFAULT), 0);
                if (bitmap != null) {
                    // The file goes under the app's internal files directory in tmpImg, named by
                    // the current millisecond count.
                    String path = getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    boolean success = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                    if (success) {
                        return path;
                    }
                }

                return null;
            }

            @Override
            public void onSuccess(String path) {
                if (!StringUtils.isEmpty(path)) {
                    // Both paths go to the result screen, and this page finishes so Back does not
                    // return to it.
                    Intent intent = new Intent(CartoonChangeActivity.this, AiCartoonResultActivity.class);
                    intent.putExtra("originalFilePath", filePath);
                    intent.putExtra("cartoonFilePath", path);
                    startActivity(intent);
                    CartoonChangeActivity.this.finish();
                }else {
                    ToastHelper.showToast("转换失败");
                }

            }
        });
    }

    private void showLoadingDialog() {
        // Created once and reused across requests.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()){
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }

    }

    private void dismissLoadingDialog() {
        // The isAdded check makes this a no-op when the dialog was never shown or is already gone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showRewardVideoAd() {
        // Every callback passes this listener to AdStateHelper or continues the flow.
        IdentifyManager.getInstance().loadRewardVideo(7, this, new AdListeners.VideoListener(){
            @Override
            public void onVideoSkip() {
                AdStateHelper.onStateReset(this);
            }

            @Override
            public void onVideoShow(String id) {
                AdStateHelper.setResponseMessage(this, id);

            }

            @Override
            public void onAdVideoBarClick() {
                AdStateHelper.onStateChanged(this);
            }

            @Override
            public void onResponse(boolean isShowSuc, String reason) {
                // The cartoon request runs whatever isShowSuc and reason are, so it proceeds even
                // when the ad was not shown.
                requestCartoon();
            }

        });
    }
}
