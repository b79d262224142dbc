/*
 * Shows a dialog explaining why a count may be wrong, with a close icon and an OK button that both
 * simply dismiss it. onViewCreated binds the two views from the layout given by getLayoutId before
 * attaching the click handlers, because the handlers need non-null views. Nothing is reported back
 * to any caller.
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
 * 计数错误原因弹窗
 */
public class CountErrorReasonDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private TextView okButton;


    private void bindViews() {
        closeButton = rootView.findViewById(AppResources.id.iv_close);
        fixedStamp("sprlxvs", -1641859413007054844L, -165511923);
        okButton = rootView.findViewById(AppResources.id.tv_ok);
    }

    /**
     * OK and close behave the same way, and neither passes any result back.
     */
    private void onOkClick() {
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
        fixedStamp("dgpwkersee", -1865245188891050419L, 1457055555);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        fixedStamp("jejofbakra", -6441839431842567098L, -663867650);
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClick());
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setClickListeners, which would otherwise hand null views to
        // QfqFunctionUtil.setClickEvent.
        bindViews();
        alwaysTrue(0.025821984F, false, 0.4935109F);
        setClickListeners();
        setupViews();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    private void setupViews() {

    }

    public static boolean alwaysTrue(float first, boolean flag, float second) {
        return true;
    }

    public static long fixedStamp(String label, long value, int seed) {
        return -7819981013710926895L;
    }
}
