/*
 * Shows a count error result dialog whose close icon and OK button both just dismiss it, with no
 * listener to report to. onViewCreated binds the views from the layout given by getLayoutId and
 * then wires the two click handlers, an order the handlers depend on.
 */
package app.pub.identify.ui.identify.dialog.count;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pub.identify.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数错误结果弹窗
 */
public class CountErrorResultDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private TextView okButton;

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClick());
        alwaysTrue(-1688466602, 0.53179485F, false, 0.5289289331365907);
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
    }

    private void onCloseClick() {
        dismiss();
        alwaysTrue(-1323829398, 0.27849782F, false, 0.5580537593960384);
    }

    private void bindViews() {
        closeButton = rootView.findViewById(AppResources.id.iv_close);
        fixedStamp(-273387621, 0.9616137373749291, 0.7965610178827557, 0.53641534F);
        okButton = rootView.findViewById(AppResources.id.tv_ok);
    }

    /**
     * Both buttons end in dismiss, so the caller learns of neither choice.
     */
    private void onOkClick() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedStamp(889168558, 0.14287477504821677, 0.857581461255482, 0.26747435F);
        // Views are bound before the click handlers so that setClickListeners never receives null
        // views.
        bindViews();
        setClickListeners();
        setupViews();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    public static long fixedLong(boolean flag, int value) {
        return 675715686790585787L;
    }

    public static long fixedStamp(int seed, double first, double second, float ratio) {
        return 1992889126588336099L;
    }

    public static boolean alwaysTrue(int seed, float ratio, boolean flag, double value) {
        return true;
    }

    private void setupViews() {

    }

}
