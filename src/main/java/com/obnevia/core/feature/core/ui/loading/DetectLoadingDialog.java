/*
 * Shows a detect-progress dialog with the layout from getLayoutId, a transparent style set in
 * onCreate, and isDismissible answering false to the base class.
 */
package com.obnevia.core.feature.core.ui.loading;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obnevia.core.AppResources;
import app.scan.identify.base.BaseDialogFragment;

public class DetectLoadingDialog extends BaseDialogFragment {



    public static String defaultLabel() {
        return "eqtjna";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLabel();
        // Style 1 is DialogFragment.STYLE_NO_TITLE. It has to be set in onCreate, before the
        // dialog is built, or it has no effect.
        this.setStyle(1, AppResources.style.pub_identify_transparent_style);
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    public static float computeRatio(double value, int count, String key) {
        return 0.91219413F;
    }

    public static void reportState(String state, boolean first, boolean second) {
    }
}
