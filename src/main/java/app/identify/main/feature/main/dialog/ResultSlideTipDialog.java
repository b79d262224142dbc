/*
 * Shows a tip that fills the whole window on a transparent background and closes only through its
 * tv_know text. onViewCreated finds the text and sets its click handler. onStart resizes the
 * dialog's window once it can be reached. isDismissible returns false to the base class.
 */
package app.identify.main.feature.main.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.main.R;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ResultSlideTipDialog extends BaseDialogFragment {
    private TextView knowText;

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(knowText, () -> onKnowClick());
    }

    private void onKnowClick() {
        dismiss();
    }

    private void findViews() {
        knowText = rootView.findViewById(R.id.tv_know);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both the dialog and its window are null-checked; if either is missing, the window keeps
        // its default size.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Center gravity with MATCH_PARENT in both directions makes the window cover the
                // screen, unlike the bottom sheet in AppWidgetTipDialog. The transparent
                // ColorDrawable(0) leaves only the layout's own background visible.
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        setupListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }
}
