/*
 * Shows an information dialog that an outside touch does not close, with two controls that both
 * end it. Either tap first tells an optional close listener and then dismisses, so a listener set
 * with setOnCloseListener runs before the dialog goes away.
 */
package app.scan.identify.module.identify.dialog.bone;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.scan.identify.R;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class XRayDialog extends BaseDialogFragment {

    private TextView knowView;
    private ImageView closeIcon;

    private OnCloseListener closeListener;

    /**
     * Returns false so the base dialog is not closed by a tap outside it. Within this class, the
     * close listener is called only from the two buttons below.
     */
    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint android.view.View view, @Nullable @NullableAnnotation android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClicks();
    }

    private void findViews() {
        knowView = rootView.findViewById(R.id.tv_know);
        closeIcon = rootView.findViewById(R.id.iv_close);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowView, this::onKnowTapped);
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseIconTapped);
    }

    private void onKnowTapped() {
        closeAndDismiss();
    }

    private void onCloseIconTapped() {
        closeAndDismiss();
    }

    /**
     * The listener is optional; with none set, the dialog still dismisses.
     */
    private void closeAndDismiss() {
        if (closeListener != null) {
            closeListener.close();
        }
        dismiss();
    }

    public void setOnCloseListener(OnCloseListener l) {
        closeListener = l;
    }

    public interface OnCloseListener {

        void close();

    }

}
