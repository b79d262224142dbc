/*
 * Shows a prompt with a title, a confirm button and an optional cancel button, and reports the
 * user's choice to an ActionListener. The texts arrive as fragment arguments through the
 * three-argument constructor. After the views are found, bindData copies the texts into the views.
 * It also uses a ConstraintSet cloned from the root layout to show or hide the cancel button. Each
 * button calls the listener if one has been set and then dismisses, so setListener must be called
 * before the user taps. isDismissible returns false to the base class.
 */
package app.identify.main.feature.main.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.identify.main.R;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonAdTipDialog extends BaseDialogFragment {
    private static final String TAG = CommonAdTipDialog.class.getSimpleName();
    private String title;
    private String confirmLabel;
    private String cancelLabel;
    private ActionListener listener;
    private ConstraintSet constraintSet;
    private ConstraintLayout rootLayout;
    private TextView titleText, confirmButton, cancelButton;

    /**
     * Lets the framework re-create the fragment. Built this way with no arguments, the dialog
     * shows null texts and hides the cancel button.
     */
    public CommonAdTipDialog() {}

    /**
     * The texts go into the arguments Bundle, so a dialog re-created by the system still shows
     * them. The listener is not kept there: a re-created dialog only closes.
     */
    public CommonAdTipDialog(String title, String confirmLabel, String cancelLabel) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("confirmLabel", confirmLabel);
        args.putString("cancelLabel", cancelLabel);
        setArguments(args);
    }

    private void bindData() {
        // The fields are overwritten only when arguments exist; otherwise they stay null.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            confirmLabel = getArguments().getString("confirmLabel");
            cancelLabel = getArguments().getString("cancelLabel");
        }
        titleText.setText(title);
        confirmButton.setText(confirmLabel);
        // A null or empty cancel label sets the cancel button to GONE, which also removes it from
        // the constraint layout's measurement.
        if (StringUtils.isEmpty(cancelLabel)) {
            constraintSet.setVisibility(cancelButton.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(cancelButton.getId(), View.VISIBLE);
            cancelButton.setText(cancelLabel);
        }
        // The visibility change is only recorded in constraintSet until applyTo writes it onto
        // rootLayout.
        constraintSet.applyTo(rootLayout);
    }

    private void findViews() {
        rootLayout = rootView.findViewById(R.id.cl_parent);
        titleText = rootView.findViewById(R.id.tv_tip);
        confirmButton = rootView.findViewById(R.id.tv_operation);
        cancelButton = rootView.findViewById(R.id.tv_cancel);

        // Cloning captures rootLayout's current constraints, so the later applyTo changes only
        // what bindData sets. This clone must exist before bindData runs.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * Both button handlers call the listener first and then dismiss; with no listener set, they
     * only dismiss.
     */
    private void onCancelClick() {
        if (listener != null) listener.close();
        dismiss();
    }

    private void onConfirmClick() {
        if (listener != null) listener.onConfirm();
        dismiss();
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton, () -> onConfirmClick());
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClick());
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        setupListeners();
        bindData();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    /**
     * The cancel button triggers close() and the confirm button triggers onConfirm().
     */
    public interface ActionListener {
        void close();

        void onConfirm();
    }
}
