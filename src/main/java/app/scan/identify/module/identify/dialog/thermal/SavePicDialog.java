/*
 * Asks whether to save a picture and makes sure the app holds image storage permission before
 * reporting the save. If permission is already held when save is tapped, the save listener is
 * notified at once; otherwise a runtime request runs. A grant notifies, a plain denial just
 * closes, and a permanent denial is passed to PermissionHelper, whose result returns through
 * onActivityResult and is checked again there. Cancel closes without notifying.
 */
package app.scan.identify.module.identify.dialog.thermal;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.scan.identify.R;
import app.scan.identify.base.BaseDialogFragment;

import app.counting.PermissionHelper;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SavePicDialog extends BaseDialogFragment {

    /**
     * Request code shared by the PermissionHelper call and the check in onActivityResult. Both
     * must use the same value for the result to be recognised.
     */
    private static final int REQ_PERMISSION = 3000;

    private TextView saveView;
    private TextView cancelView;

    private OnSaveListener saveListener;

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint android.view.View view, @Nullable @NullableAnnotation android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClicks();
        onReady();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not read; permission is checked again directly, and if it is still
        // missing the dialog stays open.
        if (requestCode == REQ_PERMISSION) {
            if (hasStoragePermission()) {
                notifySaveAndDismiss();
            }
        }
    }

    private void findViews() {
        saveView = rootView.findViewById(R.id.tv_save);
        cancelView = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(saveView, this::onSaveTapped);
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelTapped);
    }

    private void onSaveTapped() {
        if (hasStoragePermission()) {
            notifySaveAndDismiss();
        } else {
            requestStoragePermission();
        }
    }

    private void onCancelTapped() {
        dismiss();
    }

    private void requestStoragePermission() {
        String[] permissions;
        boolean shouldShowRequestPermissionRationale;
        // From API 33 image access uses READ_MEDIA_IMAGES. Older versions request the library's
        // storage group and check the rationale against WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // The rationale flag is read before the request is made and copied into a final local, so
        // the anonymous callback uses the value from before this request.
        final boolean rationale = shouldShowRequestPermissionRationale;
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @ContextHint List<String> permissionsGranted) {
                notifySaveAndDismiss();
            }

            @Override
            public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever, @NonNull @ContextHint List<String> permissionsDenied) {
                // denied for good without a rationale: hand over to the helper, result comes back in onActivityResult
                if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && !rationale) {
                    PermissionHelper.getInstance().requestPermission(SavePicDialog.this, REQ_PERMISSION);
                } else {
                    dismiss();
                }
            }

        }).request();
    }

    /**
     * Uses the same API split as requestStoragePermission, so the check and the request refer to
     * the same permission set on each version.
     */
    private boolean hasStoragePermission() {
        boolean granted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            granted = PermissionUtils.isGranted(PermissionConstants.STORAGE);
        }
        return granted;
    }

    /**
     * Single exit for a successful save, used by the tap, the grant callback and onActivityResult.
     * The listener is optional.
     */
    private void notifySaveAndDismiss() {
        if (saveListener != null) {
            saveListener.onSaved();
        }
        dismiss();
    }

    public void setOnSaveListener(OnSaveListener l) {
        saveListener = l;
    }

    public interface OnSaveListener {

        void onSaved();

    }

    private void onReady() {

    }

}
