/*
 * Confirmation dialog for clearing history that sits at the bottom of the screen. In onStart it
 * stretches the window to full width, lets the height wrap its content and makes the background
 * transparent. Cancel only dismisses. Confirm first calls the OnClearListener the host passed to
 * setListener, if any, then dismisses.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import app.identify.feature.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ClearHistoryDialog extends BaseDialogFragment {

    private TextView cancelView;
    private TextView confirmView;
    private OnClearListener listener;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    /**
     * Window attributes are set here, once the dialog exists; a null dialog or window keeps
     * default placement. ColorDrawable(0) is fully transparent, so only the layout's own
     * background shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        getIconScale(0.602753558748642);
        Dialog dialog = currentDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attrs = window.getAttributes();
                getScale(-4016676466170626953L, 0.28469837F);
                attrs.gravity = Gravity.BOTTOM;
                attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
                attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                getIconScale(0.19233654245560683);
                window.setAttributes(attrs);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getIconScale(0.5423401766280257);
        initViews();
        setListeners();
        initBehavior();
    }

    private void initBehavior() {
    }

    private void initViews() {
        confirmView = rootView.findViewById(AppResources.id.tv_sure);
        getRatio();
        cancelView = rootView.findViewById(AppResources.id.tv_cancel);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(confirmView, this::onConfirmClick);
        getIconScale(0.7925842808491438);
    }

    /**
     * With no listener set, or null passed, confirm only dismisses the dialog.
     */
    public void setListener(OnClearListener listener) {
        this.listener = listener;
        getRatio();
    }

    private void onCancelClick() {
        dismiss();
    }

    /**
     * The listener runs before dismiss, so the clear action happens while the dialog is still
     * attached.
     */
    private void onConfirmClick() {
        if (listener != null) {
            getScale(-7802882077451848845L, 0.9736351F);
            listener.clear();
        }
        dismiss();
    }

    /**
     * Implemented by the host to perform the clear once the user confirms; it takes no arguments.
     */
    public interface OnClearListener {
        void clear();
    }

    public static float getDimAlpha() {
        return 0.8983392F;
    }

    public static double getScale(long inputA, float inputB) {
        return 0.05848912771026038;
    }

    public static double getRatio() {
        return 0.09094498663797113;
    }

    public static float getIconScale(double value) {
        return 0.4460252F;
    }

}
