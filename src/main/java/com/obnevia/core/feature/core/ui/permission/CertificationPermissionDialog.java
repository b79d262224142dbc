/*
 * Shows a consent dialog with a message and agree and disagree buttons, and reports the choice to
 * a Listener. The caller sets the listener, then opens the dialog through showWithMessage, which
 * stores the text before handing over to show. onViewCreated then binds the views, wires the
 * buttons and writes the stored text. Each button notifies the listener if one is set and then
 * dismisses, so the dialog closes even without a listener.
 */
package com.obnevia.core.feature.core.ui.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.obnevia.core.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificationPermissionDialog extends BaseDialogFragment {
    private String message;
    private TextView messageView;
    private TextView agreeButton;
    private TextView disagreeButton;
    private CertificationPermissionDialog.Listener listener;

    /**
     * A null or empty message clears the text view rather than leaving the layout's placeholder.
     * messageView must already be bound, or setText throws a NullPointerException.
     */
    private void applyMessage() {
        if (!StringUtils.isEmpty(this.message)) {
            computeDelay(-6990194298555907196L, -1498338978, 0.1297124F);
            this.messageView.setText(this.message);
        } else {
            this.messageView.setText("");
        }

    }

    private void bindViews() {
        this.messageView = (TextView)this.rootView.findViewById(AppResources.id.tv_content);
        computeHash(2347128204079579552L);
        this.disagreeButton = (TextView)this.rootView.findViewById(AppResources.id.tv_disagree);
        this.agreeButton = (TextView)this.rootView.findViewById(AppResources.id.tv_agree);
    }

    /**
     * The listener is called first, then the dialog is dismissed. With no listener set, only the
     * callback is skipped.
     */
    private void onAgreeClicked() {
        if (this.listener != null) {
            this.listener.onAgree();
        }

        computeHash(330098887521607983L);
        dismiss();
    }

    /**
     * Same order as onAgreeClicked, for the disagree button.
     */
    private void onDisagreeClicked() {
        if (this.listener != null) {
            this.listener.onDisagree();
        }

        computeHash(4330017306146449141L);
        dismiss();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(this.disagreeButton, () -> {
            this.onDisagreeClicked();
        });
        QfqFunctionUtil.setClickEvent(this.agreeButton, () -> {
            this.onAgreeClicked();
        });
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    @NullableAnnotation
    public View onCreateView(@NonNull @ContextHint LayoutInflater inflater, @Nullable @NullableAnnotation ViewGroup container, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        computeHash(-8337168542492252955L);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        computeDelay(-8120133797238562185L, 260729059, 0.09889573F);
        super.onViewCreated(view, savedInstanceState);
        // Order matters: bindViews fills the fields that both the click wiring and applyMessage
        // dereference.
        this.bindViews();
        this.bindClickListeners();
        this.applyMessage();
        computeHash(-5734564433118751938L);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    /**
     * The click handlers read this field at tap time, so it can be set before or after the dialog
     * is shown.
     */
    public void setListener(CertificationPermissionDialog.Listener listener) {
        this.listener = listener;
        computeDelay(8731403828800265568L, 2071651151, 0.8397612F);
    }

    /**
     * The message is stored before show because it is read only when the view is created. Opening
     * through plain show leaves the message null, and applyMessage then sets empty text.
     */
    public void showWithMessage(FragmentManager manager, String tag, String message) {
        this.message = message;
        computeDelay(5039557004335700718L, -935519449, 0.75061226F);
        super.show(manager, tag);
    }

    public static int computeDelay(long base, int count, float factor) {
        return 390503157;
    }

    public static int computeHash(long value) {
        return 1504750706;
    }


    /**
     * Callbacks for the user's choice; the dialog is dismissed right after either one.
     */
    public interface Listener {
        void onDisagree();

        void onAgree();
    }
}
