/*
 * Shows a tip whose close icon dismisses it. The icon is looked up in rootView after the base
 * onViewCreated and then given its click handler.
 */
package app.identify.main.feature.main.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.main.R;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarityTipDialog extends BaseDialogFragment {
    private ImageView closeIcon;

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
    }

    private void onCloseClick() {
        dismiss();
    }

    private void findViews() {
        closeIcon = rootView.findViewById(R.id.iv_close);
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViews needs rootView, so it runs only after super.onViewCreated, and the listener is
        // attached after the icon is found.
        findViews();
        setupListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }
}
