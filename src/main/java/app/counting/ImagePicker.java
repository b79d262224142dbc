/*
 * Gets an image for the app either from the camera or from the gallery, asking for the needed
 * permission through PermissionUtils first. startCamera writes the photo to a file named with the
 * current millisecond time under filesDir/tmpImg and launches capture with request code 4001. The
 * gallery path launches a pick intent with request code 4000 from an activity or a fragment.
 * compressAndOpen then passes the captured file to ImageLoader and opens CartoonChangeActivity
 * with the resulting path. The single instance carries state between calls: tempImageFile, set by
 * startCamera and read by compressAndOpen, and shouldShowRationale, recorded before each
 * permission request and read when that request is denied.
 */
package app.counting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import app.annotations.ContextHint;
import app.image2.ImageLoader;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.scan.CartoonChangeActivity;

/**
 * 统一处理图片选择相关逻辑的单例工具类
 * 包括权限检查、相机启动、图库选择等操作
 */
public class ImagePicker {
    /**
     * Null until startCamera or setTempFile sets it. While it is null, compressAndOpen does
     * nothing.
     */
    private File tempImageFile;
    /**
     * Android returns false from shouldShowRequestPermissionRationale both before the first
     * request and after the user chose not to be asked again. Combined with a permanent denial, a
     * stored false therefore sends the user on to PermissionHelper.
     */
    private boolean shouldShowRationale;

    public static ImagePicker getInstance() {
        return InstanceHolder.getInstance();
    }

    // 获取shouldShowRationale
    public boolean shouldShowRationale() {
        return shouldShowRationale;
    }

    /**
     * 检查并启动相机
     * @param activity 当前Activity
     */
    public void requestCamera(final Activity activity) {
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            // 已有相机权限，直接启动相机
            startCamera(activity);
        } else {
            shouldShowRationale = false;
            // The rationale flag is read before the dialog is shown, because the user's answer
            // changes what Android reports afterwards.
            shouldShowRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            PermissionUtils.permission(PermissionConstants.CAMERA)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @ContextHint List<String> permissionsGranted) {
                            startCamera(activity);
                        }

