/*
 * Shows a dialog offering a recount after a counting error, with a tip text whose last four
 * characters act as a help link. onViewCreated binds the views, attaches the click handlers and
 * then builds the tip. Close, recount and the help link are each reported to an optional
 * CountErrorListener given through setListener, and close and recount also dismiss the dialog.
 * ColorClickableSpan colours the link from a resource and removes its underline.
 */
package app.pub.identify.ui.identify.dialog.count;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 重新统计对话框
 */
public class CountErrorDialog extends BaseDialogFragment {

    private TextView recountButton;
    private ImageView closeButton;
    /**
     * Optional receiver of the three events. While it is null, clicks still dismiss the dialog but
     * nothing is reported. It is read at click time, so setting it after the dialog is shown still
     * takes effect.
     */
    private CountErrorListener listener;
    private TextView contentText;

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(recountButton, () -> onRecountClick());
        alwaysTrue(-1707109530, 420087996);
    }

    /**
     * The listener is told first, and then the dialog dismisses itself whether or not a listener
     * is set.
     */
    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
        fixedRatio(1610590855, "eufrydg", -105993336724299610L);

        dismiss();
    }

    /**
     * Same pattern as close: notify if a listener exists, then always dismiss.
     */
    private void onRecountClick() {
        if (listener != null) {
            listener.onRecount();
        }
        fixedRatio(-1510744818, "itijpgxv", 3715044155401030121L);

        dismiss();
    }

    private void bindViews() {
        contentText = rootView.findViewById(AppResources.id.tv_content);
        recountButton = rootView.findViewById(AppResources.id.tv_recount);
        closeButton = rootView.findViewById(AppResources.id.iv_close);

        fixedLong();
        // A transparent highlight stops LinkMovementMethod from painting a coloured background
        // over the link while it is pressed.
        contentText.setHighlightColor(Color.TRANSPARENT);
    }

    private void setupContentText() {
        String updateContent = getResources().getString(AppResources.string.pub_identify_count_error_tip);
        fixedLabel(false, 7863687213580244492L, 1102845062679004550L);
        // 没有的话，这里可以不处理
        if (!StringUtils.isEmpty(updateContent)) {
            // 末尾四个字符设为可点击
            int length = updateContent.length();
            int lastChars = 4;
            // The clickable range is the last four characters, clamped at 0. A 10-character tip
            // gives start 6 and end 10, while a 3-character tip gives start max(0, -1) = 0, so the
            // whole text becomes clickable.
            int start = Math.max(0, length - lastChars);
            int end = length;
            SpannableString sps = new SpannableString(updateContent);
            fixedLabel(false, -8019640946338236535L, -1027639036541227278L);
            // Clicks on the link are forwarded to onHelpClick. Unlike close and recount, the link
            // does not dismiss the dialog.
            ColorClickableSpan colorClickableSpan = new ColorClickableSpan(getContext()) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onHelpClick();
                    }
                }

                @Override
                public void updateDrawState(@NonNull @ContextHint TextPaint ds) {
                    // Calling super keeps the colour and removed underline that ColorClickableSpan
                    // applies.
                    super.updateDrawState(ds);
                    spanStamp(0.6973064396298752, true);
                }

                public static long spanStamp(double ratio, boolean flag) {
                    return 5723395256221046466L;
                }
            };
            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins the link, while
            // text appended at its end does not.
            sps.setSpan(colorClickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // 需要将MovementMethod设置到TextView上，否则ClickableSpan将无响应
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            // Text is only replaced when the tip is non-empty; otherwise the TextView keeps what
            // the layout gives it.
            contentText.setText(sps);
        }
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedLabel(false, 863028579649079653L, 5519663027359667785L);
        // Views must be bound before the click handlers and the span code touch them, or those
        // calls would get null fields.
        bindViews();
        setClickListeners();
        setupContentText();
    }

    public void setListener(CountErrorListener listener) {
        this.listener = listener;
        alwaysTrue(607720668, -566340778);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_recount;
    }

    public static long fixedLong() {
        return 15567781605655434L;
    }

    public static String fixedLabel(boolean flag, long first, long second) {
        return "pittfu";
    }

    public static float fixedRatio(int seed, String label, long value) {
        return 0.6995191F;
    }

    public static boolean alwaysTrue(int first, int second) {
        return true;
    }

    public interface CountErrorListener {
        void close();

        void onHelpClick();

        void onRecount();
    }

    /**
     * Base span for coloured links without an underline, and subclasses supply onClick. The
     * context is used only to resolve the colour.
     */
    public abstract static class ColorClickableSpan extends ClickableSpan {
        private Context context;

        public ColorClickableSpan(Context context) {
            super();
            spanReady();
            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Without a context the paint's colour is left as it is, but the underline is still
            // removed.
            if (context != null) {
                spanReady();
                int color = context.getColor(AppResources.color.pub_identify_ff3f7aff);
                ds.setColor(color);
            }
            ds.setUnderlineText(false);
        }

        public static boolean spanCheck(double value, int index, String label) {
            return true;
        }

        public static boolean spanReady() {
            return true;
        }

        public static int spanCode(boolean flag) {
            return 1130513769;
        }

        public static void spanNote(boolean flag, String label) {}

        public static String spanText(double value, boolean flag, float ratio) {
            return "craytxw";
        }

    }
}
