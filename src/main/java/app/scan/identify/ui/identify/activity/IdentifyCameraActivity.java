/*
 * Runs a capture-and-crop screen that takes or picks a photo, lets the user crop and rotate it,
 * and sends it to a remote recognizer chosen by identifyType before opening a result screen.
 * initContent reads the intent, binds views, selects the tab, attaches listeners and loads data. A
 * shutter press goes through CameraView.takePicture and an album pick goes through
 * onActivityResult; both end in showCropView. Confirming the crop puts the bitmap in
 * displayImageView, then captureWithAdCheck either hands off to a reward-video adapter or calls
 * processImage. processImage writes the JPEG on an IO thread, refreshes an access token if needed,
 * and branches to recognizeOcr for type 2 or startRecognition otherwise. Shared state is
 * identifyType, the selected language index and the recognizing flag, which keeps a second request
 * from starting while one is in flight.
 */
package app.scan.identify.ui.identify.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.LanguageOption;
import app.identify.api.model.result.BaseResult;
import app.identify.api.model.result.CarResult;
import app.identify.api.model.result.FruitResult;
import app.identify.api.model.result.PlantResult;
import app.identify.api.model.result.WordsResult;
import com.app.identify.error.IdentifyError;
import app.scan.identify.AppResources;
import com.obnevia.core.feature.core.ui.loading.LoadingDialog;
import com.obnevia.core.feature.core.ui.permission.StoragePermissionDialog;
import app.media.image.edit.crop.widget.CropFrameView;
import telbenex.ucirgnbgv6.hdinacw8.vmjawabff0.onrgfe2.eylxhfnmn2.CropView;
import app.core.sdk.camera.device.legacy.CameraView;
import app.core.sdk.camera.device.legacy.OrientationConstants;
import app.ui.activity.BaseActivity2;

import app.gallery.callback.AdListeners;

import app.counting.BaiduTokenManager;
import app.counting.IdentifyManager;
import app.counting.ImagePicker;
import app.counting.PermissionHelper;
import app.counting.UsageSwitch;

import app.camera.BackgroundTimer;
import app.camera.ReadyCheck;

import app.reward.dialog3.RewardDialogBuilder;

import app.image2.Base64Util;
import app.image2.FileUtil;
import app.image2.MemoryStore;

import app.popup.LanguagePopup;

import app.sdkcore.ServiceLocator;

import app.bridge3.DialogCloseAdapter;
import app.bridge3.VideoAdapter;

import app.ocr.response.ColorResultParser;
import app.ocr.response.ResponseParser;
import app.ocr.response.ResultListParser;
import app.ocr.response.TopItemsParser;
import app.ocr.response.WordsResultParser;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import app.callback.PermissionResultCallback;
import app.callback.RecognitionCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机识别Activity，用于拍摄或选择图片后进行图像识别处理。
 */
public class IdentifyCameraActivity extends BaseActivity2 {
    /**
     * Intent extra holding the path that takePicture writes to and that processImage overwrites
     * with the cropped JPEG. initData reads it; when the extra is absent, outputFile stays null.
     */
    public static final String OUTPUT_FILE_PATH_KEY = "outputFilePath";
    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView displayImageView;
    private ImageView backButton;
    private File outputFile;
    private CameraView cameraView;
    private CropView cropView;
    private ConstraintLayout cropContainer;
    private CropFrameView overlayView;
    private Handler mainHandler = new Handler();
    private RadioGroup radioGroup;
    private ImageView arrowImage;
    private TextView guideText;
    private TextView watchAdTipText;
    private LoadingDialog loadingDialog;
    private TextView languageText;
    /**
     * -1 means no type, and initContent finishes the activity in that case. Values 2 to 6 match
     * the word, fruit, plant, animal and car tabs, as mapped in setupListeners and
     * syncRadioSelection.
     */
    private int identifyType = -1;
    private LinearLayout languageLayout;
    /**
     * Built by initLanguageList with one option per languageCodes entry, whose type equals its
     * index. Only the option at selectedLanguageIndex is marked selected.
     */
    private List<LanguageOption> languageList;
    private HorizontalScrollView radioScrollView;
    private ConstraintLayout takePictureContainer;
    private LanguagePopup languagePopup;

    private ConstraintLayout bottomLayout;

    /**
     * Cloned from bottomLayout in initViews. updateGuideLayout changes only the watch-ad tip
     * visibility and then re-applies the whole set, so the clone must exist before the first
     * apply.
     */
    private ConstraintSet constraintSet; // 动态控制布局

