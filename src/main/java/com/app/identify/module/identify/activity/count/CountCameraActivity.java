/*
 * Runs a camera screen for counting objects: it shows a live preview, lets the user choose a count
 * type, and sends an image (a shot photo, a gallery pick or a bundled sample) to CountCropActivity
 * with the type id and a sample flag. The chosen type id is kept both in MMKV under "COUNT_TYPE"
 * and in the countTypeId field, and both startup loading and the type dialog go through
 * applyCountType to refresh the label, sample image and sample visibility. All layout changes
 * (sample visibility, sample X translation, tip visibility) are written into one ConstraintSet
 * cloned from the root layout and re-applied with applyTo. Views must be looked up before
 * listeners and type loading run, and the camera preview follows the resume/pause cycle.
 */
package com.app.identify.module.identify.activity.count;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.scan.identify.AppResources;
import app.pub.identify.model.count.CountTypeItem;
import com.ixletra.identify.ui.count.widget.IdentifySampleView;
import app.pub.identify.ui.identify.dialog.count.CountTypeDialog;
import app.core.sdk.camera.device.legacy.CameraView;
import app.ui.activity.BaseActivity2;

import app.counting.ImagePicker;
import app.counting.ObjectCounter;

import app.util4.EventCallback;

import app.annotations.NullableAnnotation;

import app.event.CountEvents;

import app.image2.FileUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 数量识别（拍摄）
 */
public class CountCameraActivity extends BaseActivity2 {

    private final static String TAG = CountCameraActivity.class.getSimpleName();

    /**
     * Cloned once from rootLayout in findViews; every later visibility or translation change is
     * stored here and pushed with applyTo, so changes made by different methods add up in this one
     * set instead of overwriting each other.
     */
    private ConstraintSet constraintSet;//约束修改工具
    private ConstraintLayout rootLayout;
    private LinearLayout historyLayout, albumLayout, countTypeLayout;//底部按钮
    private CameraView cameraView;
    private View contentView;
    private ImageView flashButton, takeButton, backButton;//闪光灯、拍摄按钮、关闭
    private TextView countTypeName;
    private TextView newFunctionTip;//点算功能修改提示

    private CountTypeDialog countTypeDialog;//识别类型选择对话框

    /**
     * Target file passed to the camera; it is filled in by loadCountType, so taking a picture
     * before that would pass null.
     */
    private File picFile;//拍摄后的图片路径
    /**
     * Id of the current count type; it is read by the sample click, the photo and gallery
     * callbacks and updateSampleVisibility, so it must be set before any of them runs.
     */
    private int countTypeId;//当前识别物体类型

    private IdentifySampleView sampleView;//示例图片View

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_count;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        //全屏布局并使用浅色状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lays content out under the status bar and asks for dark status bar icons; the flags
            // only exist from API 23, hence the version check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initContent call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Must run first: the listeners and loadCountType below use the views and the
        // ConstraintSet set up here.
        findViews();

