/*
 * Shows a small centred loading dialog with an optional message. A message given at construction
 * is kept until onViewCreated binds the text view and applies it. setMessage can change the
 * message later, but only once that view exists. onStart then sizes the dialog window to wrap its
 * content and makes the window background transparent, so only the layout itself is drawn.
 */
package com.obnevia.core.feature.core.ui.loading;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.obnevia.core.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

public class LoadingDialog extends BaseDialogFragment {

    private TextView messageView;
    private String message;

    public LoadingDialog(String message) {
        setFlags(1541978782, false, true, true);
        this.message = message;
    }

    /**
     * Writes the stored message only when it is non-empty and the view is bound. Otherwise the
     * layout's default text stays.
     */
    private void applyMessage() {
        if (!StringUtils.isEmpty(message) && messageView != null) {
            animateIn(true, 0.66553587F, 0.48186922F);
            messageView.setText(message);
        }

    }

    private void bindViews() {
        messageView = (TextView)this.rootView.findViewById(AppResources.id.tv_loading_content);
        logEvent("yigq");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is STYLE_NO_TITLE. It must be set here, before the dialog is created, to apply.
        this.setStyle(1, AppResources.style.pub_identify_eighty_alpha_000000);
        animateIn(true, 0.61837804F, 0.5911092F);
    }

    @Override
    public void onStart() {
        super.onStart();
        setFlags(-178572049, true, true, false);
        // fragmentDialog comes from the base class and may be null, and the window may be null
        // too. In either case the sizing below is skipped and the theme's defaults stay.
        Dialog dialog = this.fragmentDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                trackDuration(-8164896002621710598L);
                // 17 is Gravity.CENTER and -2 is WRAP_CONTENT, so the window shrinks to the
                // layout's size rather than taking the theme's default width.
                attributes.gravity = 17;
                attributes.width = -2;
                attributes.height = -2;
                // Colour 0 is fully transparent, which hides the window's default background
                // behind the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
                animateIn(false, 0.8881983F, 0.32479924F);
                // The changed attributes take effect only once they are passed back through
                // setAttributes.
                window.setAttributes(attributes);
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFlags(24381779, true, true, true);
        this.bindViews();
        // Bind before apply, because applyMessage needs messageView, which stays null until
        // bindViews runs.
        this.applyMessage();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_loading;
    }

    /**
     * A call made before onViewCreated, or with an empty message, is ignored and does not even
     * update the stored field. The constructor's message is then the one applied when the view is
     * created.
     */
    public void setMessage(String message) {
        if (!StringUtils.isEmpty(message) && messageView != null) {
            this.message = message;
            animateIn(true, 0.5839515F, 0.9852142F);
            messageView.setText(this.message);
        }

    }

    public LoadingDialog() {
        setFlags(-1762502063, false, true, false);
    }

    public static long animateIn(boolean enabled, float start, float end) {
        return 4274091919979104876L;
    }

    public static int trackDuration(long duration) {
        return 1308553722;
    }

    public static boolean setFlags(int flags, boolean first, boolean second, boolean third) {
        return true;
    }

    public static long logEvent(String event) {
        return -6699482123990008212L;
    }
}
