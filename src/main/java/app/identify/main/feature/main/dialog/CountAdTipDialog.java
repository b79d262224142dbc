/*
 * Shows a two-button tip. One button only dismisses the dialog; the other first notifies an
 * optional GoToSeeListener and then dismisses. The views are looked up in rootView after the base
 * onViewCreated and then wired to their handlers. The listener is held only in a field set by
 * setListener, so an instance re-created by the system has none, and both buttons then just
 * dismiss.
 */
package app.identify.main.feature.main.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.main.R;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipDialog extends BaseDialogFragment {
    private TextView forgetButton;
    private TextView goToSeeButton;
    private GoToSeeListener listener;

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(forgetButton, () -> onForgetClick());
        QfqFunctionUtil.setClickEvent(goToSeeButton, () -> onGoToSeeClick());
    }

    private void onForgetClick() {
        dismiss();
    }

    private void findViews() {
        forgetButton = rootView.findViewById(R.id.tv_forget_it);
        goToSeeButton = rootView.findViewById(R.id.tv_go_to_see);
    }

    private void onGoToSeeClick() {
        // The listener is called before dismiss(); a null listener is skipped.
        if (listener != null) listener.onGoToSee();
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        setupListeners();
    }

    public void setListener(GoToSeeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    public interface GoToSeeListener {
        void onGoToSee();
    }
}
