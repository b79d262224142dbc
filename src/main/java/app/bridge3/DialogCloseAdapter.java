package app.bridge3;

import com.obnevia.core.feature.core.ui.permission.StoragePermissionDialog;
import com.obmeren.core.base.core.activity.CaptureActivity;

import app.dialog.DialogCallbackHelper;

/**
 * Confirm asks CaptureActivity for storage permissions. Close goes to DialogCallbackHelper, not to
 * the activity.
 */
public final class DialogCloseAdapter implements StoragePermissionDialog.Callback {

    public final CaptureActivity activity;

    public DialogCloseAdapter(CaptureActivity act) {
        this.activity = act;
    }

    @Override
    public void close() {
        DialogCallbackHelper.onClose(this);
    }

    @Override
    public final void onConfirm() {
        activity.requestStoragePermissions();
    }
}
