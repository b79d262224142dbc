/*
 * Shows a cartoon-style image next to the photo it came from, both loaded from file paths passed
 * in the launching intent. The user can hold a button to compare the two, save the cartoon to the
 * album, or start another capture. initContent reads the extras, then initViews clones the
 * constraint sets that the touch listener and showResult later edit, so the order initViews,
 * bindListeners, showResult matters. A fresh result (not reopened from history) is written to the
 * history database on an IO thread, after which a refresh event is posted. Saving and capturing
 * share one loading dialog, and their results return through onActivityResult, which branches on
 * the request code.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.scan;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.List;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;
import app.counting.HistoryManager;
import app.counting.ImagePicker;
import app.counting.PermissionHelper;
import app.db.CartoonHistoryDao;
import app.event.CountEvents;
import app.ui.activity.BaseActivity2;
import com.obmeren.identify.AppResources;
import com.obnevia.core.feature.core.ui.loading.LoadingDialog;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.dialog.PicSourceDialog;
import bus.ReportManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AiCartoonResultActivity extends BaseActivity2 {
    private ConstraintLayout parentLayout;
    private ImageView backImage;
    private ImageView originalImage;
    private ImageView cartoonImage;
    private LinearLayout contrastLayout;
    private LinearLayout downloadLayout;
    private TextView againText;
    private ConstraintLayout contentLayout;
    /**
     * Snapshots of the constraints of contentLayout and parentLayout; edits to them only take
     * effect once applyTo is called on the same layout.
     */
    private ConstraintSet contentConstraintSet;
    private ConstraintSet rootConstraintSet;

    private String cartoonFilePath;
    private String originalFilePath;
    /**
     * Kept after showResult so saveCartoonToAlbum can write it later; it stays null when the path
     * is empty or decoding fails.
     */
    private Bitmap cartoonBitmap;
    /**
     * True when the screen is reopened from a saved history entry; it changes the retry button
     * text, the retry flow and whether the result is stored again.
     */
    private boolean isHistory;

    private PicSourceDialog selectPicDialog;
    private LoadingDialog loadingDialog;
    /**
     * Recorded before the permission request so onDenied can compare it against the state from
     * before the user answered.
     */
    private boolean shouldShowRationale;

    //初始化页面布局
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_ai_cartoon_result;
    }

    //初始化页面内容
    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // With no intent, both paths stay null and isHistory stays false, so showResult loads no
        // images and saves nothing.
        if (getIntent() != null) {
            cartoonFilePath = getIntent().getStringExtra("cartoonFilePath");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            // A missing extra counts as a fresh result, which makes showResult store it in
            // history.
            isHistory = getIntent().getBooleanExtra("isHistory", false);
        }
        initViews();
        bindListeners();
        showResult();

    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    //初始化View
    private void initViews() {
        parentLayout = findViewById(AppResources.id.cl_parent);
        backImage = findViewById(AppResources.id.iv_back);
        originalImage = findViewById(AppResources.id.iv_original);
        cartoonImage = findViewById(AppResources.id.iv_cartoon);
        contrastLayout = findViewById(AppResources.id.ll_contrast);
        downloadLayout = findViewById(AppResources.id.ll_download);
        againText = findViewById(AppResources.id.tv_again);
        contentLayout = findViewById(AppResources.id.cl_content);
        // clone copies the constraints the layouts have now, so it must run after the views are
        // found; calling it on a null layout would fail.
        contentConstraintSet = new ConstraintSet();
        contentConstraintSet.clone(contentLayout);
        rootConstraintSet = new ConstraintSet();
        rootConstraintSet.clone(parentLayout);
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backImage, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(againText, () -> onContinueClick());
        QfqFunctionUtil.setClickEvent(downloadLayout, this::requestStoragePermission);
        // Pressing shows the original image and releasing or cancelling shows the cartoon again,
        // giving a hold-to-compare effect; returning true consumes the touch.
        TouchUtils.setOnTouchListener(contrastLayout, new TouchUtils.OnTouchUtilsListener() {

            @Override
            public boolean onDown(View view, int x, int y, MotionEvent event) {
                //表示点中
                contentConstraintSet.setVisibility(originalImage.getId(), View.VISIBLE);
                // INVISIBLE rather than GONE keeps the cartoon's space in the layout, so the
                // original appears in place without the content shifting.
                contentConstraintSet.setVisibility(cartoonImage.getId(), View.INVISIBLE);
                contentConstraintSet.applyTo(contentLayout);
                return true;
            }

            @Override
            public boolean onMove(View view, int fromX, int fromY, int curX, int curY,
                                  int shiftX, int shiftY, int distance, MotionEvent event) {
                // Moving changes nothing, so the original stays visible from onDown until onStop.
                return false;
            }

            @Override
            public boolean onStop(View view, int fromX, int fromY, int curX, int curY,
                                  int shiftX, int shiftY, int distance, MotionEvent event) {
                //表示松开、取消
                contentConstraintSet.setVisibility(originalImage.getId(), View.INVISIBLE);
                contentConstraintSet.setVisibility(cartoonImage.getId(), View.VISIBLE);
                contentConstraintSet.applyTo(contentLayout);
                return true;
            }

        });

    }

    //返回
    private void onBackClick() {
        finish();
    }

    //再玩一次
    private void onContinueClick() {
        // History entries let the user choose camera or gallery through the dialog, while a fresh
        // result logs a statistics event and opens the camera directly.
        if (isHistory) {
            showSelectPicTip();
        } else {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", "动漫化")
                    .params("animation_result_desc", "continue2")
                    .send();
            ImagePicker.getInstance().requestCamera(this);
        }
    }

    //展示结果
    private void showResult() {
        if (isHistory) {
            againText.setText(getResources().getString(AppResources.string.pub_identify_take_photo_again));
        } else {
            againText.setText(getResources().getString(AppResources.string.pub_identify_play_again));
        }
        // Pushes the back button down by the status bar height so the bar does not cover it.
        rootConstraintSet.setMargin(backImage.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        rootConstraintSet.applyTo(parentLayout);
        // An empty or null path leaves the view blank and cartoonBitmap null, which also skips the
        // history save below and later makes album saving report failure.
        if (!StringUtils.isEmpty(cartoonFilePath)) {
            cartoonBitmap = ImageUtils.getBitmap(cartoonFilePath);
            if (cartoonBitmap != null) {
                cartoonImage.setImageBitmap(cartoonBitmap);
            }
        }
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap originalBitmap = ImageUtils.getBitmap(originalFilePath);
            if (originalBitmap != null) {
                originalImage.setImageBitmap(originalBitmap);
            }
        }
        //保存到历史记录
        if (cartoonBitmap != null) {
            // Reopened history entries are not inserted a second time.
            if (!isHistory) {
                saveHistory();
            }
        }
    }

    //选择图片，再来一次
    private void showSelectPicTip() {
        // The dialog and its listener are created once and reused on later taps.
        if (selectPicDialog == null) {
            selectPicDialog = new PicSourceDialog();
            selectPicDialog.setListener(new PicSourceDialog.OnPicSelectListener() {

                @Override
                public void onSelect(int position) {
                    // Position 1 opens the camera and 2 the gallery; any other value does nothing.
                    if (position == 1) {
                        ImagePicker.getInstance().requestCamera(AiCartoonResultActivity.this);
                    } else if (position == 2) {
                        ImagePicker.getInstance().pickFromGallery(AiCartoonResultActivity.this,
                                null);
                    }
                }
            });
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is still on
        // screen from an earlier tap.
        if (!getSupportFragmentManager().isDestroyed() && !selectPicDialog.isAdded()) {
            selectPicDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both image branches end in compressAndOpen with isHistory so the next screen learns
        // where the flow started; the second branch first stores the file behind the returned Uri
        // as the picker's temp file.
        if (requestCode == 4001) {
            if (resultCode == RESULT_OK) {
                ImagePicker.getInstance().compressAndOpen(
                        AiCartoonResultActivity.this, isHistory);
            }
        } else if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                //Uri转成绝对路径，并压缩图片打开Activity。
                if (data != null) {
                    Uri uri = data.getData();
                    uri.getPath();
                    ImagePicker.getInstance().setTempFile(UriUtils.uri2File(uri));
                    ImagePicker.getInstance().compressAndOpen(
                            AiCartoonResultActivity.this, isHistory);
                }
            }
        } else if (requestCode == 3000) {
            // Re-checks the image permission, which is READ_MEDIA_IMAGES on Android 13 (TIRAMISU)
            // and later and the storage group before that, and continues only if it is now
            // granted; otherwise nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(
                        Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        } else if (requestCode == 30001) {
            // Opens the camera only if camera permission is now granted.
            if (PermissionUtils.isGranted("CAMERA")) {
                ImagePicker.getInstance().startCamera(this);
            }
        } else if (requestCode == 3001) {
            // 3001 is the code passed to PermissionHelper in requestStoragePermission, so a grant
            // made there resumes the album save.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(
                        Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveCartoonToAlbum();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveCartoonToAlbum();
                }
            }
        }

    }

    private void saveHistory() {
        showLoading();
        // The insert runs on an IO thread and onSuccess runs afterwards on the main thread, where
        // the dialog is dismissed whatever the result.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // Both paths are required. If either is empty, or the insert throws, the task
                    // returns false and no refresh event is posted.
                    if (!StringUtils.isEmpty(cartoonFilePath)
                            && !StringUtils.isEmpty(originalFilePath)) {
                        CartoonHistoryDao cartoonHistoryDao
                                = new CartoonHistoryDao();
                        cartoonHistoryDao.setImgCartoonFilePath(cartoonFilePath);
                        cartoonHistoryDao.setImgOriginalFilePath(originalFilePath);
                        cartoonHistoryDao.setSaveTime(System.currentTimeMillis());
                        // insertOrReplace overwrites an existing row with the same key instead of
                        // failing on a duplicate.
                        HistoryManager.getInstance()
                                .getObjectHistoryDao().insertOrReplace(cartoonHistoryDao);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                dismissLoading();
                if (aBoolean) {
                    //发送事件通知历史记录页面刷新列表
                    ReportManager.getInstance().post(new CountEvents("REFRESH_AI_CARTOON_HISTORY", null));
                }
            }
        });
    }


    private void requestStoragePermission() {
        // Chooses permissions by SDK level and reads the rationale flag before requesting, because
        // the system updates that flag once the user answers.
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES};
            shouldShowRationale =
                    shouldShowRequestPermissionRationale(permissions[0]);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            shouldShowRationale =
                    shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // An empty permission list means there is nothing to request and nothing is saved.
        if (permissions == null || permissions.length <= 0) {
            return;
        }
        // If the permission is already granted, the save starts without showing a request dialog.
        if (PermissionUtils.isGranted(permissions)) {
            saveCartoonToAlbum();
        } else {
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @ContextHint List<String> permissionsGranted) {
                    saveCartoonToAlbum();
                }

                @Override
                public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever,
                                     @NonNull @ContextHint List<String> permissionsDenied) {
                    // Example: if the user had earlier chosen not to be asked again, the flag read
                    // before the request is false and the denial is permanent, so PermissionHelper
                    // takes over with code 3001. If the user only declined once before, the flag
                    // was true and nothing more happens.
                    if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                        PermissionHelper.getInstance().requestPermission(AiCartoonResultActivity.this,
                                3001);
                    }
                }
            }).request();
        }
    }

    private void saveCartoonToAlbum() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                File file = null;
                // With no bitmap, file stays null and the task reports failure, so the user sees
                // the failure toast.
                if (cartoonBitmap != null) {
                    // Writes the cartoon as a JPEG into the album under the "scan" name; a null
                    // return counts as failure.
                    file = ImageUtils.save2Album(cartoonBitmap,
                            "scan", Bitmap.CompressFormat.JPEG);
                }
                if (file == null) {
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                dismissLoading();
                // Treats a null result the same as false, so the failure toast is shown.
                if (aBoolean != null && aBoolean) {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void showLoading() {
        // Created lazily and shared by the history save and the album save; the isAdded check
        // stops a second show while one task is still running.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Dismisses only a dialog that is showing, so a stray second call after a task finishes
        // does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

}
