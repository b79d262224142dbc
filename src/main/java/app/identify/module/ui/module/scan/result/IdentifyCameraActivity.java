/*
 * Lets the user take a photo with the camera view or pick one from the album, crop it, send the
 * crop to IdentifyManager for identification, and then open ScanResultActivity with the result
 * from getMaxData. After a crop is confirmed, the work runs as a chain of callbacks: save the crop
 * as JPEG on an IO thread, compress it, refresh the access token if it has expired, insert a
 * history record, call identifyImage, then navigate. The loading dialog opens at the start of that
 * chain, and the branches that report a failure dismiss it and show a toast. The field tempFile is
 * shared state: the camera writes into it, the crop overwrites it, and its path is what
 * identification uses and what the result carries. The camera opens and closes with onResume and
 * onPause, and permission outcomes come back through onRequestPermissionsResult (code 800) and
 * onActivityResult.
 */
package app.identify.module.ui.module.scan.result;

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
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;
import app.camera.BackgroundTimer;
import app.camera.ReadyCheck;
import app.counting.BaiduTokenManager;
import app.counting.HistoryManager;
import app.counting.IdentifyManager;
import app.counting.ImagePicker;
import app.counting.PermissionHelper;
import app.db.IdentifyRecordDao;
import app.image2.FileUtil;
import app.image2.ImageLoader;
import app.ocr.response.ScoreSortedParser;
import app.ui.activity.BaseActivity2;
import sdk.adapter.CloseableCallbackAdapter;
import com.obnevia.app.AppResources;
import app.identify.api.model.result.GeneralData;
import app.identify.api.model.result.GeneralResult;
import com.app.identify.error.IdentifyError;
import com.obnevia.core.feature.core.ui.loading.LoadingDialog;
import com.obnevia.core.feature.core.ui.permission.StoragePermissionDialog;
import telbenex.ucirgnbgv6.hdinacw8.vmjawabff0.onrgfe2.eylxhfnmn2.CropView;
import app.media.image.edit.crop.widget.CropFrameView;
import app.core.sdk.camera.device.legacy.CameraView;
import app.core.sdk.camera.device.legacy.OrientationConstants;

import compress.ImageTarget;

import callback.CallbackDefaults;
import app.callback.PermissionResultCallback;
import app.callback.RecognitionCallback;
import callback.SaveHistoryCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机扫描页面 - Camera Scan Page
 */
public class IdentifyCameraActivity extends BaseActivity2 {
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private CameraView cameraView;
    private CropFrameView overlayView;
    private CropView cropView;
    private ImageView displayImageView;
    private ImageView takePhotoButton;
    private ImageView lightButton;
    private ImageView backButton;
    /**
     * Single picture file, set in initData, which every step reuses: takePicture writes the
     * capture here, cropAndSaveImage overwrites it with the crop, and its path is passed to
     * identifyImage and stored on the result as the origin path.
     */
    private File tempFile;
    private LoadingDialog loadingDialog;
    private StoragePermissionDialog storageTipsDialog;
    /**
     * Rationale flag read just before the storage request is made, so that onDenied can tell a
     * fresh request apart from one the system no longer shows.
     */
    private boolean rationaleRequired;
    /**
     * Snapshot of the take-picture container's constraints, taken once when the views are bound.
     */
    private ConstraintSet constraintSet;
    private Handler mainHandler = new Handler();
    private TextView confirmTextView;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_audit_scan_camera;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The order matters: the listeners and initData use the fields that bindViews assigns, and
        // adjustOrientation in initData needs cameraView.
        bindViews();
        setClickListeners();
        initData();
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void bindViews() {
        takePictureContainer = findViewById(AppResources.id.take_picture_container);
        cropContainer = findViewById(AppResources.id.crop_container);
        lightButton = findViewById(AppResources.id.light_button);
        cameraView = findViewById(AppResources.id.camera_view);
        cameraView.getCameraControl().setPermissionListener(cameraPermissionListener);
        displayImageView = findViewById(AppResources.id.display_image_view);
        cropView = findViewById(AppResources.id.crop_view);
        overlayView = findViewById(AppResources.id.overlay_view);
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        backButton = findViewById(AppResources.id.iv_back);
        // The confirm label is looked up inside cropContainer, so it is the crop panel's own
        // button rather than any view with that id elsewhere in the layout.
        confirmTextView = cropContainer.findViewById(AppResources.id.tv_confirm);
        constraintSet = new ConstraintSet();
        constraintSet.clone(takePictureContainer);
    }

