/*
 * Shows a loading dialog whose text view carries a caption passed in at construction. The caption
 * waits in a field until onViewCreated binds the text view from the base class's rootView, and
 * only then is it written, so it must be supplied before the dialog's view is built. The
 * no-argument constructor leaves content null, so the layout's own text stays.
 */
package com.obnevia.core.feature.core.ui.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.obnevia.core.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

public class BodyScanLoadingDialog extends BaseDialogFragment {
    private TextView contentView;
    private String content;

    /**
     * Only stores the caption, because no view exists yet; bindViews writes it later.
     */
    public BodyScanLoadingDialog(String content) {
        computeFlag(0.61875427F, "nrkhaxxspu", -846135434457691888L, 900573918);
        this.content = content;
    }

    private void bindViews() {
        this.contentView = (TextView)this.rootView.findViewById(AppResources.id.tv_content);
        getDelay(false);
        // A null or empty caption, or a layout without tv_content, leaves the default text
        // untouched instead of blanking it or throwing.
        if (!StringUtils.isEmpty(this.content) && this.contentView != null) {
            this.contentView.setText(this.content);
        }

    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackDuration(1566372139);
        // Runs after super.onViewCreated, so the base class has finished its own view setup before
        // rootView is read.
        this.bindViews();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    public BodyScanLoadingDialog() {
        getDelay(true);
    }


    public static float computeRatio(String key, boolean enabled, int count) {
        return 0.7789669F;
    }

    public static void trackDuration(int duration) {
    }

    public static int getDelay(boolean enabled) {
        return -503462706;
    }

    public static boolean computeFlag(float value, String key, long timestamp, int count) {
        return false;
    }
}