        //点击事件监听
        setupClickListeners();
        loadCountType();
    }

    @Override
    public boolean isPaddingEnabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting onto the content view's queue delays startPreview until pending layout work has
        // run; the direct call is only a fallback when the content view was never found.
        if (contentView != null) {
            // 待内容视图就绪后启动相机预览
            contentView.post(this::startCamera);
        } else if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            // Stopping here pairs with the start in onResume, so the camera is not kept running
            // while the screen is in the background.
            cameraView.stopPreview();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountEvents event) {
        // Only the "CLOSE_COUNT_SAMPLE_VIEW" label matters here; it makes the screen re-read the
        // stored per-type flag that decides whether the sample view shows.
        if (event != null && !StringUtils.isEmpty(event.label) && event.label.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
            updateSampleVisibility();
        }
    }

    private void findViews() {

        contentView = findViewById(android.R.id.content);

        cameraView = findViewById(AppResources.id.camera_view);
        rootLayout = findViewById(AppResources.id.cl_parent);

        backButton = findViewById(AppResources.id.iv_back);
        flashButton = findViewById(AppResources.id.iv_flash);
        takeButton = findViewById(AppResources.id.iv_take_btn);

        sampleView = findViewById(AppResources.id.count_sample_view);

        albumLayout = findViewById(AppResources.id.ll_album);
        historyLayout = findViewById(AppResources.id.ll_history);
        newFunctionTip = findViewById(AppResources.id.tv_new_function_tip);

        countTypeLayout = findViewById(AppResources.id.ll_count_type);
        countTypeName = findViewById(AppResources.id.tv_count_type);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * 设置各个View的事件监听
     */
    private void setupClickListeners() {

        QfqFunctionUtil.setClickEvent(backButton, ()->{
            closePage();
        });

        QfqFunctionUtil.setClickEvent(flashButton, ()->{
            onFlashClick();
        });

        QfqFunctionUtil.setClickEvent(takeButton, ()->{
            onTakePhotoClick();
        });


        QfqFunctionUtil.setClickEvent(cameraView, ()->{
            onCameraViewClick();
        });

        QfqFunctionUtil.setClickEvent(albumLayout, ()->{
            openAlbum();
        });

        QfqFunctionUtil.setClickEvent(historyLayout, ()->{
            openHistory();
        });

        // The sample view reports three things: close hides it through the ConstraintSet, a tap
        // runs recognition on the sample image, and the end of its animation stores the resulting
        // offset.
        sampleView.setListener(new IdentifySampleView.SampleListener() {
            @Override
            public void close() {
                //关闭示例图片
                if (constraintSet != null) {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(rootLayout);
                }
            }

            @Override
            public void onSampleClick() {
                //示例图片点击动画
                sampleView.startAnimation();
                //根据示例图片进行识别
                if (sampleView.getResId() != 0) {
                    Bitmap sampleBitmap = ImageUtils.getBitmap(sampleView.getResId());

                    if (sampleBitmap != null) {
                        // The sample drawable is saved as a JPEG under the app's files dir in
                        // countTmpImg, named with the current milliseconds, so every tap writes a
                        // new file; if saving fails the crop page is not opened.
                        String newPicPath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
                        if (ImageUtils.save(sampleBitmap, newPicPath, Bitmap.CompressFormat.JPEG)) {
                            openCropActivity(newPicPath, countTypeId, true);
                        }
                    }
                }
            }

            @Override
            public void onAnimationFinished() {
                //动画结束后
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
                constraintSet.applyTo(rootLayout);
                updateNewFunctionTip();
            }
        });

        QfqFunctionUtil.setClickEvent(countTypeLayout, ()->{
            onCountTypeClick();
        });

        QfqFunctionUtil.setClickEvent(newFunctionTip, ()->{
            onNewFunctionTipClick();
        });
    }

    /**
     * 更新“点算功能修改提示”的显示状态
     */
    private void updateNewFunctionTip() {
        // The tip shows until "isShowNewFunctionTip" has been stored as true, which happens the
        // first time the type dialog is opened while the tip is visible.
        boolean newFunctionTipStatus = MMKV.defaultMMKV().decodeBool("isShowNewFunctionTip", false);

        if (!newFunctionTipStatus) {
            constraintSet.setVisibility(newFunctionTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(newFunctionTip.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    /**
     * 加载识别类型
     */
    private void loadCountType() {
        picFile = FileUtil.getPicFile(this);
        // Defaults to 1201 when nothing is stored; any id other than 1202 or 1203 falls into the
        // default branch, e.g. a stored 1305 shows the rebar sample and label and sets countTypeId
        // to 1201 without writing that back to MMKV.
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);
        int iconResId;
        int countTypeNameResId;
        switch (countTypeId) {
            case 1202:
                iconResId = AppResources.drawable.pub_identify_4_count_bamboo_stick_sample;

                countTypeNameResId = AppResources.string.pub_identify_count_bamboo_stick;
                break;
            case 1203:
                iconResId = AppResources.drawable.pub_identify_4_count_legumes_sample;
                countTypeNameResId = AppResources.string.pub_identify_count_legumes;
                break;
            case 1201:
            default:
                iconResId = AppResources.drawable.pub_identify_4_sample_rebar;
                countTypeNameResId = AppResources.string.pub_identify_count_rebar;
                countTypeId = 1201;
                break;
        }
        // The item is built from the chosen resources so startup and a dialog pick share the same
        // apply path.
        applyCountType(new CountTypeItem(countTypeId, iconResId, getString(countTypeNameResId), true));
    }

    /**
     * 应用计数类型
     */
    private void applyCountType(CountTypeItem item) {
        String countTypeNameString = item.getName();
        int sampleResId = item.getResId();

        if (!StringUtils.isEmpty(countTypeNameString)) {
            countTypeName.setText(countTypeNameString);
        }

        sampleView.setSampleImg(sampleResId);
        // Resetting the view and zeroing its translation in the set puts the sample back in its
        // start position for the new type before its visibility is decided.
        sampleView.reset();
        constraintSet.setTranslationX(sampleView.getId(), 0f);
        constraintSet.applyTo(rootLayout);
        updateSampleVisibility();
    }

    /**
     * 更新示例拆照View的可见性
     */
    private void updateSampleVisibility() {
        // The type's sample name is used as the MMKV key of a per-type flag that defaults to true;
        // if the name is empty the visibility is left as it is.
        String sampleNameString = ObjectCounter.getInstance().getSampleName(countTypeId);
        if (!StringUtils.isEmpty(sampleNameString)) {
            boolean viewStatus = MMKV.defaultMMKV().decodeBool(sampleNameString, true);
            try {
                if (viewStatus) {
                    constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                }
                constraintSet.applyTo(rootLayout);
            } catch (Exception e) { e.printStackTrace(); }
        }
    }

    /**
     * 显示计数类型选择对话框
     */
    private void showCountTypeDialog() {
        // The dialog and its listener are created only once; a pick stores the new id in MMKV so
        // loadCountType restores it next time, then applies it on screen.
        if (countTypeDialog == null) {
            countTypeDialog = new CountTypeDialog();
            countTypeDialog.setListener(new EventCallback<CountTypeItem>() {
                @Override
                public void onEvent(CountTypeItem event) {
                    if (event != null) {
                        countTypeId = event.getCountTypeId();
                        MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
                        applyCountType(event);
                    }
                }
            });
        }
        // Showing a fragment that is already added, or on a destroyed manager, would fail, so the
        // dialog is only shown when neither is the case.
        if (!getSupportFragmentManager().isDestroyed() && !countTypeDialog.isAdded()) {
            // This reads the visibility stored in the ConstraintSet, not the view itself; if the
            // tip is showing, opening the dialog records it as seen and hides it for good.
            if (constraintSet.getVisibility(newFunctionTip.getId()) == View.VISIBLE) {
                MMKV.defaultMMKV().encode("isShowNewFunctionTip", true);
                constraintSet.setVisibility(newFunctionTip.getId(), View.GONE);
                constraintSet.applyTo(rootLayout);
            }

            countTypeDialog.show(getSupportFragmentManager(), "selectCountType", countTypeId);
        }
    }

    /**
     * 开启/关闭闪光灯
     */
    private void toggleFlash() {
        if (cameraView != null && cameraView.getCameraControl() != null) {
            // 切换闪光灯模式
            if (cameraView.getCameraControl().getFlashMode() == 0) {
               cameraView.getCameraControl().setFlashMode(1);
            } else {
               cameraView.getCameraControl().setFlashMode(0);
            }
            // 更新UI显示
            if (cameraView.getCameraControl().getFlashMode() == 1) {
                flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    /**
     * 拍照
     */
    private void takePicture() {
        if (cameraView != null) {
            String takePicTime = "takePicTime--->" + System.currentTimeMillis();
            cameraView.takePicture(picFile, new CameraView.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap) {
                    String diff = "diff--->" + (System.currentTimeMillis() - startTime);
                    String endTime = "endTime--->" + System.currentTimeMillis();
                    if (bitmap != null) {
                        // Only a non-null bitmap leads on; the path passed is fetched again from
                        // FileUtil rather than taken from the picFile field.
                        openCropActivity(FileUtil.getPicFile(CountCameraActivity.this).getAbsolutePath(), countTypeId, false);
                    }

                }
            });
        }
    }

    /**
     * Set in onTakePhotoClick just before takePicture so the capture callback can measure the time
     * since the tap.
     */
    private long startTime;

    /**
     * 启动示例图片动画
     */
    private void startSampleAnimation() {
        if (sampleView != null) {
            sampleView.startAnimation();
        }
    }

    /**
     * 打开历史记录页面
     */
    private void openHistory() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "historyBtn")
                .send();
        startSampleAnimation();
        Intent intent = new Intent(this, CountHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * 关闭当前页面
     */
    private void closePage() {
        finish();
    }

    /**
     * 打开裁切页面
     */
    private void openCropActivity(String filePath, int countType, boolean isSample) {
        Intent intent = new Intent(this, CountCropActivity.class);
        // CountCropActivity reads the image path, the sample flag and the type id from these three
        // extras.
        intent.putExtra("filePath", filePath);
        intent.putExtra("isSample", isSample);
        intent.putExtra("countTypeId", countType);
        startActivity(intent);
    }

    /**
     * 打开系统相册
     */
    private void openAlbum() {
        startSampleAnimation();
        ImagePicker.getInstance().pickFromGallery(this, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the permission request returns, the picker is opened only if access is granted:
        // READ_MEDIA_IMAGES from API 33, the storage permission group below that.
        if (requestCode == 3000) {
            //读取图片权限申请结果
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(new String[]{Manifest.permission.READ_MEDIA_IMAGES})) {
                    ImagePicker.getInstance().pickImageFromActivity(CountCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(CountCameraActivity.this);
                }
            }
        } else if (requestCode == 4000) {
            //获取相册图片回调
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The picked image's Uri is turned into a File; if that gives null, no crop
                    // page opens.
                    Uri uri = data.getData();
                    String picPath = uri.getPath();
                    File photoFile = UriUtils.uri2File(uri);
                    if (photoFile != null) {
                        openCropActivity(photoFile.getAbsolutePath(), countTypeId, false);
                    }
                }
            }
        }
    }

    /**
     * 启动相机预览
     */
    private void startCamera() {
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    /**
     * 点击预览区域对焦
     */
    private void onCameraViewClick() {
        // A tap on the preview asks the camera to focus and also plays the sample animation, as
        // the other buttons do.
        cameraView.getCameraControl().focus();
        startSampleAnimation();
    }

    /**
     * 拍照
     */
    private void onTakePhotoClick() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "paiZhao")
                .send();
        // Recorded before takePicture so the timing starts from the tap.
        startTime = System.currentTimeMillis();
        String startt = "startTime--->" + startTime;
        takePicture();
        startSampleAnimation();
    }

    private void onFlashClick() {
        toggleFlash();
        startSampleAnimation();
    }

    private void onCountTypeClick() {
        showCountTypeDialog();
    }

    private void onNewFunctionTipClick() {
        // The tip is a second way into the type dialog, and opening it from here also hides the
        // tip for good.
        showCountTypeDialog();
    }
}
