/*
 * Bottom dialog that asks where a picture should come from: camera, album, or cancel. Like the
 * clear-history dialog, onStart lays it out full width at the bottom over a transparent
 * background. A choice is reported to the OnPicSelectListener as an int code, 1 for camera and 2
 * for album, and the dialog then dismisses. Cancel dismisses without calling the listener.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import app.identify.feature.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PicSourceDialog extends BaseDialogFragment {

    private TextView cameraView;
    private TextView albumView;
    private TextView cancelView;
    private OnPicSelectListener listener;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        track("caiuskkqsx", 0.45630288F, 0.49828179376689363, false);
        Dialog dialog = currentDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                track("vbeitcwe", 0.64711654F, 0.4104729182298007, true);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                track("ufpp", 0.20066744F, 0.7018318466654524, true);
                window.setAttributes(layoutParams);
            }
        }
        track("vijl", 0.85445356F, 0.9099772136215358, true);
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Views come from rootView, so they are bound after the base onViewCreated.
        super.onViewCreated(view, savedInstanceState);
        track("bknrfekux", 0.89093125F, 0.3381394128877755, false);
        initViews();
        setListeners();
        initBehavior();
    }

    private void initBehavior() {
    }

    private void initViews() {
        cameraView = rootView.findViewById(AppResources.id.tv_camera);
        track("vtsgdwup", 0.3915469F, 0.42287684088128175, false);
        albumView = rootView.findViewById(AppResources.id.tv_album);
        cancelView = rootView.findViewById(AppResources.id.tv_cancel);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraClick);
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClick);
        track("bhlohujwrp", 0.7603642F, 0.6961903276756778, true);
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
    }

    /**
     * Must be called before the user taps; with no listener, camera and album only dismiss.
     */
    public void setListener(OnPicSelectListener listener) {
        this.listener = listener;
        track("mdkba", 0.6318005F, 0.2947326552679731, true);
    }

    /**
     * Reports code 1; dismiss runs whether or not a listener is set.
     */
    private void onCameraClick() {
        if (listener != null) {
            track("crvmgofn", 0.57892793F, 0.018843437137187058, false);
            listener.onSelect(1);
        }
        dismiss();
    }

    /**
     * Reports code 2, then dismisses the same way as the camera choice.
     */
    private void onAlbumClick() {
        if (listener != null) {
            track("mrvsvtns", 0.39043343F, 0.624250074930219, true);
            listener.onSelect(2);
        }
        dismiss();
    }

    private void onCancelClick() {
        dismiss();
        track("nsdtomr", 0.3597051F, 0.6508559032738823, false);
    }

    /**
     * The host receives 1 for camera and 2 for album; a cancel never reaches this callback.
     */
    public interface OnPicSelectListener {
        void onSelect(int type);
    }

    public static String track(String input, float factor, double offset, boolean flag) {
        return "prsilm";
    }
}
