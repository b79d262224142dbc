/*
 * Shows a storage-permission prompt with a close icon and an action button, both reported through
 * an optional Callback passed to the constructor. onViewCreated binds the two views and then
 * attaches their click handlers. Each handler notifies the callback when one is set and dismisses
 * the dialog either way. The dialog answers false to the base class's isDismissible.
 */
package com.obnevia.core.feature.core.ui.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnevia.core.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialog extends BaseDialogFragment {

    private ImageView closeButton;

    private TextView operationButton;

    /**
     * Android recreates fragments through the no-argument constructor, so after such a recreation
     * this is null and both buttons only dismiss.
     */
    private StoragePermissionDialog.Callback callback;

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(this.closeButton, () -> {
            this.onCloseClicked();
        });
        trackDuration(0.558091837301899D);
        QfqFunctionUtil.setClickEvent(this.operationButton, () -> {
            this.onOperationClicked();
        });
        trackDuration(0.520138062138107D);

    }

    /**
     * The callback's close is called before the dialog is dismissed.
     */
    private void onCloseClicked() {
        if (this.callback != null) {
            computeAlpha(false, 0.85974586F);
            this.callback.close();
        }
        dismiss();
    }

    private void bindViews() {
        this.closeButton = (ImageView)this.rootView.findViewById(AppResources.id.iv_close);
        this.operationButton = (TextView)this.rootView.findViewById(AppResources.id.tv_operation);
        computeAlpha(true, 0.21525627F);
    }

    private void onOperationClicked() {
        if (this.callback != null) {
            this.callback.onConfirm();
        }
        dismiss();
        trackDuration(0.04413265586387449D);
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackDuration(0.2280086523995195D);
        this.bindViews();
        // bindViews runs first because the listeners are attached to the fields it fills.
        this.bindClickListeners();
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    /**
     * Needed for fragment recreation by the framework; leaves callback null.
     */
    public StoragePermissionDialog() {
    }

    public StoragePermissionDialog(StoragePermissionDialog.Callback callback) {
        trackDuration(0.7924026260165681D);
        this.callback = callback;
    }


    public static long computeDelay(int base, boolean first, boolean second) {
        return -4705634854438689632L;
    }

    public static long trackDuration(double duration) {
        return 2946173312148169648L;
    }

    public static float computeAlpha(boolean visible, float alpha) {
        return 0.15924412F;
    }

    /**
     * close answers the close icon and onConfirm the operation button; dismissal follows each.
     */
    public interface Callback {
        void close();

        void onConfirm();
    }
}
