/*
 * Shows a fixed information dialog about thermal images whose only control, the know button,
 * closes it. The view is looked up and the button wired when the view is created, and no state is
 * kept beyond that button reference.
 */
package app.scan.identify.module.identify.dialog.thermal;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.scan.identify.R;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalInfoDialog extends BaseDialogFragment {

    private TextView knowView;

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint android.view.View view, @Nullable @NullableAnnotation android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClicks();
        onReady();
    }

    private void findViews() {
        knowView = rootView.findViewById(R.id.tv_know);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowView, this::onKnowTapped);
    }

    /**
     * Dismisses directly; this class offers no callback of its own for when the dialog closes.
     */
    private void onKnowTapped() {
        dismiss();
    }

    private void onReady() {

    }

}
