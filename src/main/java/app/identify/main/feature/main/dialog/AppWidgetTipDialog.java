/*
 * Shows a full-width tip at the bottom of the screen that offers to add the app's home-screen
 * widget. After the base onViewCreated runs, the close icon and the operation button are looked up
 * in rootView and given click handlers. Each handler sends an addWidgets_function statistics event
 * and then dismisses the dialog. The add button also asks ScanAppWidget to request pinning the
 * widget. Window size and placement are set later, in onStart.
 */
package app.identify.main.feature.main.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.main.R;
import app.scanner.identify.module.feature.widget.ScanAppWidget;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AppWidgetTipDialog extends BaseDialogFragment {
    private ImageView closeIcon;
    private TextView operationButton;

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(operationButton, () -> onOperationClick());
    }

    private void onCloseClick() {
        // Both buttons send the same event name; only the addWidgets_function_desc value tells
        // them apart ("winClose" here, "btnAdd" in onOperationClick).
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "winClose")
                .send();

        dismiss();
    }

    private void findViews() {
        closeIcon = rootView.findViewById(R.id.iv_close);
        operationButton = rootView.findViewById(R.id.tv_operation);
    }

    private void onOperationClick() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "btnAdd")
                .send();

        // The pin request is made before dismiss(), while the fragment is still showing.
        ScanAppWidget.requestPinWidget(getContext());
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are changed in onStart, when the dialog's window can be reached. Both
        // the dialog and its window are null-checked, so a missing window skips the sizing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes a
                // full-width sheet at the bottom, only as tall as its content.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // is drawn behind the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViews reads rootView, so it runs after super.onViewCreated; setupListeners needs the
        // found views, so it comes next.
        findViews();
        setupListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }
}
