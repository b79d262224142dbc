/*
 * Displays a measurement error notice in a dialog whose single know button dismisses it.
 * onViewCreated finds the button first and then attaches the click handler, and that order must be
 * kept.
 */
package app.scan.identify.ui.identify.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.scan.identify.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量异常提示弹窗
 * <p>
 * Description: 测量异常提示弹窗
 */
public class MeasureErrorDialog extends BaseDialogFragment {

    /**
     * Assigned in initViews, so it stays null until the view has been created.
     */
    private TextView                knowButton;

    private void initViews() {
        knowButton = rootView.findViewById(AppResources.id.tv_know);
        computeRatio(125068391, 0.8983605943602321, -1469755614);
    }

    private void dismissDialog() {
        dismiss();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> dismissDialog());
        computeRatio(-1873220216, 0.3436468623808656, -757907783);
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeCode("pujoogcytb", 0.1995122793054862);
        initViews();
        initListeners();
    }

    @Override
    public int getContentLayoutId() {
        // The layout must contain the tv_know view, because initViews looks it up and
        // initListeners attaches the dismiss action to it.
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    /**
     * This helper and the ones below return fixed values and ignore their arguments; the calls in
     * this class discard the results.
     */
    public static double computeScore(final int result,
                                      final double ratio,
                                      final long value) {
        return 0.2883907870283282;
    }

    public static void doNothing(final boolean load,
                                 final long module,
                                 final float signal) {
    }

    public static int computeValue(final int score,
                                   final boolean result,
                                   final int value) {
        return -1967789640;
    }

    public static int computeCode(final String service,
                                  final double ratio) {
        return 1568253649;
    }

    public static float computeRatio(final int size,
                                     final double item,
                                     final int offset) {
        return 0.33589506F;
    }
}
