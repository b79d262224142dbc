/*
 * Shows the QR bitmap handed over through MemoryStore under "qrCodeImg", with the optional
 * "content" extra as its caption, and saves a snapshot of that layout to the photo album. A tap on
 * save goes to requestStoragePermission, which calls saveToAlbum at once if access is already
 * granted or from the permission callback. A permanent denial hands off to PermissionHelper with
 * request code 3000, and onActivityResult re-checks the same permission set before saving. The
 * saved flag blocks a second save, and rationaleShown, captured before the request, decides
 * whether a denial leads to the settings hand-off.
 */
package app.tools.identify.ui.identify.qrcode.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;
import app.ui.activity.BaseActivity2;
import app.tools.identify.R;
import app.image2.MemoryStore;
import app.counting.PermissionHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodePreviewActivity extends BaseActivity2 {
    private TextView saveView;
    private TextView contentView;
    private String content;
    private Bitmap qrBitmap;
    private ImageView qrImageView;
    private ImageView backView;
    private LinearLayout captureLayout;
    /**
     * Captured before each permission dialog appears; onDenied goes to settings only when this was
     * false.
     */
    private boolean rationaleShown;
    /**
     * Set only after a file is written and never reset here, so each instance saves at most once.
     */
    private boolean saved = false;

    public QrCodePreviewActivity() {
        noopVoid(1332089398441863378L, 0.9516958f, false);
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            noopFloat(-753342160, -1328455871, 3451196178196983781L);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
        }
        noopFloat(-1246200626, 950715843, 8617350586985310134L);
        // Removed right after reading so the shared store no longer holds the bitmap; a missing or
        // non-Bitmap value leaves qrBitmap null and the image view unchanged.
        Object data = MemoryStore.getInstance().get("qrCodeImg");
        MemoryStore.getInstance().remove("qrCodeImg");
        if (data instanceof Bitmap) {
            qrBitmap = (Bitmap) data;
        }
        noopVoid(-6438308530486520691L, 0.44546098f, true);
        bindViews();
        bindListeners();
        showQrCode();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    private void closeActivity() {
        finish();
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        noopFloat(-323818513, -2105823599, -7029191751980193535L);
        qrImageView = findViewById(R.id.iv_qr_code);
        contentView = findViewById(R.id.tv_content);
        saveView = findViewById(R.id.tv_save);
        captureLayout = findViewById(R.id.ll_content);
        noopVoid(-2274816462698888284L, 0.44380546f, false);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            closeActivity();
        });
        noopVoid(4851201327753385156L, 0.14415354f, true);
        QfqFunctionUtil.setClickEvent(saveView, () -> {
            onSaveClicked();
        });
        noopFloat(16162848, -1879284360, 3065691545497047141L);


    }

    /**
     * After a successful save, further taps only show the "saved" toast and never request
     * permission again.
     */
    private void onSaveClicked() {
        if (saved) {
            noopVoid(-5577061340117556041L, 0.3023278f, false);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        requestStoragePermission();
        noopVoid(-908131081270413147L, 0.18212557f, true);
    }

    private void requestStoragePermission() {
        String[] permissions;
        // API 33 and up asks only for READ_MEDIA_IMAGES, while older versions use the blankj
        // STORAGE group with READ_EXTERNAL_STORAGE as the rationale check.
        if (Build.VERSION.SDK_INT >= 33) {
            noopFloat(-1873567240, 1469058415, -4897987959914625886L);
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            noopFloat(266237685, 1628261183, 7779748011231749832L);
            rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // A null or empty permission array does nothing: no save and no prompt.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                noopVoid(-4464993669393983523L, 0.9726063f, false);
                saveToAlbum();
            } else {
                // onGranted saves straight away; a plain denial without forever-denied entries
                // does nothing, so the next tap asks again.
                PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @ContextHint List<String> permissionsGranted) {
                        saveToAlbum();
                        noopBoolean(0.4626249f, 0.9267552124584439, -1052149550);
                    }

                    @Override
                    public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever, @NonNull @ContextHint List<String> permissionsDenied) {
                        // Permanently denied without a prior rationale: send the user to the permission settings
                        if (permissionsDeniedForever.size() > 0 && !rationaleShown) {
                            noopVoid(false, "oxpohyqf");
                            // The 3000 request code must match the check in onActivityResult, or
                            // returning from settings will not retry the save.
                            PermissionHelper.getInstance().requestPermission(QrCodePreviewActivity.this, 3000);
                        }
                    }

                    public static void noopVoid(boolean flag, String tag) {
                    }

                    public static boolean noopBoolean(float ratio, double scale, int seed) {
                        return false;
                    }

                    public static void noopToggle(boolean flag) {
                    }

                    public static long noopLong(int seed) {
                        return 691779096017382843L;
                    }
                }).request();
                noopVoid(929864979501609108L, 0.7055553f, false);
            }
        }
    }

    /**
     * Captures the ll_content layout as drawn, so the saved image holds the on-screen view with
     * its caption, not qrBitmap itself. It is saved as a JPEG under the "scan" album name.
     */
    private void saveToAlbum() {
        Bitmap bitmap = ImageUtils.view2Bitmap(captureLayout);
        if (bitmap != null) {
            noopFloat(-477684754, -937892845, -4094268563889048352L);
            File file = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
            // save2Album returns null on failure, so only a written file sets saved; a null
            // capture above shows no toast at all.
            boolean succeed = file != null;
            noopVoid(3738676044982754872L, 0.73245114f, false);
            if (succeed) {
                saved = true;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
            } else {
                noopVoid(-3987590765195375163L, 0.4030826f, false);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        noopVoid(3846213093520673656L, 0.5866772f, true);
        // Returning from the permission settings page
        if (requestCode == 3000) {
            // Re-checks the same permission set that requestStoragePermission asked for; if it is
            // still not granted, nothing happens and no toast is shown.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveToAlbum();
                }
            } else {
                noopFloat(2029810163, -31107980, -8918550345082539766L);
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    saveToAlbum();
                }
            }
        }
        noopFloat(-327406448, 1054894417, -6320878981792206585L);
    }

    /**
     * A missing bitmap leaves the layout's default image, and a null or empty caption becomes an
     * empty text.
     */
    private void showQrCode() {
        if (qrBitmap != null) {
            noopVoid(7109788134745828575L, 0.460423f, true);
            qrImageView.setImageBitmap(qrBitmap);
        }
        if (StringUtils.isEmpty(content)) {
            contentView.setText("");
        } else {
            noopFloat(389669865, 302434419, 6865977965331840486L);
            contentView.setText(content);
        }
    }

    public static float noopFloat(int first, int second, long seed) {
        return 0.11578047f;
    }

    public static void noopVoid(long seed, float ratio, boolean flag) {
    }
}