    private StoragePermissionDialog storagePermissionDialog;
    /**
     * Set by parseIntent for the "shortcut" and "appWidget" sources. Nothing in this class sets it
     * back to false, so once true it stays true across onNewIntent calls.
     */
    private boolean fromShortcut;
    /**
     * Toggled on each tap of the language row. The popup's dismiss callback clears it, so after an
     * outside dismissal the next tap opens the popup again instead of trying to close it.
     */
    private boolean languageSelectorOpen;
    /**
     * Index into both languageCodes and languageList. It stays in range because onSelect takes it
     * from option.getType(), which initLanguageList sets to the option's own index.
     */
    private int selectedLanguageIndex = 0;
    /**
     * Captured just before the storage permission request and read later in onDenied. It records
     * whether the system offered a rationale before the user answered.
     */
    private boolean shouldShowRationale = false;
    /**
     * Set when processImage starts work and cleared on every failure path. While it is true,
     * further processImage calls return early.
     */
    private boolean recognizing = false;
    /**
     * Array order defines each option's index. Index 0, "CHN_ENG", is the default in
     * initLanguageList and after resetToPreview, and recognizeOcr sends the selected entry as
     * language_type.
     */
    private String[] languageCodes = new String[]{"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};
    /**
     * Given to takePicture together with outputFile. When a picture arrives, it swaps the live
     * preview for the crop UI.
     */
    private CameraView.PictureCallback cameraCallback = new CameraView.PictureCallback() {
        @Override
        public void onPictureTaken(final Bitmap bitmap) {
            // The camera callback may arrive off the main thread, so view changes are posted to
            // mainHandler. That handler was created with the activity. The crop view loads the file
            // passed to takePicture, not the bitmap argument.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    // 直接使用文件路径设置CropView
                    cropView.setFilePath(outputFile.getAbsolutePath());
                    showCropView();
                }
            });
        }
    };

    /**
     * Picks the permission by platform: READ_MEDIA_IMAGES from API 33 on, the storage group before
     * that. If the permission is granted it opens the image picker; otherwise it shows the
     * explanation dialog rather than requesting directly.
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            if (Build.VERSION.SDK_INT >= 33) {
                permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            } else {
                permissions = PermissionConstants.getPermissions("STORAGE");
            }
            // A null or empty permission list makes the tap do nothing.
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                } else {
                    showStoragePermissionTips();
                }
            }
        }
    };

    /**
     * Installed on the camera control in initViews. Each time it is asked whether the camera is
     * ready, it requests CAMERA under code 800 and answers false. On a grant,
     * onRequestPermissionsResult then opens the camera.
     */
    private ReadyCheck cameraStateListener = new ReadyCheck() {
        @Override
        public boolean isReady() {
            ActivityCompat.requestPermissions(IdentifyCameraActivity.this, new String[]{"android.permission.CAMERA"}, 800);
            return false;
        }
    };

    /**
     * Toggles between mode 0 and mode 1; any mode other than 0 goes back to 0. The icon is updated
     * right after so it matches the new mode.
     */
    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView.getCameraControl().getFlashMode() == 0) {
                cameraView.getCameraControl().setFlashMode(1);
            } else {
                cameraView.getCameraControl().setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    /**
     * The popup and its listener are created once and then reused. Each open anchors the popup to
     * languageLayout and sizes it to the row's measured width, so the row must already be laid
     * out, which holds once the crop container is visible.
     */
    private View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            languageSelectorOpen = !languageSelectorOpen;
            if (languageSelectorOpen) {
                if (languagePopup == null) {
                    languagePopup = new LanguagePopup(getApplicationContext());
                    languagePopup.setListener(new LanguagePopup.OnSelectListener() {
                        @Override
                        public void onSelect(LanguageOption option) {
                            if (option != null) {
                                // 更新选择状态
                                languageList.get(selectedLanguageIndex).setSelect(false);
                                selectedLanguageIndex = option.getType();
                                languageList.get(selectedLanguageIndex).setSelect(true);

                                // 更新UI显示
                                languageText.setText(option.getCNName());

                            }
                        }

                        @Override
                        public void dismiss() {
                            // Keeps the toggle flag in step when the popup closes by some means
                            // other than the language row.
                            languageSelectorOpen = false;
                        }
                    });
                }
                languagePopup.show(languageLayout, languageList, languageLayout.getMeasuredWidth());
            } else if (languagePopup != null) {
                languagePopup.dismissPopup();
            }
        }
    };

    /**
     * Logs the "photograph" statistic first, then asks the camera to write the picture to
     * outputFile and report back through cameraCallback.
     */
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            reportPhotographStat();
            cameraView.takePicture(outputFile, cameraCallback);
        }
    };
    /**
     * Retake path: logs "chongPai", drops the crop view's file, and returns to live preview.
     * resetToPreview also resets the language choice.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(identifyTitle)) {
                QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle).params("use_function_desc", "chongPai").send();
            }
            cropView.setFilePath(null);
            resetToPreview();
        }
    };

    /**
     * Order matters here. The crop is taken using the overlay's frame rectangle and placed in
     * displayImageView before captureWithAdCheck, because processImage later reads the bitmap back
     * from that view's drawable.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(identifyTitle)) {
                QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle).params("use_function_desc", "complete").send();
            }
            Rect frameRect = overlayView.getFrameRect();
            Bitmap bitmap = cropView.cropBitmap(frameRect);
            displayImageView.setImageBitmap(bitmap);
            captureWithAdCheck();
        }
    };
    /**
     * Empties the result image view and returns to live preview.
     */
    private View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            displayImageView.setImageBitmap(null);
            resetToPreview();
        }
    };
    /**
     * Each tap rotates the crop image a further 90 degrees.
     */
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropView.rotate(90);
        }
    };


    /**
     * The language views are found inside cropContainer, and the guide text inside
     * takePictureContainer. bottomLayout and watchAdTipText must both be found before the
     * ConstraintSet is cloned and applied at the end.
     */
    private void initViews() {
        radioGroup = findViewById(AppResources.id.rg_parent);
        radioScrollView = findViewById(AppResources.id.horizontal_scroll_view);
        backButton = findViewById(AppResources.id.iv_back);
        takePictureContainer = findViewById(AppResources.id.take_picture_container);
        cameraView = findViewById(AppResources.id.camera_view);
        // Attaching the listener here is what lets the camera control ask for CAMERA permission
        // through cameraStateListener.
        cameraView.getCameraControl().setStateListener(cameraStateListener);
        lightButton = findViewById(AppResources.id.light_button);
        lightButton.setOnClickListener(flashClickListener);
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        findViewById(AppResources.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        displayImageView = findViewById(AppResources.id.display_image_view);
        findViewById(AppResources.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropView = findViewById(AppResources.id.crop_view);
        cropContainer = findViewById(AppResources.id.crop_container);
        // 初始化自定义裁剪覆盖层
        overlayView = findViewById(AppResources.id.overlay_view);

        cropContainer.findViewById(AppResources.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(AppResources.id.ll_cancel).setOnClickListener(cancelClickListener);
        // 使用cropContainer作为根视图来查找语言相关控件
        languageText = cropContainer.findViewById(AppResources.id.tv_language_type);
        arrowImage = cropContainer.findViewById(AppResources.id.iv_arrow);
        languageLayout = cropContainer.findViewById(AppResources.id.ll_language_type);
        languageLayout.setOnClickListener(languageClickListener);
        guideText = takePictureContainer.findViewById(AppResources.id.tv_guide_step_one);
        watchAdTipText = findViewById(AppResources.id.tv_watch_ad_tip);
        // 获取ConstraintLayout引用
        bottomLayout = findViewById(AppResources.id.cl_bottom);

        // 初始化ConstraintSet
        constraintSet = new ConstraintSet();
        // Must happen before updateGuideLayout, because that method applies this set to
        // bottomLayout.
        constraintSet.clone(bottomLayout);
        updateGuideLayout();
    }

    private void setupListeners() {
        // initContent calls syncRadioSelection before this listener exists, so the first tab
        // selection does not fire it. Later check calls with a different id, such as from
        // onNewIntent, do fire it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == AppResources.id.rb_word) {
                    identifyType = 2;
                } else if (checkedId == AppResources.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == AppResources.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == AppResources.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == AppResources.id.rb_car) {
                    identifyType = 6;
                }

                // 延迟确保完成布局后执行滚动操作
                postScrollToChecked();
                // 更新引导文本可见性
                updateGuideTextVisibility();

                // 更新观看广告提示的显示
                updateGuideLayout();

                // 已登录时处理激励视频
                if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn()) {
                    if (UsageSwitch.getInstance().isEnabled() && !fromShortcut) {
                        // 切换Tab时立刻加载激励视频广告
                        IdentifyManager.getInstance().loadRewardVideo(identifyType, IdentifyCameraActivity.this, null);
                    } else {
                        IdentifyManager.getInstance().showRewardVideo(identifyType, IdentifyCameraActivity.this);
                    }
                }
            }
        });


        // The back button is wired through QfqFunctionUtil.setClickEvent rather than a plain
        // OnClickListener.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
    }

    /**
     * Logs the "clickback" statistic when the current type has a title, then closes the screen.
     */
    private void onBackClicked() {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle).params("use_function_desc", "clickback").send();
        }
        finish();
    }

    /**
     * The list is cleared before it is refilled, so calling this again rebuilds ten options
     * instead of appending. Only entry 0 starts selected, and each option's type is its index.
     */
    private void initLanguageList() {
        if (languageList == null) {
            languageList = new ArrayList<>();
        }
        languageList.clear();

        for (int i = 0; i < languageCodes.length; i++) {
            LanguageOption option = new LanguageOption();
            if (i == 0) {
                option.setSelect(true);
            }
            option.setValue(languageCodes[i]);
            option.setType(i);
            languageList.add(option);
        }
    }

    /**
     * Must run after initViews, because updateOrientation uses cameraView and
     * updateGuideTextVisibility uses guideText.
     */
    private void initData() {
        initLanguageList();
        updateOrientation(getResources().getConfiguration());
        String outputFilePath = getIntent().getStringExtra(OUTPUT_FILE_PATH_KEY);
        if (outputFilePath != null) {
            outputFile = new File(outputFilePath);
        }
        updateGuideTextVisibility();
    }

    /**
     * Looks up a guide key for the current type. A type with no key hides the guide. Otherwise the
     * guide shows according to the flag stored in MMKV under that key.
     */
    private void updateGuideTextVisibility() {
        boolean guideFlagVisible = false;
        String guideKey = IdentifyManager.getInstance().getGuideKey(identifyType);
        if (!StringUtils.isEmpty(guideKey)) {
            MMKV mmkv = MMKV.defaultMMKV();
            // The default of true means the guide shows until false is stored under this key.
            guideFlagVisible = mmkv.decodeBool(guideKey, true);
        }
        if (guideFlagVisible) {
            guideText.setVisibility(View.VISIBLE);
            updateGuideText();
        } else {
            guideText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Landscape at ROTATION_0 or ROTATION_90 gives a preview rotation of 90; landscape at
     * ROTATION_180 or ROTATION_270 gives 270. Portrait and any other orientation give 0. For
     * example, landscape at ROTATION_270 yields 270.
     */
    private void updateOrientation(Configuration configuration) {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int orientationPreview = 0;
        int cameraOrientation;
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                cameraOrientation = OrientationConstants.LANDSCAPE;
                orientationPreview = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90 ? 90 : 270;
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                cameraOrientation = OrientationConstants.PORTRAIT;
                break;
            default:
                cameraOrientation = OrientationConstants.PORTRAIT;
                cameraView.setOrientation(0);
                orientationPreview = 0;
        }
        cameraView.setOrientation(orientationPreview);
    }

    /**
     * Pauses the camera, hides the capture controls and shows the crop container. The language row
     * is shown only for the word type (2).
     */
    private void showCropView() {
        // 暂停相机
        cameraView.getCameraControl().pause();
        // 更新闪光灯图标
        updateFlashIcon();
        // 隐藏所有相机相关容器
        backButton.setVisibility(View.INVISIBLE);
        radioScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        // 显示裁剪容器
        cropContainer.setVisibility(View.VISIBLE);
        // 按当前尺寸重置裁剪框
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();

        // 控制语言选择功能的显示
        if (identifyType == 2) {
            // 只有识别文字功能显示语言选择
            if (languageLayout != null) {
                languageLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // 其他功能隐藏语言选择
            if (languageLayout != null) {
                languageLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mode 1 shows the light-on icon and every other mode shows light-off. It is called after each
     * pause, resume and toggle.
     */
    private void updateFlashIcon() {
        int flashMode = cameraView.getCameraControl().getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * Undoes showCropView. It resumes the camera, restores the capture controls, hides the crop
     * container and closes the language popup. It also returns the language choice to index 0 with
     * the default label.
     */
    private void resetToPreview() {
        // 恢复相机
        cameraView.getCameraControl().resume();
        // 更新闪光灯图标
        updateFlashIcon();
        // 显示所有相机相关容器
        backButton.setVisibility(View.VISIBLE);
        radioScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        // 隐藏裁剪容器
        cropContainer.setVisibility(View.INVISIBLE);
        // 关闭语言选择弹窗
        if (languagePopup != null) {
            languagePopup.dismissPopup();
        }
        // 重置语言选择
        languageList.get(selectedLanguageIndex).setSelect(false);
        languageText.setText(getResources().getString(AppResources.string.pub_identify_default_language));
        selectedLanguageIndex = 0;
        languageList.get(selectedLanguageIndex).setSelect(true);
    }

    /**
     * When logged in with the usage switch off, or when launched from a shortcut, the reward video
     * is loaded with a VideoAdapter. onRewardVideoResult is the public entry that leads back to
     * processImage. In every other case the image is processed at once.
     */
    private void captureWithAdCheck() {
        // 暂停相机
        cameraView.getCameraControl().pause();
        // 更新闪光灯图标
        updateFlashIcon();
        // 已登录且需要观看激励视频时先加载视频，否则直接处理图片
        if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn() && (!UsageSwitch.getInstance().isEnabled() || fromShortcut)) {
            IdentifyManager.getInstance().loadRewardVideo(identifyType, this, new VideoAdapter(this));
        } else {
            processImage();
        }
    }

    /**
     * Both arguments are ignored; every call simply runs processImage.
     */
    private void restartProcessing(boolean needRestart, String url) {
        processImage();
    }

    // 压缩图片并发起识别
    private void processImage() {
        // 显示加载状态（所有功能都显示加载弹窗）
        showLoading();
        if (recognizing) return;
        recognizing = true;
        // Compression runs on an IO thread. The library delivers onSuccess back on the main
        // thread, where the loading dialog and toasts are handled.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
                    // The drawable must be the BitmapDrawable set by the confirm listener. The
                    // JPEG is written at quality 100 into outputFile.
                    BitmapDrawable drawable = (BitmapDrawable) displayImageView.getDrawable();
                    drawable.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.close();
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                    // Clearing the flag on a write failure lets the user retry. onSuccess then
                    // receives false and shows the compression-failure toast.
                    recognizing = false;
                    return false;
                }
            }

            @Override
            public void onSuccess(Boolean success) {
                if (success != null && success) {
                    if (identifyType == 2) {
                        // Token slot 1 serves text OCR and slot 2 serves the other recognizers. An
                        // expired token is fetched first and recognition continues in the
                        // callback; a failed fetch dismisses loading and clears recognizing.
                        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
                            BaiduTokenManager.getInstance().fetchAccessToken(1, new PermissionResultCallback() {
                                @Override
                                public void success() {
                                    recognizeOcr();
                                }

                                @Override
                                public void error() {
                                    dismissLoading();
                                    recognizing = false;
                                }
                            });
                        } else {
                            recognizeOcr();
                        }
                    } else {
                        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
                            BaiduTokenManager.getInstance().fetchAccessToken(2, new PermissionResultCallback() {
                                @Override
                                public void success() {
                                    startRecognition();
                                }

                                @Override
                                public void error() {
                                    dismissLoading();
                                    recognizing = false;
                                }
                            });
                        } else {
                            startRecognition();
                        }
                    }
                } else {
                    dismissLoading();
                    ToastUtils.showShort("图片压缩失败");
                    recognizing = false;
                }
            }
        });

    }

    // 发起图像识别
    private <T extends BaseResult> void startRecognition() {
        ResponseParser parser = null;
        if (identifyType == 3) {
            parser = new ResultListParser();
        } else if (identifyType == 4 || identifyType == 5) {
            parser = new TopItemsParser();
        } else if (identifyType == 6) {
            parser = new ColorResultParser();
        }

        if (parser == null) {
            ToastUtils.showShort("未知识别类型");
            recognizing = false;
            return;
        }

        // The image sent is the file returned by FileUtil.getPicFile. T is inferred at this call,
        // so onResult checks the concrete result class with instanceof before casting.
        IdentifyManager.getInstance().identifyImage(identifyType, FileUtil.getPicFile(getApplicationContext()).getAbsolutePath(), parser, new RecognitionCallback<T>() {
            @Override
            public void onResult(T data) {
                // Only the type goes into the intent. The parsed result is put into MemoryStore
                // under a per-type key. A result of the wrong class or an empty result clears
                // showResultFlag, so no result screen opens.
                boolean showResultFlag = true;
                if (identifyType == 3) {
                    if (data instanceof FruitResult) {
                        FruitResult fruitResult = (FruitResult) data;
                        if (fruitResult.getResult_num() > 0) {
                            MemoryStore.getInstance().put("IDENTIFY_FRUIT_DATA", fruitResult);
                        } else {
                            ToastUtils.showShort("未识别到任何果蔬");
                            showResultFlag = false;
                        }

                    } else {
                        showResultFlag = false;
                    }
                } else if (identifyType == 4 || identifyType == 5) {
                    if (data instanceof PlantResult) {
                        PlantResult plantResult = (PlantResult) data;
                        if (plantResult.getResult() != null && plantResult.getResult().size() > 0) {
                            if (identifyType == 4) {
                                MemoryStore.getInstance().put("IDENTIFY_PLANT_DATA", plantResult);
                            } else if (identifyType == 5) {
                                MemoryStore.getInstance().put("IDENTIFY_ANIMAL_DATA", plantResult);
                            }
                        } else {
                            // The toast ends with the plant word for type 4 and the animal word
                            // for type 5.
                            ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : "动物"));
                            showResultFlag = false;
                        }
                    } else {
                        showResultFlag = false;
                    }
                } else if (identifyType == 6) {
                    if (data instanceof CarResult) {
                        CarResult carResult = (CarResult) data;
                        if (carResult.getResult() == null || carResult.getResult().size() <= 0) {
                            ToastUtils.showShort("未识别到任何车型");
                            showResultFlag = false;
                        } else {
                            MemoryStore.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                        }
                    } else {
                        showResultFlag = false;
                    }
                } else {
                    showResultFlag = false;
                }
                if (showResultFlag) {
                    showResult();
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    startActivity(intent);
                }
                // The dialog is dismissed and the activity finishes whether or not a result screen
                // was started.
                dismissLoading();
                finish();
            }

            @Override
            public void onError(IdentifyError errorInfo) {
                if (errorInfo != null) {
                    ToastUtils.showShort("errorCode:" + errorInfo.getError_code() + ",errorMessage:" + errorInfo.getError_msg());
                } else {
                    ToastUtils.showShort("请求失败,请稍后重试");
                }
                dismissLoading();
                finish();
            }
        });
    }

    /**
     * Logs the "showResult" statistic for the current type's title. It runs just before a result
     * screen opens.
     */
    private void showResult() {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(IdentifyCameraActivity.this, identifyType);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle).params("use_function_desc", "showResult").send();
        }
    }

    /**
     * When an ad service exists, it binds a reward dialog tagged "view_results_interaction" and
     * shows loading until the ad appears. onResponse calls processImage whether the ad succeeded
     * or not. Without an ad service, it processes the image directly.
     */
    private void showAdBeforeResults() {
        // 不管有没有登录都显示广告
        if (ServiceLocator.getAdService() != null) {
            RewardDialogBuilder builder = new RewardDialogBuilder(this);
            builder.setExtraData("view_results_interaction");
            showLoading();
            ServiceLocator.getAdService().bindAdListener(builder, new AdListeners.SplashListener() {
                @Override
                public void onAdShow() {
                    dismissLoading();
                }

                @Override
                public void onResponse(boolean isSuccess) {
                    processImage();
                }
            });
        } else {
            processImage();
        }
    }

    /**
     * The dialog is created once and shown only while the fragment manager is alive and the dialog
     * is not already added, so repeated calls do not stack dialogs.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Public wrapper so that objects holding this activity can start the storage permission flow.
     */
    public void requestStoragePermissions() {
        requestStoragePermission();
    }

    /**
     * Public callback for the reward-video flow. Its arguments are passed to restartProcessing,
     * which does not use them.
     */
    public void onRewardVideoResult(boolean needRestart, String url) {
        restartProcessing(needRestart, url);
    }

    private void reportPhotographStat() {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle).params("use_function_desc", "photograph").send();
        }
    }

    /**
     * The local variable shadows the field, so the view is reached through this.guideText. An
     * unknown type leaves the previous text in place.
     */
    private void updateGuideText() {
        String guideText = null;
        if (identifyType == 3) {
            guideText = getResources().getString(AppResources.string.pub_identify_guide_step_one_fruit);
        } else if (identifyType == 4) {
            guideText = getResources().getString(AppResources.string.pub_identify_guide_step_one_plant);
        } else if (identifyType == 5) {
            guideText = getResources().getString(AppResources.string.pub_identify_guide_step_one_animal);
        } else if (identifyType == 2) {
            guideText = getResources().getString(AppResources.string.pub_identify_guide_step_one_word);
        } else if (identifyType == 6) {
            guideText = getResources().getString(AppResources.string.pub_identify_guide_step_one_car);
        }
        if (!StringUtils.isEmpty(guideText)) {
            this.guideText.setText(guideText);
        }
    }

    /**
     * Created once with a DialogCloseAdapter bound to this activity. It is shown only while the
     * fragment manager is alive and the dialog is not already added.
     */
    private void showStoragePermissionTips() {
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog(new DialogCloseAdapter(this));
        }
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    // 更新底部布局状态
    private void updateGuideLayout() {
        // 检查登录状态决定是否显示观看广告提示
        if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn()) {
            constraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }

        // 应用修改
        constraintSet.applyTo(bottomLayout);
    }

    /**
     * A type of -1 or an unknown type leaves the current check as it is. The scroll is posted so
     * that it runs after layout.
     */
    private void syncRadioSelection() {
        switch (identifyType) {
            case 2:
                radioGroup.check(AppResources.id.rb_word);
                break;
            case 3:
                radioGroup.check(AppResources.id.rb_fruit);
                break;
            case 4:
                radioGroup.check(AppResources.id.rb_plant);
                break;
            case 5:
                radioGroup.check(AppResources.id.rb_animal);
                break;
            case 6:
                radioGroup.check(AppResources.id.rb_car);
                break;
            default:
                break;
        }
        // 延迟确保完成布局后执行滚动操作
        postScrollToChecked();
    }

    /**
     * Stops BackgroundTimer. It is called from onDestroy after super.onDestroy.
     */
    private void releaseResources() {
        BackgroundTimer.stopTimer();
    }

    /**
     * Makes visible only the tabs whose type appears in IdentifyManager.typeIds. Other tabs keep
     * whatever visibility the layout gives them.
     */
    private void showAvailableTypes() {
        for (Integer i : IdentifyManager.typeIds) {
            if (i == 2) {
                radioGroup.findViewById(AppResources.id.rb_word).setVisibility(View.VISIBLE);
            } else if (i == 3) {
                radioGroup.findViewById(AppResources.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (i == 4) {
                radioGroup.findViewById(AppResources.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (i == 5) {
                radioGroup.findViewById(AppResources.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (i == 6) {
                radioGroup.findViewById(AppResources.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends the saved picture as a form body: image holds the Base64 data URL-encoded, then
     * language_type from the selected index, then detect_direction=true. For example, index 1
     * sends language_type=ENG. Any exception while building the request is only logged.
     */
    private void recognizeOcr() {
        WordsResultParser parser = new WordsResultParser();
        IdentifyManager.getInstance().clearGuideFlag(2);
        try {
            byte[] imgData = FileUtil.readFileToBytes(FileUtil.getPicFile(getApplicationContext()).getAbsolutePath());
            String imgStr = Base64Util.encode(imgData);
            // URL-encoding is needed because Base64 output can contain '+', '/' and '=', which
            // have special meaning in form-encoded bodies.
            String imgParam = "image=" + URLEncoder.encode(imgStr, "UTF-8");
            String param = imgParam + "&language_type=" + languageCodes[(selectedLanguageIndex)] + "&detect_direction=true";
            String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
            IdentifyManager.getInstance().identifyWithParams(url, param, parser, new RecognitionCallback<WordsResult>() {
                @Override
                public void onResult(WordsResult data) {
                    dismissLoading();
                    // A null result shows no toast and just finishes. A positive word count stores
                    // the data under IDENTIFY_WORD_DATA and opens WordResultActivity.
                    if (data != null) {
                        if (data.getWords_result_num() > 0) {
                            showResult();
                            MemoryStore.getInstance().put("IDENTIFY_WORD_DATA", data);
                            Intent intent = new Intent(IdentifyCameraActivity.this, WordResultActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("未识别到任何文字");
                        }
                    }
                    finish();
                }

                @Override
                public void onError(IdentifyError errorInfo) {
                    dismissLoading();
                    if (errorInfo != null) {
                        ToastUtils.showShort("errorCode:" + errorInfo.getError_code() + ",errorMessage:" + errorInfo.getError_msg());
                    } else {
                        ToastUtils.showShort("请求失败,请稍后重试");
                    }
                    finish();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用异步方式执行滚动操作
     */
    private void postScrollToChecked() {
        // Posting to the radio group's queue delays the scroll until pending layout has measured
        // the buttons' positions.
        radioGroup.post(() -> scrollToChecked());
    }

    // 获取文件真实路径
    private String getRealPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex("_data");
                path = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    // 处理相册选择和权限设置的返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4000 is the album result. A picked image goes to the crop view; a cancel resumes
        // the camera preview.
        if (requestCode == 4000) {
            // 相册选择图片返回
            if (resultCode == RESULT_OK) {
                // A RESULT_OK reply is expected to carry the picked image's Uri in data.
                Uri selectedImageUri = data.getData();
                cropView.setFilePath(getRealPathFromUri(selectedImageUri));
                showCropView();

            } else {
                // 未选择图片，恢复预览
                cameraView.getCameraControl().resume();
            }
        } else if (requestCode == 3000) {
            // Code 3000 is the one requestStoragePermission gives PermissionHelper. On return, the
            // permission is checked again and the picker opens only if it is now granted.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                processImage();
            }

        } else if (requestCode == 30001) {
            if (PermissionUtils.isGranted("CAMERA")) {
                if (cameraView != null && cameraView.getCameraControl() != null) {
                    cameraView.getCameraControl().openCamera();
                }
            }
        }
    }

    /**
     * The rationale flag is recorded before the request because its value can change once the user
     * answers. A grant opens the picker.
     */
    private void requestStoragePermission() {
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= 33) { // Android 13
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
        }

        if (permissions != null && permissions.length > 0) {
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @ContextHint List<String> permissionsGranted) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                }

                @Override
                public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever, @NonNull @ContextHint List<String> permissionsDenied) {
                    // A permanently denied permission, with no rationale offered before the
                    // request, means the system will not prompt again. PermissionHelper is then
                    // used with code 3000, and its result returns through onActivityResult.
                    if (permissionsDeniedForever.size() > 0) {
                        if (!shouldShowRationale) {
                            PermissionHelper.getInstance().requestPermission(IdentifyCameraActivity.this, 3000);
                        }
                    }
                }
            }).request();
        }
    }

    /**
     * If the checked button's right edge already fits within the screen width, it scrolls to 0;
     * otherwise it scrolls to the button's x. With a 1080 px screen, a button at x=900 and 150 px
     * wide ends at 1050, which fits, so the view scrolls to 0. At x=1000 it ends at 1150, so the
     * view scrolls to 1000.
     */
    private void scrollToChecked() {
        // 获取选中单选按钮
        View checkedView = findViewById(radioGroup.getCheckedRadioButtonId());

        if (checkedView != null) {
            // 计算需要滚动的位置
            int scrollX = (int) checkedView.getX();
            // 考虑控件宽度，确保控件完全可见
            if (scrollX + checkedView.getWidth() < ScreenUtils.getScreenWidth()) {
                scrollX = 0; // 当控件在左侧时，滚动到最左边
            }

            // 滚动到计算出的位置
            if (radioScrollView != null) {
                radioScrollView.smoothScrollTo(scrollX, (int) radioScrollView.getY());
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateOrientation(newConfig);
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 26、27 上不强制竖屏
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt > 25 && sdkInt < 28) {
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void onDestroy() {
        IdentifyManager.getInstance().loadingState.setValue(true);
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        parseIntent();
        // 重置所有相关状态（包括语言选择）
        resetToPreview();
        // 同步单选按钮选中状态
        syncRadioSelection();
        // 更新UI状态
        updateGuideLayout();
        updateGuideTextVisibility();
        setIntent(null);  // 清除Intent
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraView.getCameraControl().openCamera();
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        parseIntent();
        if (identifyType == -1) {
            finish();
            return;
        }
        initViews();
        showAvailableTypes();
        syncRadioSelection();
        setupListeners();
        initData();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    // 从Intent中获取数据并设置相应属性
    private void parseIntent() {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                if (source.equals("shortcut")) {
                    fromShortcut = true;
                } else if (source.equals("appWidget")) {
                    fromShortcut = true;
                    Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                    if (dataBundle != null) {
                        // A bundle without the key yields -1, which makes initContent finish the
                        // activity on first launch. A widget type of 3 is kept but logs no
                        // statistic.
                        identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                        String identifyTypeStr = null;
                        if (identifyType == 2) {
                            identifyTypeStr = getResources().getString(AppResources.string.pub_identify_word);
                        } else if (identifyType == 4) {
                            identifyTypeStr = getResources().getString(AppResources.string.pub_identify_plant);
                        } else if (identifyType == 5) {
                            identifyTypeStr = getResources().getString(AppResources.string.pub_identify_animal);
                        }
                        if (!StringUtils.isEmpty(identifyTypeStr)) {
                            QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", identifyTypeStr).send();
                        }
                    }
                }
            }
        }
    }
}
