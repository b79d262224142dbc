/*
 * Drives a camera screen that captures or picks a card photo, sends it for OCR as either an ID
 * card or a bank card, and opens CertificateScanResultActivity with the result. Both entry paths
 * lead to the picture file from FileUtil.getPicFile: the camera writes that file directly, while a
 * gallery pick is first compressed into that file's directory under the name pic.jpg.
 * refreshTokenAndScan then renews the access token when needed, and scanByCertificateType picks
 * the endpoint from certificateType, which the launching intent and the radio group set. The
 * loading dialog shown before a scan is dismissed in every result, error and failure callback, and
 * every OCR callback finishes the activity.
 */
package app.scanner.identify.ui.identify.certificate.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import app.scanner.identify.AppResources;
import app.identify.api.model.result.BankCardData;
import app.identify.api.model.result.IdCardData;
import com.app.identify.error.IdentifyError;
import app.identify.main.feature.main.dialog.CertificateResultPreviewDialog;
import com.obnevia.core.feature.core.ui.loading.DetectLoadingDialog;
import app.core.sdk.camera.device.legacy.CameraView;
import app.ui.activity.BaseActivity2;

import compress.ImageTarget;

import app.counting.BaiduTokenManager;
import app.counting.IdentifyManager;
import app.counting.ImagePicker;

import app.image2.FileUtil;
import image.ImageEncoder;
import app.image2.ImageLoader;
import app.image2.MemoryStore;

import app.annotations.NullableAnnotation;

import app.callback.PermissionResultCallback;
import app.callback.RecognitionCallback;

import options.AdLoaderBase;
import options.PermissionHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 证件扫描页面
 * 相机预览 + 类型切换(身份证/银行卡) + 闪光灯/相册/拍照 + 结果预览弹窗 + 检测 loading
 */
public class CertificateScanActivity extends BaseActivity2 {

    private CameraView cameraView;
    private ImageView backButton;
    private ImageView lightButton;
    private ImageView albumButton;
    private ImageView takePhotoButton;
    private RadioGroup typeRadioGroup;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;
    /**
     * Both dialogs are created lazily on first use and then reused, so the isAdded checks below
     * stop a second copy from being shown.
     */
    private DetectLoadingDialog loadingDialog;
    private CertificateResultPreviewDialog previewDialog;

