/*
 * Adapts the storage permission dialog callback to an IdentifyCameraActivity: confirming asks that
 * activity to check storage permission, and close hands this adapter to GameApi.handleClose.
 */
package sdk.adapter;

import com.obnevia.core.feature.core.ui.permission.StoragePermissionDialog;
import app.identify.module.ui.module.scan.result.IdentifyCameraActivity;

import game.GameApi;

public final class CloseableCallbackAdapter implements StoragePermissionDialog.Callback {

    public final IdentifyCameraActivity activity;

    public CloseableCallbackAdapter(IdentifyCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.checkStoragePermission();
    }

    @Override
    public void close() {
        GameApi.handleClose(this);
    }
}
