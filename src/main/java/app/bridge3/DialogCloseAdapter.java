package app.bridge3;

import com.obnevia.core.feature.core.ui.permission.StoragePermissionDialog;
import app.scan.identify.ui.identify.activity.IdentifyCameraActivity;

import app.dialog.DialogCallbackHelper;

/**
 * Confirm asks IdentifyCameraActivity for storage permissions. Close goes to DialogCallbackHelper, not to
 * the activity.
 */
public final class DialogCloseAdapter implements StoragePermissionDialog.Callback {

    public final IdentifyCameraActivity activity;

    public DialogCloseAdapter(IdentifyCameraActivity act) {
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