                        @Override
                        public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever,
                                             @NonNull @ContextHint List<String> permissionsDenied) {
                            // 检查是否是永久拒绝权限
                            if (permissionsDeniedForever.size() > 0) {
                                // The hand-off happens only when some permission was denied
                                // forever and no rationale was due before the request. Any other
                                // denial ends silently.
                                if (!shouldShowRationale()) {
                                    PermissionHelper.getInstance().requestPermission(activity, 30001);
                                }
                            }
                        }
                    })
                    .request();
        }
    }
    
    /**
     * 启动相机拍照
     * @param activity 当前Activity
     */
    public void startCamera(Activity activity) {
        // Without a files directory there is nowhere to write the photo, so the camera is not
        // launched.
        if (activity.getFilesDir() == null) {
            return;
        }
        // 创建临时图片文件夹
        String tempPath = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isDir(tempPath)) {
            FileUtils.createOrExistsDir(tempPath);
        }
        
        // 创建临时图片文件
        tempImageFile = FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");
        
        // 打开相机
        Uri imageUri;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", tempImageFile);
        } else {
            imageUri = Uri.fromFile(tempImageFile);
        }
        
        // The photo lands in tempImageFile. The activity's onActivityResult must check request
        // code 4001 and then call compressAndOpen on this same instance.
        activity.startActivityForResult(IntentUtils.getCaptureIntent(imageUri), 4001);
    }
    
    /**
     * 相机拍照结束后的处理
     * @param activity 当前Activity
     * @param isFromHistory 是否从历史记录查看
     */
    public void compressAndOpen(final Activity activity, final boolean isFromHistory) {
        // The same tmpImg directory serves as ImageLoader's output directory and is recreated if
        // it is missing.
        String absolutePath = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isFileExists(absolutePath)) {
            FileUtils.createOrExistsDir(absolutePath);
        }
        
        if (tempImageFile != null) {
            ImageLoader.loadImage(activity, tempImageFile, absolutePath,
                    new ImageLoader.LoadCallback() {
                        @Override
                        public void onLoaded(final File targetFile) {
                            // A null result file is ignored. Otherwise the current activity is
                            // finished right after the next screen starts, with filePath and
                            // isFromHistory passed as extras.
                            if (targetFile != null) {
                                Intent intent = new Intent(activity, CartoonChangeActivity.class);
                                intent.putExtra("filePath", targetFile.getAbsolutePath());
                                intent.putExtra("isFromHistory", isFromHistory);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }

                        @Override
                        public void error(Throwable throwable) {
                            // On failure the current activity stays open and only a toast is
                            // shown.
                            ToastUtils.showShort("图片压缩失败");
                        }
                    }, null);
        }
    }

    /**
     * 获取临时文件
     * @return 临时文件
     */
    public File getTempFile() {
        return tempImageFile;
    }
    
    /**
     * 设置临时文件
     * @param file 临时文件
     */
    public void setTempFile(File file) {
        // Replaces the file that the next compressAndOpen call will load.
        this.tempImageFile = file;
    }

    /**
     * 统一处理权限申请和图库打开逻辑
     * @param activity 当前Activity
     * @param fragment 当前Fragment
     */
    public void pickFromGallery(Activity activity, Fragment fragment) {
        // 区分Android 13及以上版本
        String[] permissions;
        // On API 33 and above only READ_MEDIA_IMAGES is requested. Below that the STORAGE group is
        // requested, but the rationale flag is taken from READ_EXTERNAL_STORAGE alone. The
        // activity wins over the fragment here and below. If both are null, the flag keeps its
        // previous value and no picker opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13及以上版本使用新的权限
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            if (activity != null) {
                this.shouldShowRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            } else if (fragment != null) {
                this.shouldShowRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            // Android 12及以下版本使用传统的STORAGE权限
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            if (activity != null) {
                this.shouldShowRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragment != null) {
                this.shouldShowRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        // This guards against getPermissions returning an empty or null set, in which case nothing
        // happens.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                // 已经获得权限，直接打开图库
                if (activity != null) {
                    pickImageFromActivity(activity);
                } else if (fragment != null) {
                    pickImageFromFragment(fragment);
                }
            } else {
                // 没有权限，申请权限
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @ContextHint List<String> permissionsGranted) {
                                if (activity != null) {
                                    pickImageFromActivity(activity);
                                } else if (fragment != null) {
                                    pickImageFromFragment(fragment);
                                }
                            }

                            @Override
                            public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever,
                                                 @NonNull @ContextHint List<String> permissionsDenied) {
                                // 检查是否是永久拒绝权限
                                if (permissionsDeniedForever.size() > 0) {
                                    // Same rule as the camera flow, but with code 3000 and with
                                    // either the activity or the fragment passed on to
                                    // PermissionHelper.
                                    if (!shouldShowRationale()) {
                                        if (activity != null) {
                                            PermissionHelper.getInstance().requestPermission(activity, 3000);
                                        } else if (fragment != null) {
                                            PermissionHelper.getInstance().requestPermission(fragment, 3000);
                                        }
                                    }
                                }
                            }
                        }).request();
            }
        }
    }


    /**
     * 从Activity打开图库
     * @param activity 当前Activity
     */
    public void pickImageFromActivity(Activity activity) {
        // The result comes back to this activity's onActivityResult under request code 4000.
        activity.startActivityForResult(createPickIntent(), 4000);
    }

    /**
     * 从Fragment打开图库
     * @param fragment 当前Fragment
     */
    public void pickImageFromFragment(Fragment fragment) {
        // Started from the fragment, so the result comes to the fragment's onActivityResult rather
        // than the host activity's.
        fragment.startActivityForResult(createPickIntent(), 4000);
    }

    /**
     * 创建打开图库的Intent
     * @return Intent
     */
    private Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }

    private ImagePicker() {
    }

    /**
     * The instance is created on first load of InstanceHolder, so tempImageFile and
     * shouldShowRationale are shared by every caller.
     */
    public static class InstanceHolder {
        private static ImagePicker instance = new ImagePicker();

        private InstanceHolder() {
        }

        public static ImagePicker getInstance() {
            return instance;
        }
    }
}
