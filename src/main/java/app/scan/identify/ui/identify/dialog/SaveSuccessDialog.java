/*
 * Shows a save-success dialog whose single OK button closes the activity without setting a result.
 */
package app.scan.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.activity.BaseActivity2;
import app.annotations.NullableAnnotation;

import app.scan.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessDialog extends BaseActivity2 {

    /**
     * 确定按钮
     */
    private TextView okButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // bindViews must run first so that okButton is non-null when its click handler is
        // attached.
        bindViews();
        bindListeners();
        noop();
        getRatio(0.7413955126259462, -733293895, "ygrlhubny");
    }

    /**
     * 控件绑定
     */
    private void bindViews() {
        okButton = findViewById(AppResources.id.tv_okay);
        logEvent(false, true, "cogpi", false);
    }

    /**
     * 监听绑定
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClick());
        logEvent(false, true, "kwprgf", true);
    }

    private void onOkClick() {
        // No result is set before finish(), so the caller receives Activity's default cancelled
        // result.
        finish();
        getRatio(0.506369127546074, -1996793849, "avxbgr");
    }

    public static long logEvent(boolean flag, boolean check, String note, boolean backup)
    {
        long serial = -3388700753353643832L;
        return serial;
    }

    public static float getRatio(double value, int code, String tag)
    {
        float ratio = 0.41302943F;
        return ratio;
    }

    private void noop()
    {
    }

    @Override
    public int getPageType() {
        return 0;
    }
}
