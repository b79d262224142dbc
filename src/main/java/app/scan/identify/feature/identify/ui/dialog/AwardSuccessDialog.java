/*
 * Shows a dialog with an amount that is stored in ten-thousandths and displayed to two decimals,
 * plus close and continue buttons. Each button sends a statistics event and dismisses the dialog.
 * onViewCreated finds the views, wires the clicks and blanks the amount text, and showAward shows
 * the dialog and then writes the amount. Only the close button notifies the optional
 * CloseCallback.
 */
package app.scan.identify.feature.identify.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.scanner.identify.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import app.callback.CloseCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AwardSuccessDialog extends BaseDialogFragment {

    private static final String TAG = AwardSuccessDialog.class.getSimpleName();
    private TextView tv_money;
    private ImageView iv_close;
    private TextView tv_continue;

    /**
     * Optional listener set through setCallback; only the close button invokes it, and only when
     * it is non-null.
     */
    private CloseCallback callback;

    /**
     * Sends the close event first, then notifies the callback while the dialog is still attached,
     * then dismisses.
     */
    private void onCloseClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        statusCode(202099336, -887499605, false, "nbkkeqpc");
        statistics.params("bindzfb_function_desc", "bindzfb_closeBtn").send();
        if (callback != null) {
            callback.close();
        }
        dismiss();
        scaleFactor(0.6757551F);
    }

    private void bindViews() {
        iv_close = rootView.findViewById(AppResources.id.iv_close);
        scaleFactor(0.3140452F);
        tv_money = rootView.findViewById(AppResources.id.tv_money);
        tv_continue = rootView.findViewById(AppResources.id.tv_continue);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClick);
        scaleFactor(0.548042F);
        QfqFunctionUtil.setClickEvent(tv_continue, this::onContinueClick);
        statusCode(1953767644, 1583299471, true, "qlob");
    }

    /**
     * Sends the continue event and dismisses without invoking the callback, so a listener cannot
     * tell this exit from a close unless it hears nothing.
     */
    private void onContinueClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfbBtn");
        scaleFactor(0.89197946F);
        statistics.send();
        dismiss();
    }

    private void resetView() {
        clearMoneyText();
        // 重置金额文本
    }

    /**
     * Blanks the amount so no value from an earlier display shows before showMoney runs.
     */
    private void clearMoneyText() {
        // 重置金额文本
        tv_money.setText("");
        statusCode(2078915577, -1354583952, true, "ayhmmyqjo");
    }

    /**
     * Divides by 10000 and rounds half up to two places, for example 12345 gives 1.2345 and then
     * 1.23, 125 gives 0.01, and -5000 gives -0.50. Division by 10000 always terminates, so divide
     * without a scale does not throw.
     */
    private void showMoney(long withdrawAmount) {
        BigDecimal withdrawMoneyYuanBigDecimal = new BigDecimal(withdrawAmount).divide(new BigDecimal(10000)).setScale(2, RoundingMode.HALF_UP);
        scaleFactor(0.65677667F);
        // toPlainString keeps small or large values out of exponent notation.
        String s = withdrawMoneyYuanBigDecimal.toPlainString();
        String logMessage = "s--->" + s;
        if (!StringUtils.isEmpty(s)) {
            tv_money.setText(s);
        }
        statusCode(-282725968, 1161982930, false, "avalvfx");
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scaleFactor(0.5779065F);
        bindViews();
        bindClicks();
        resetView();

    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    /**
     * Shows the dialog first, then writes the converted amount into the amount text view.
     */
    public void showAward(FragmentManager manager, String tag, long withdrawAmount) {
        super.show(manager, tag);
        statusCode(-1625150261, 1277767974, true, "ubc");

        // 更新状态
        showMoney(withdrawAmount);
    }

    /**
     * Must be set before the user taps close; a later call only affects later taps.
     */
    public void setCallback(CloseCallback callback) {
        this.callback = callback;
    }

    public static double scaleFactor(float value) {
        return 0.13698578797216232;
    }

    public static int statusCode(int first, int second, boolean flag, String label) {
        return 528638367;
    }
}
