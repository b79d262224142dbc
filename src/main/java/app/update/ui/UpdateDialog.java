/*
 * Shows an update's release notes in a dialog that can't be cancelled, and starts the APK download
 * service when the user confirms. onCreate treats a must value of 1 as a forced update, hides the
 * cancel button in that case and wires both buttons. For an optional update, confirming or
 * cancelling closes the dialog. For a forced update, the dialog stays open and shows a downloading
 * label; in that case onCancelClicked broadcasts EXIT_APP.
 */
package app.update.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.apkdownload.ApkDownloadService;
import app.base.AppResources;
import app.ui.ToastUtil;
import app.client.core.module.data.update.UpdateInfo;

public class UpdateDialog extends Dialog {

    private UpdateInfo updateInfo;

    /**
     * Set only after the service has started, so repeated taps on a forced dialog, which stays
     * open, don't start the download again.
     */
    private boolean downloading = false;

    public Context appContext;

    public UpdateDialog(Context context, UpdateInfo updateInfo) {
        super(context, AppResources.style.QfqDialogTranslucentTheme);
        // Back press and outside touches can't close the dialog; only the buttons can.
        setCancelable(false);
        this.appContext = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_dialog_update);
        boolean mustUpdate = updateInfo.getMust() == 1;
        TextView titleTv = findViewById(AppResources.id.titleTv);
        TextView messageTv = findViewById(AppResources.id.messageTv);
        Button okButton = findViewById(AppResources.id.positiveButton);
        View cancelBtn = findViewById(AppResources.id.negativeButton);
        if (mustUpdate) {
            cancelBtn.setVisibility(View.GONE);
        }
        titleTv.setText("检测到新版本");
        messageTv.setText(updateInfo.getContent());
        okButton.setText("");
        okButton.setOnClickListener(v -> onUpdateClicked(mustUpdate, okButton, v));
        cancelBtn.setOnClickListener(v -> {
            onCancelClicked(mustUpdate, v);
        });
    }

    private void onUpdateClicked(boolean mustUpdate, Button okButton, View view) {
        if (!mustUpdate) {
            dismiss();
        }
        if (!downloading) {
            try {
                Intent intent = new Intent(appContext, ApkDownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The service receives the APK address under the "appurl" extra key.
                intent.putExtra("appurl", updateInfo.getApk());
                appContext.startService(intent);
                if (mustUpdate) {
                    okButton.setText("正在下载更新...");
                    okButton.setBackgroundResource(AppResources.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtil.showBottom(getContext(), "");
                }
                // If startService throws, this line is skipped and downloading stays false, so a
                // later tap tries again.
                downloading = true;
            } catch (Exception e) {
                e.getMessage();
            }
        }

    }

    private void onCancelClicked(boolean mustUpdate, View view) {
        if (!mustUpdate) {
            dismiss();
        } else {
            getContext().sendBroadcast(new Intent("EXIT_APP"));
        }
    }

}
