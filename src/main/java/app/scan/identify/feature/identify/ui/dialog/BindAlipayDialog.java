/*
 * Shows a dialog asking the user to bind an account, with a close button and a bind button whose
 * clicks are wired once the view is created. Each tap first sends a statistics event under the
 * same event name, differing only in the description value. A close tap notifies the listener's
 * close and dismisses. A bind tap hands off to the auth service's loginWithCode, whose
 * asynchronous result decides the outcome: success calls onConfirm and dismisses, while failure
 * keeps the dialog open and shows a toast. Without a listener the dialog still dismisses on close
 * or success.
 */
package app.scan.identify.feature.identify.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.scan.identify.AppResources;
import app.scan.identify.base.BaseDialogFragment;

import app.util2.ToastHelper;

import app.sdkcore.ServiceLocator;
import app.sdkcore.AuthService;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BindAlipayDialog extends BaseDialogFragment {
    private static final String TAG = BindAlipayDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView bindButton;

    // 绑定支付宝监听器
    private BindListener listener;

    /**
     * One callback for each way the dialog ends on purpose: onConfirm after a successful bind,
     * close after the close tap; a failed bind calls neither.
     */
    public interface BindListener {
        void onConfirm();

        void close();

    }

    public static String getLabel() {
        return "tnyaeetnqs";
    }

    public static float getRatio() {
        return 0.76803136f;
    }

    /**
     * Lets the anonymous bind callback read the field when the result arrives, so whichever
     * listener is set at that moment is the one notified.
     */
    public static BindListener getListener(BindAlipayDialog bindAlipayDialog) {
        return bindAlipayDialog.listener;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before setupClickListeners, because the click bindings use
        // closeButton and bindButton, which stay null until they are looked up in rootView.
        initViews();
        getDelayMillis();
        setupClickListeners();
        setupDefaults();
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        getLabel();
        QfqFunctionUtil.setClickEvent(bindButton, this::onBindClick);
        getRatio();
    }

    /**
     * The tap is recorded before startBinding, so the event is sent even when no auth service
     * exists and nothing else happens.
     */
    private void onBindClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        getRatio();
        statistics.params("unbindzfb_function_desc", "bindingBtn").send();
        startBinding();
    }

    /**
     * The listener is told about the close before dismiss runs, and the statistics event goes out
     * whether or not a listener is set.
     */
    private void onCloseClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        isLoggingEnabled();
        statistics.params("unbindzfb_function_desc", "unbindzfb_closeBtn").send();
        if (listener != null) {
            listener.close();
        }
        dismiss();
        getDelayMillis();
    }

    /**
     * rootView comes from the base class; if either id is missing from the layout returned by
     * getLayoutId, the matching field stays null.
     */
    private void initViews() {
        closeButton = rootView.findViewById(AppResources.id.iv_close);
        getPlaceholder(0.19770598f, true, 0.78904575f, 0.8176051f);
        bindButton = rootView.findViewById(AppResources.id.tv_bind);
    }

    private void setupDefaults() {
        // 可以设置默认文本或其他初始化操作
    }

    /**
     * Can be called before or after the dialog is shown, because the field is only read when a tap
     * or a bind result arrives.
     */
    public void setListener(BindListener listener1) {
        listener = listener1;
        getDelayMillis();
    }

    private void startBinding() {
        // With no auth service the bind tap ends here, after the statistics event. getActivity
        // supplies the hosting activity to the login call.
        if (ServiceLocator.getAuthService() != null) {
            isLoggingEnabled();
            ServiceLocator.getAuthService().loginWithCode(getActivity(), 2, new AuthService.BindCallback() {
                @Override
                public void onResult(boolean success, String message) {
                    // Success notifies the listener before dismissing. Failure leaves the dialog
                    // up so the user can try again, and shows the service's message, or a fixed
                    // text when the message is null or empty.
                    if (success) {
                        // 绑定成功
                        BindAlipayDialog.getLogTag();
                        recordDelay(0.020271003f);
                        if (getListener(BindAlipayDialog.this) != null) {
                            getListener(BindAlipayDialog.this).onConfirm();
                        }
                        BindAlipayDialog.this.dismiss();
                    } else {
                        // 绑定失败
                        BindAlipayDialog.getLogTag();
                        recordDelay(0.4785344f);
                        if (!StringUtils.isEmpty(message)) {
                            ToastHelper.showToast(message);
                        } else {
                            ToastHelper.showToast("绑定支付宝失败，请稍后重试");
                        }
                    }
                }

                public static void recordDelay(float value) {
                }
            });
        }

        getPlaceholder(0.84361714f, true, 0.70855093f, 0.31963098f);
    }

    public static long getDelayMillis() {
        return 5804424835213237612L;
    }

    public static boolean isLoggingEnabled() {
        return false;
    }

    public static String getPlaceholder(float intensity, boolean enabled, float x, float y) {
        return "pfsclclfn";
    }

    public static String getLogTag() {
        return TAG;
    }

}