    private void setClickListeners() {
        lightButton.setOnClickListener(flashClickListener);
        findViewById(AppResources.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        if (cropContainer != null) {
            // The crop panel's language row is hidden, so the panel offers only confirm, cancel
            // and rotate.
            cropContainer.findViewById(AppResources.id.ll_language_type).setVisibility(View.GONE);
            cropContainer.findViewById(AppResources.id.tv_confirm).setOnClickListener(confirmClickListener);
            cropContainer.findViewById(AppResources.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(AppResources.id.ll_rotate).setOnClickListener(rotateClickListener);
        }
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
    }

    private void initData() {
        if (confirmTextView != null) {
            // The crop panel's confirm button is relabelled with the start-identify string, so
            // confirming also starts identification.
            confirmTextView.setText(getResources().getString(AppResources.string.pub_identify_start_identify));
        }
        adjustOrientation(getResources().getConfiguration());
        tempFile = FileUtil.getPicFile(this);
        // tempFile must be assigned here before the shutter can be used, because
        // takePhotoClickListener passes it to takePicture.
        IdentifyManager.getInstance().showRewardVideo(12, this);
    }

    private void showCropView() {
        // The preview is paused while cropping, and the flash icon is refreshed so that it matches
        // the camera's flash state.
        cameraView.getCameraControl().pause();
        updateFlashIcon();

        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);

        // The frame is reset to the overlay's size from the last layout pass, which gives a fresh
        // full-size frame each time the crop panel opens.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropView != null) {
                // Each tap turns the loaded image a further 90 degrees in the crop view.
                cropView.rotate(90);
            }
        }
    };

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Rect frameRect = overlayView.getFrameRect();
            // The crop is taken in the overlay frame's rectangle. The bitmap is placed on
            // displayImageView before pauseCamera runs, because cropAndSaveImage reads it back
            // from that view's drawable.
            Bitmap bitmap = cropView.cropBitmap(frameRect);
            displayImageView.setImageBitmap(bitmap);
            pauseCamera();
        }
    };

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing the crop view's path drops the loaded picture before the camera panel comes
            // back.
            cropView.setFilePath(null);
            resumeCameraPreview();
        }
    };

    private void resumeCameraPreview() {
        cameraView.getCameraControl().resume();
        // resumeCameraPreview is the reverse of showCropView: the preview resumes and the back
        // button and camera panel return, while the crop panel hides.
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    private void pauseCamera() {
        cameraView.getCameraControl().pause();
        updateFlashIcon();
        cropAndSaveImage();
    }

    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // flash mode 0 = off, 1 = on
            if (cameraView.getCameraControl().getFlashMode() == 0) {
                cameraView.getCameraControl().setFlashMode(1);
            } else {
                cameraView.getCameraControl().setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The capture is written to tempFile, and cameraCallback then loads the crop view from
            // that file.
            cameraView.takePicture(tempFile, cameraCallback);
        }
    };

    private CameraView.CaptureCallback cameraCallback = new CameraView.CaptureCallback() {
        @Override
        public void onCaptured(Bitmap bitmap) {
            // The capture callback hands the UI work to mainHandler. That handler was created when
            // the activity was constructed, so it is bound to that thread's looper, and the view
            // changes run there. The bitmap argument is not used; the crop view reloads the
            // picture that takePicture wrote to tempFile.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setFilePath(tempFile.getAbsolutePath());
                    showCropView();
                }
            });
        }
    };

    private ReadyCheck cameraPermissionListener = new ReadyCheck() {
        @Override
        public boolean isReady() {
            // isReady always returns false after asking for CAMERA with request code 800, so the
            // camera control waits. onRequestPermissionsResult starts the preview if the
            // permission is granted.
            ActivityCompat.requestPermissions(IdentifyCameraActivity.this, new String[]{"android.permission.CAMERA"}, 800);
            return false;
        }
    };

    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            // From API 33 the album needs READ_MEDIA_IMAGES; older versions use the library's
            // STORAGE group. If the array is null or empty, the tap does nothing.
            if (Build.VERSION.SDK_INT >= 33) {
                permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            } else {
                permissions = PermissionConstants.getPermissions("STORAGE");
            }
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                } else {
                    // Without the permission, an explanation dialog is shown instead of a direct
                    // system request.
                    showStoragePermissionTips();
                }
            }
        }
    };

    private void closePage() {
        this.finish();
    }

    private void updateFlashIcon() {
        // Only flash mode 1 shows the lit icon; any other value shows the unlit one.
        if (cameraView.getCameraControl().getFlashMode() == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // A dialog that is already added is not shown again, so repeated calls do not stack. The
        // check on the destroyed fragment manager avoids showing a dialog on a torn-down activity.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void cropAndSaveImage() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The cast expects the BitmapDrawable that confirmClickListener set from the
                // cropped bitmap.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                // The crop replaces the raw capture in tempFile as a JPEG. The save result then
                // decides whether compression runs.
                return ImageUtils.save(bitmap, tempFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // Both null and false count as failure here.
                if (result != null && result) {
                    compressImage();
                } else {
                    ToastUtils.showShort("识别失败");
                    dismissLoading();
                }
            }
        });
    }

    private void compressImage() {
        // Compresses tempFile into the app's files directory, and the ImageTarget names the output
        // "pic.jpg". Only a non-null file in onLoaded continues to the token check.
        ImageLoader.loadImage(this, tempFile, this.getFilesDir().getAbsolutePath(), new ImageLoader.LoadCallback() {
            @Override
            public void onLoaded(File file) {
                if (file != null) {
                    String compressPath = file.getAbsolutePath();
                    String dataInfo = "压缩后的图片路径:" + compressPath;
                    checkAndIdentify();
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("图片压缩失败");
                dismissLoading();
            }
        }, new ImageTarget() {
            @Override
            public String rename(String filePath) {
                return "pic.jpg";
            }
        });
    }

    private void checkAndIdentify() {
        // The token is checked for type 2. If it has expired, it is fetched first and
        // identification runs in the success callback; otherwise identification starts at once.
        boolean isGeneralTokenExpired = BaiduTokenManager.getInstance().isTokenExpired(2);
        if (isGeneralTokenExpired) {
            BaiduTokenManager.getInstance().fetchAccessToken(2, new PermissionResultCallback() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    CallbackDefaults.error(this);
                    dismissLoading();
                }
            });
        } else {
            recognizeImage();
        }
    }

    private void recognizeImage() {
        // The history record is saved before identification. saveHistory calls onComplete on both
        // success and failure, so a failed insert does not block identifyImage.
        saveHistory(new SaveHistoryCallback() {
            @Override
            public void onComplete(Object result) {
                String path = tempFile.getAbsolutePath();
                IdentifyManager.getInstance().identifyImage(13, path, new ScoreSortedParser(),
                        new RecognitionCallback<GeneralResult>() {
                            @Override
                            public void onResult(GeneralResult dataResult) {
                                // The dialog is closed before the checks, so every outcome below
                                // leaves the screen free of it.
                                dismissLoading();
                                // A null result and a result with no top entry both give the same
                                // no-result toast and stay on this screen.
                                if (dataResult == null || dataResult.getMaxData() == null) {
                                    ToastUtils.showShort("未识别到任何结果");
                                    return;
                                }
                                String info = "dataResult--->" + dataResult.toString();
                                GeneralData data = dataResult.getMaxData();
                                // The top entry carries tempFile's path, so the result screen can
                                // find the cropped image.
                                data.setOriginFilePath(tempFile.getAbsolutePath());
                                navigateToResult(data);
                            }

                            @Override
                            public void onError(IdentifyError error) {
                                dismissLoading();
                                if (error != null) {
                                    // The toast shows the server's error code and message when an
                                    // error object is present, otherwise a generic failure text.
                                    String errorInfo = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                                    ToastUtils.showShort(errorInfo);
                                } else {
                                    ToastUtils.showShort("识别失败");
                                }
                            }
                        });
            }
        });
    }

    private void saveHistory(SaveHistoryCallback saveCallback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The record holds only a type and the current time in milliseconds.
                // doInBackground returns null, so onSuccess always receives null.
                IdentifyRecordDao record = new IdentifyRecordDao();
                record.setType(2);
                record.setRecordTime(TimeUtils.getNowMills());
                HistoryManager.getInstance().getIdentifyDao().insert(record);
                return null;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (saveCallback != null) {
                    saveCallback.onComplete(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // The failure is passed to the default handling first, and then the chain is still
                // continued with a null result.
                super.onFail(t);
                if (saveCallback != null) {
                    saveCallback.onComplete(null);
                }
            }
        });
    }

    private void navigateToResult(GeneralData data) {
        Intent intent = new Intent(this, ScanResultActivity.class);
        // putExtra compiles here only because GeneralData is Serializable or Parcelable. This
        // activity then finishes, so Back from the result screen skips the camera.
        intent.putExtra("resultData", data);
        startActivity(intent);
        finish();
    }

    private void showStoragePermissionTips() {
        if (storageTipsDialog == null) {
            // The dialog is built once and reused, and it gets the same guard as the loading
            // dialog.
            storageTipsDialog = new StoragePermissionDialog(new CloseableCallbackAdapter(this));
        }
        if (!getSupportFragmentManager().isDestroyed() && !storageTipsDialog.isAdded()) {
            storageTipsDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    private String getPathFromUri(Uri uri) {
        Cursor cursor = null;
        String path = null;
        try {
            // If the query throws, cursor stays null and the path falls back to uri.getPath().
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                // The path is read from the first row's "_data" column. Any exception while
                // reading leaves path null, and the cursor is closed in either case.
                path = cursor.getString(cursor.getColumnIndex("_data"));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 4000 result with RESULT_OK loads the chosen picture into the crop view and opens the
        // crop panel; any other outcome resumes the paused camera.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                cropView.setFilePath(getPathFromUri(uri));
                showCropView();
            } else {
                cameraView.getCameraControl().resume();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        } else if (requestCode == 30001) {
            if (PermissionUtils.isGranted("CAMERA")) {
                if (cameraView != null && cameraView.getCameraControl() != null) {
                    cameraView.getCameraControl().startPreview();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration updatedConfiguration) {
        super.onConfigurationChanged(updatedConfiguration);
        // The camera orientation is recomputed from the new configuration, in the same way
        // initData does it at startup.
        adjustOrientation(updatedConfiguration);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared background timer is stopped when the screen is destroyed.
        releaseResources();
    }

    private void releaseResources() {
        BackgroundTimer.stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The camera opens in onResume and is stopped in onPause. cameraView is null-checked in
            // both.
            cameraView.startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.stopCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            // An empty grantResults array, which comes from a request that was interrupted, is
            // treated as a denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraView.getCameraControl().startPreview();
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    private void requestStoragePermissions() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            // The rationale flag is read before request() runs, so it reflects the state before
            // this attempt.
            rationaleRequired = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            rationaleRequired = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (permissions != null && permissions.length > 0) {
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @ContextHint List<String> granted) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                }

                @Override
                public void onDenied(@NonNull @ContextHint List<String> deniedForever, @NonNull @ContextHint List<String> denied) {
                    // The fallback runs only when a permission is denied forever and no rationale
                    // was due before the request. PermissionHelper then gets code 3000, whose
                    // outcome comes back in onActivityResult.
                    if (deniedForever.size() > 0 && !rationaleRequired) {
                        PermissionHelper.getInstance().requestPermission(IdentifyCameraActivity.this, 3000);
                    }
                }
            }).request();
        }
    }

    public void checkStoragePermission() {
        // Public entry that starts the runtime storage request.
        requestStoragePermissions();
    }

    private void adjustOrientation(Configuration config) {
        int degrees;
        int cameraOrientation;
        Display display = getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        // Landscape maps to 90 degrees when the display rotation is 0 or 90, and to 270 otherwise.
        // For example, landscape with ROTATION_270 gives 270. Portrait and any other orientation
        // give 0.
        switch (config.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                cameraOrientation = OrientationConstants.LANDSCAPE;
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                    degrees = 90;
                } else {
                    degrees = 270;
                }
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                cameraOrientation = OrientationConstants.PORTRAIT;
                degrees = 0;
                break;
            default:
                cameraOrientation = OrientationConstants.PORTRAIT;
                cameraView.setOrientation(0);
                degrees = 0;
                break;
        }
        // The orientation is applied to the camera view once, after the switch has chosen the
        // degrees.
        cameraView.setOrientation(degrees);
    }
}
