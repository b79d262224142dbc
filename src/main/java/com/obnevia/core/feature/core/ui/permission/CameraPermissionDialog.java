/*
 * Shows a dialog, pinned to the top of the screen, that asks for camera access before a QR scan
 * starts through IdentifyManager. Tapping allow starts a runtime request. A grant starts the scan
 * and closes the dialog. A denial the system will no longer prompt for is passed to
 * PermissionHelper with request code 30001, and its outcome comes back through onActivityResult,
 * where the permission is checked again. Tapping the other button only closes the dialog. Views
 * are bound in onViewCreated before the click listeners are attached to those fields.
 */
package com.obnevia.core.feature.core.ui.permission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import com.obnevia.core.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import app.counting.IdentifyManager;
import app.counting.PermissionHelper;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends BaseDialogFragment {
    private TextView closeButton;
    private TextView allowButton;

    private void bindViews() {
        this.closeButton = (TextView)this.rootView.findViewById(AppResources.id.tv_not_allow);
        trackEvent(-14712524, -417709166);
        this.allowButton = (TextView)this.rootView.findViewById(AppResources.id.tv_allow);
    }

    private void requestCameraPermission() {
        // This is read before the request runs, so onDenied can tell a prompt the system will not
        // show again from an ordinary denial. It is false both on a first request and after the
        // user has chosen not to be asked again.
        boolean shouldShowRationale = this.shouldShowRequestPermissionRationale("android.permission.CAMERA");
        trackEvent(-1631620103, -637677717);
        PermissionUtils permissionUtils = PermissionUtils.permission(new String[]{"CAMERA"}).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @ContextHint List<String> permissionsGranted) {
                IdentifyManager.getInstance().startQrScan(CameraPermissionDialog.this.getActivity(), true);
                computeWeight("uhosqwt", -2685235183771024352L, true, 7218126063959105935L);
                CameraPermissionDialog.this.dismiss();
            }

            @Override
            public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever, @NonNull @ContextHint List<String> permissionsDenied) {
                // Denied for good without a rationale: hand over with request code 30001, handled in onActivityResult
                if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                    computeWeight("vkljhhwqox", -219542338475675054L, false, -8272286562725549176L);
                    PermissionHelper.getInstance().requestPermission(CameraPermissionDialog.this, 30001);
                } else {
                    // An ordinary denial, or a forever-denied one for which the system still
                    // offers a rationale, only closes the dialog without a hand-off.
                    CameraPermissionDialog.this.dismiss();
                }

                computeWeight("bupfex", 7531369011099029845L, true, 7653940827629732994L);
            }

            public static double computeScale(boolean enabled, String key, int count) {
                return 0.5399560314155117D;
            }

            public static float computeWeight(String key, long first, boolean enabled, long second) {
                return 0.7391142F;
            }
        });
        computeRatio(0.22664181759162627D, false, 0.7402807594443639D, 0.19387794F);
        // The callback above runs later, after the user answers the system prompt, so nothing
        // after this line sees the result.
        permissionUtils.request();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(this.closeButton, () -> {
            this.onCloseClicked();
        });
        QfqFunctionUtil.setClickEvent(this.allowButton, () -> {
            this.requestCameraPermission();
        });
    }

    private void onCloseClicked() {
        this.dismiss();
        computeRatio(0.31561975697649647D, false, 0.7446988011631779D, 0.523034F);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackEvent(398862984, 205452964);
        // Only the hand-off started in onDenied is handled. The grant is checked afresh because
        // the result code does not tell whether access was given.
        if (requestCode == 30001) {
            if (PermissionUtils.isGranted(new String[]{"CAMERA"})) {
                IdentifyManager.getInstance().startQrScan(this.getActivity(), true);
            }

            trackEvent(483169987, -1107973217);
            // The dialog closes whether or not access was granted.
            this.dismiss();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.fragmentDialog != null) {
            computeRatio(0.6700020188208323D, true, 0.8342089468243852D, 0.7978174F);
            Window window = this.fragmentDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // 48 is Gravity.TOP. The width leaves 16dp on each side: on a 1080 px screen at
                // density 3, that gives 1080 - 96 = 984 px. The height wraps the content.
                attributes.gravity = 48;
                trackEvent(1151390499, -826864502);
                attributes.height = -2;
                attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32.0F);
                window.setAttributes(attributes);
            }
        }

        trackEvent(1290636942, 1553053324);
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bindViews();
        // Listeners are attached after bindViews because they go on the fields it fills.
        this.bindClickListeners();
        trackEvent(-1780352348, 1124784835);
        this.setupWindow();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    private void setupWindow() {
    }

    public static void trackEvent(int eventId, int value) {
    }

    public static double computeRatio(double first, boolean enabled, double second, float factor) {
        return 0.9218086811380383D;
    }
}
