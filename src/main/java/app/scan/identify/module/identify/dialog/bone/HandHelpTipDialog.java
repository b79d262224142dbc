/*
 * Shows a help tip for one limb chosen by a type string, pairing a picture with a title whose limb
 * name is coloured. Callers must open it through the three-argument show, which stores the type
 * before the fragment is shown. onViewCreated then looks up the views, wires the okay button and
 * fills the views from that type. Tapping okay logs a statistics event naming the limb and closes
 * the dialog.
 */
package app.scan.identify.module.identify.dialog.bone;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.scan.identify.R;
import app.scan.identify.base.BaseDialogFragment;

import app.counting.IdentifyManager;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HandHelpTipDialog extends BaseDialogFragment {

    /**
     * Limb key set by show. Only "LEFT_HAND", "RIGHT_HAND" and "RIGHT_FOOT" pick content, and a
     * null or empty value leaves the layout's default views untouched.
     */
    private String type;

    private TextView titleView;
    private ImageView contentImage;
    private TextView okayView;

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint android.view.View view, @Nullable @NullableAnnotation android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be found before clicks are bound and content is filled, because both later
        // steps read the fields set here.
        findViews();
        bindClicks();
        initViews();
    }

    private void findViews() {
        titleView = rootView.findViewById(R.id.tv_title);
        contentImage = rootView.findViewById(R.id.iv_content);
        okayView = rootView.findViewById(R.id.tv_okay);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(okayView, this::onOkayTapped);
    }

    private void initViews() {
        updateContent();
    }

    /**
     * The type is stored before super.show so it is already set when onViewCreated runs and calls
     * updateContent.
     */
    public void show(FragmentManager manager, String tag, String type) {
        this.type = type;
        super.show(manager, tag);
    }

    private void updateContent() {
        if (StringUtils.isEmpty(type)) {
            return;
        }
        String text = null;
        // -1 marks that no case matched. An unknown type therefore sets no image and, with text
        // still null, returns at the empty check below.
        int imageRes = -1;
        switch (type) {
            case "LEFT_HAND":
                imageRes = R.drawable.pub_identify_4_left_hand;
                text = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                break;
            case "RIGHT_HAND":
                imageRes = R.drawable.pub_identify_4_right_hand;
                text = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                break;
            case "RIGHT_FOOT":
                imageRes = R.drawable.pub_identify_4_right_foot;
                text = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                break;
        }
        if (imageRes != -1 && contentImage != null) {
            contentImage.setImageResource(imageRes);
        }
        if (StringUtils.isEmpty(text)) {
            return;
        }
        // For example, with "RIGHT_HAND" the right-hand name is searched for inside the right-hand
        // tip. If it is found at index 5, characters 5 and 6 are coloured; if it is not found, the
        // plain text is shown uncoloured.
        int start = -1;
        switch (type) {
            case "LEFT_HAND":
                start = text.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                break;
            case "RIGHT_HAND":
                start = text.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                break;
            case "RIGHT_FOOT":
                start = text.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                break;
        }
        SpannableString string = null;
        if (start != -1) {
            // highlight the two characters naming the limb
            string = new SpannableString(text);
            string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)), start, start + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (titleView != null) {
            if (string != null) {
                titleView.setText(string);
            } else {
                titleView.setText(text);
            }
        }
    }

    private void onOkayTapped() {
        // Maps the stored type to a name through IdentifyManager. The event is sent only when that
        // name is non-empty, but the dialog is dismissed either way.
        String type = IdentifyManager.getInstance().getFootName(getContext(), this.type);
        if (!StringUtils.isEmpty(type)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", type)
                    .params("beginscan_funciton_desc", "quedingBtn").send();
        }
        dismiss();
    }

}
