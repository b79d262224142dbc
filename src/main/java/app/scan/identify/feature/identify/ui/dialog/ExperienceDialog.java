/*
 * Shows a tip dialog with one button that sends a statistics event and then dismisses it.
 * onViewCreated finds the button and then wires its click.
 */
package app.scan.identify.feature.identify.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.scanner.identify.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Rare item tip dialog
 */
public class ExperienceDialog extends BaseDialogFragment {

    private TextView tv_experience;

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(tv_experience, this::onExperienceClick);

        reportExposure();
    }

    /**
     * Records the button tap under its own description before dismissing, so the event is sent
     * even though the dialog then closes.
     */
    private void onExperienceClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        setAutoDismiss(true);
        statistics.params("scanGetredpaper_function_desc", "experienceBtn").send();
        dismiss();
    }

    private void bindViews() {
        tv_experience = rootView.findViewById(AppResources.id.tv_experience);
    }


    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setAutoDismiss(false);
        bindViews();
        bindClicks();
        initExtra();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    private void initExtra() {
    }

    public static void reportExposure() {
    }

    public static void setAutoDismiss(boolean autoDismiss) {
    }
}