    private int defaultType = 100;
    // 100: 身份证, 101: 银行卡
    private int certificateType = 100;
    private boolean isProcessing = false;
    /**
     * Built on the thread that initializes the activity, so runnables posted from the camera
     * callback run there, where dialogs and toasts can be touched.
     */
    private Handler mainHandler = new Handler();

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    /**
     * Reads the requested type from the "certificate_type" extra (default 100) before the views
     * exist, then binds views and listeners before restoring the selection. That order matters
     * because checking a radio button in restoreTypeSelection fires the listener, which runs the
     * quota check, sets the camera mask and may show the preview dialog, but only if the check
     * state actually changes.
     */
    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            certificateType = getIntent().getIntExtra("certificate_type", 100);
        }
        initViews();
        initListeners();
        restoreTypeSelection();
    }

    private void initViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        lightButton = findViewById(AppResources.id.light_button);
        albumButton = findViewById(AppResources.id.album_button);
        typeRadioGroup = findViewById(AppResources.id.rg_group);
        idCardRadio = findViewById(AppResources.id.rb_id_card);
        bankCardRadio = findViewById(AppResources.id.rb_bank_card);
        backButton = findViewById(AppResources.id.iv_back);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> {
            takePhoto();
        });
        QfqFunctionUtil.setClickEvent(lightButton, () -> {
            toggleFlash();
        });
        QfqFunctionUtil.setClickEvent(albumButton, () -> {
            openAlbum();
        });
        // certificateType is assigned before the quota check, so a rejected type stays stored. If
        // the other type still has quota, its radio is checked, and that re-enters this listener.
        // Example: choosing the bank card with no bank quota but ID quota left checks idCardRadio,
        // and the nested call sets the type to 100, the ID mask and its preview.
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == idCardRadio.getId()) {
                    certificateType = 100;
                } else if (checkedId == bankCardRadio.getId()) {
                    certificateType = 101;
                }

                if (!IdentifyManager.getInstance().hasScanQuota(getCertificateType())) {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_use_today_number_has_reached_its_limit));
                    if(getCertificateType() == 101 && IdentifyManager.getInstance().hasScanQuota(100)){
                        idCardRadio.setChecked(true);
                    }else if(getCertificateType() == 100 && IdentifyManager.getInstance().hasScanQuota(101)){
                        bankCardRadio.setChecked(true);
                    }
                    return;
                }
                // Reached only when the current type has quota; the camera overlay follows the
                // selected type.
                if (getCertificateType() == 100) {
                    cameraView.setMaskType(1,CertificateScanActivity.this);
                } else if (getCertificateType() == 101) {
                    cameraView.setMaskType(11,CertificateScanActivity.this);
                }
                // 选中时显示预览弹窗
                showPreviewDialog(getCertificateType());
            }
        });
    }

    /**
     * Token expiry is checked before every scan. On a successful fetch the scan continues in the
     * callback. On error only the loading dialog is hidden: no toast is shown and the page stays
     * open.
     */
    private void refreshTokenAndScan() {
        BaiduTokenManager tokenManager = BaiduTokenManager.getInstance();
        if (tokenManager.isTokenExpired(1)) {
            tokenManager.fetchAccessToken(1, new PermissionResultCallback() {
                @Override
                public void error() {
                    hideLoading();
                }
                @Override
                public void success() {
                    scanByCertificateType();
                }
            });
        } else {
            scanByCertificateType();
        }
    }

    /**
     * Only the two known type values dispatch a scan; the method reads the field, so it uses
     * whatever type is selected when the token check finishes.
     */
    private void scanByCertificateType() {
        if (certificateType == 100) {
            scanIdCard();
        } else if (certificateType == 101) {
            scanBankCard();
        }
    }

    /**
     * Any mode other than 0 is switched to 0, so the toggle alternates between modes 0 and 1. The
     * icon is then refreshed from the mode the camera control reports back.
     */
    private void toggleFlash() {
        if (cameraView.getCameraControl().getFlashMode() == 0) {
            cameraView.getCameraControl().setFlashMode(1);
        } else {
            cameraView.getCameraControl().setFlashMode(0);
        }
        updateFlashIcon();
    }

    private void openAlbum() {
        ImagePicker.getInstance().pickFromGallery(this, null);

    }

    /**
     * The capture is written to the same file the scan methods read later. The returned bitmap is
     * only tested for null; recognition uses the file, not the bitmap.
     */
    private void takePhoto() {
        cameraView.capture(FileUtil.getPicFile(this).getAbsoluteFile(),
                new CameraView.PhotoCallback() {
                    @Override
                    public void onPhotoTaken(Bitmap bitmap) {
                        mainHandler.post(() -> {
                            if (bitmap != null) {
                                showLoading();
                                refreshTokenAndScan();
                            } else {
                                ToastUtils.showShort( getResources().getString(AppResources.string.pub_identify_take_photo_fail));
                            }
                        });
                    }
                });
    }

    /**
     * Only mode 1 shows the lit icon; every other mode shows the unlit one.
     */
    private void updateFlashIcon() {
        int mode = cameraView.getCameraControl().getFlashMode();
        if (mode == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * Values other than 100 and 101 leave both radios unchecked.
     */
    private void restoreTypeSelection() {
        if (certificateType == 100) {
            idCardRadio.setChecked(true);
        } else if (certificateType == 101) {
            bankCardRadio.setChecked(true);
        }
    }

    private int getCertificateType() {
       return certificateType;
    }

    /**
     * Each type has its own MMKV flag, read with a default of true and then set to false straight
     * away, so the preview appears on the first selection of that type and never again while the
     * flag is stored. Example: the first bank-card selection reads true and shows the dialog, and
     * the next reads false. The flag is cleared even if the fragment manager is destroyed and
     * nothing is shown.
     */
    private void showPreviewDialog(int type) {
        boolean needShow = false;
        if (type == 100) {
            needShow = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (type == 101) {
            needShow = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }
        if (needShow) {
            if (previewDialog == null) {
                previewDialog = new CertificateResultPreviewDialog();
            }
            if (!getSupportFragmentManager().isDestroyed() && !previewDialog.isAdded()) {
                previewDialog.showWithType(getSupportFragmentManager(), "preview", type);
            }
        }
    }

    /**
     * Showing is skipped once the fragment manager is destroyed, which avoids a commit after the
     * activity is torn down.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new DetectLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "detectLoading");
        }
    }

    /**
     * Safe to call from every callback path, including ones where the dialog was never created or
     * has already been dismissed.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void closePage() {
         finish();
    }

    /**
     * The preview is paused and resumed with the activity lifecycle; the null check covers
     * lifecycle calls made before initViews binds the view.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.resume();
        }
    }

    /**
     * The picked file is compressed and renamed to pic.jpg in the picture directory; the scan is
     * started only after a non-null compressed file arrives. A null result hides the loading
     * dialog without a message, while an exception also shows a toast. The page stays open in both
     * cases.
     */
    private void compressAndScan(File file) {
        // Compressed output goes where the scan reads it (FileUtil.getPicFile), created on first use.
        String targetDir = FileUtil.getPicFile(this).getParent();
        if(!FileUtils.isFileExists(targetDir)){
            FileUtils.createOrExistsDir(targetDir);
        }
        ImageLoader.loadImage(this,file,targetDir, new ImageLoader.LoadCallback() {
            @Override
            public void onLoaded(File file) {
                if(file != null){
                    String filePath = "compressFile--->"+file.getAbsolutePath();
                    refreshTokenAndScan();
                } else {
                    hideLoading();
                }
            }

            @Override
            public void error(Throwable e) {
                hideLoading();
                ToastUtils.showShort("图片压缩失败");
            }
        }, new ImageTarget() {
            @Override
            public String rename(String originalName) {
                return  "pic.jpg";
            }
        });
    }

    //识别身份证
    private void scanIdCard() {
        // Each attempt records the first-use time once, using -1 as the "never set" marker, and
        // raises the use counter, which MMKV reads as 0 when the key is missing. Both updates
        // happen before the image is read, so an attempt that later fails still counts.
        try {
            PermissionHelper idCardParser = new PermissionHelper("front");
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1L) == -1) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            int count = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", count + 1);
            // The stored picture is read, encoded and URL-encoded into a form body, with the side
            // fixed to front.
            byte[] imageData = FileUtil.readFileToBytes(FileUtil.getPicFile(this).getAbsolutePath());
            String imgStr = ImageEncoder.encode(imageData);
            String param = "image=" + URLEncoder.encode(imgStr, "UTF-8");
            param += "&id_card_side=front";
            // An ID result counts only when it holds at least one word entry. It is handed to the
            // result screen through MemoryStore, with the type passed as an intent extra, and this
            // page then finishes.
            IdentifyManager.getInstance().identifyWithParams("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", param, idCardParser, new RecognitionCallback<IdCardData>() {
                @Override
                public void onResult(IdCardData data) {
                    hideLoading();
                    if (data != null && data.getWordsResultNumber() > 0) {
                        MemoryStore.getInstance().put("IDENTIFY_ID_CARD_DATA", data); // 存到全局
                        Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                        intent.putExtra("certificateType", getCertificateType());
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShort("无识别结果");
                        finish();
                    }
                }

                @Override
                public void onError(IdentifyError errorResult) {
                    hideLoading();
                    if (errorResult != null) {
                        ToastUtils.showShort(
                                "errorCode:" + errorResult.getError_code() +
                                        ",errorMessage:" + errorResult.getError_msg()
                        );
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            hideLoading();
            ToastUtils.showShort("识别失败");
        }

    }

    /**
     * Follows the same counting, encoding and hand-off as scanIdCard, but with bank-card keys, no
     * side parameter and its own parser.
     */
    private void scanBankCard() {
        try {
            AdLoaderBase bankCardParser = new AdLoaderBase();
            if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1L) == -1) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            int count = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", count + 1);
            byte[] imageData = FileUtil.readFileToBytes(FileUtil.getPicFile(this).getAbsolutePath());
            String imgStr = ImageEncoder.encode(imageData);
            String param = "image=" + URLEncoder.encode(imgStr, "UTF-8");
            IdentifyManager.getInstance().identifyWithParams("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard", param + "", bankCardParser, new RecognitionCallback<BankCardData>() {
                @Override
                public void onResult(BankCardData data) {
                    hideLoading();
                    // Any non-null bank-card result is accepted, with no word-count check like the
                    // ID path has.
                    if (data != null) {
                        MemoryStore.getInstance().put("IDENTIFY_BANK_CARD_DATA", data); // 存到全局
                        Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                        intent.putExtra("certificateType", getCertificateType());
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShort("无识别结果");
                        finish();
                    }
                }

                @Override
                public void onError(IdentifyError errorResult) {
                    hideLoading();
                    if (errorResult != null) {
                        ToastUtils.showShort(
                                "errorCode:" + errorResult.getError_code() +
                                        ",errorMessage:" + errorResult.getError_msg()
                        );
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            hideLoading();
            ToastUtils.showShort("识别失败");
        }

    }


    /**
     * Code 3000 opens the picker only if the image permission for this API level is now granted:
     * READ_MEDIA_IMAGES on Android 13 and later, the STORAGE group before that. A denial does
     * nothing. Code 4000 needs RESULT_OK and data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000: 权限申请返回，已授权则打开相册；4000: 相册选图返回
        if (requestCode == 3000 ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImageFromActivity(CertificateScanActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(CertificateScanActivity.this);
                }
            }
        }else if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            uri.getPath();
            // A URI that cannot be resolved to a file is ignored with no feedback.
            File file = UriUtils.uri2File(uri);
            if(file != null){
                String absolutePath = file.getAbsolutePath();
                String log = "absolutePath--->"+absolutePath;
                // Loading is shown before compression because every compression and scan callback
                // is what hides it.
                showLoading();
                compressAndScan(file);
            }
        }
    }

}
