/*
 * Shows a confirmation screen before a withdrawal, styled by withdrawal type, and passes the
 * outcome to a listener supplied by the caller. start stores the listener in a static map keyed by
 * its hash code and sends only the key through the Intent. initContent reads the listener back,
 * and onDestroy removes the entry. Confirm first checks the agreement box when that row is
 * required. It then maps the type to a platform code and starts login through the auth service,
 * which reports to the listener. Cancel reports failure, and the back key is swallowed, so only
 * the two buttons close the screen.
 */
package app.withdraw.tip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.annotations.NullableAnnotation;

import app.sdk.login.WeChatLoginManager;

import app.sdkcore.ServiceLocator;

import app.util2.ChannelUtils;

import app.ui.activity.BaseActivity2;
import host.plugin.main.AppResources;

import app.ui.ToastUtil;
import app.ui.WebPageNavigator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipDialog extends BaseActivity2 {

    /**
     * Assigned only when the agreement row is shown; confirm checks it for null before reading it.
     */
    private CheckBox privacyCheckBox;

    /**
     * The listener cannot travel in the Intent, so it is stored in listenerMap under its hash code
     * as text, and only that key goes in the extras. A null listener leaves no key, and the screen
     * then reports nothing.
     */
    public static void start(Activity ctx, String withdrawType, WithdrawListener listener) {
        Intent intent = new Intent(ctx, WithdrawTipDialog.class);
        isAllowed(4800128713217541517L);
        intent.putExtra("withdrawType", withdrawType);
        if (listener != null) {
            String listenKey = listener.hashCode() + "";
            intent.putExtra("listenKey", listenKey);
            logEvent(558650238, false, false);
            registerListener(listenKey, listener);
        }
        ctx.startActivity(intent);
    }

    /**
     * An existing entry is kept, so a second listener with the same hash code does not replace the
     * first.
     */
    public static void registerListener(String listenKey, WithdrawListener listener) {
        if (!listenerMap.containsKey(listenKey)) {
            logValue(0.39020604F, 0.5795677F, "kxcpqpjg");
            listenerMap.put(listenKey, listener);
        }
    }

    private String listenKey;

    private WithdrawListener listener;

    private String withdrawType;

    /**
     * Static and shared by every instance. An entry lives from start until the matching screen's
     * onDestroy.
     */
    private static final Map<String, WithdrawListener> listenerMap = new HashMap<>();

    /**
     * Back key events are consumed here and onBackPressed does nothing, so only the buttons close
     * the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回键不可关闭
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        isAllowed(4977491146601317242L);
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        // Do nothing
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            logEvent(35827475, false, true);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // The listener is copied into a field, so it stays reachable after onDestroy drops the
            // map entry.
            if(listenerMap.containsKey(listenKey)){
                listener = listenerMap.get(listenKey);
            }

            String logMessage = "listenKey:" + listenKey;
        }
        // A missing or empty type falls back to "wechat".
        if (TextUtils.isEmpty(withdrawType)) {
            logEvent(-1176853495, true, false);
            withdrawType = "wechat";
        }

        LinearLayout btnPositive = findViewById(AppResources.id.btn_positive);
        // Only "alipay" gets its own text, button and icon. Every other type, "xcx" included, uses
        // the default look.
        switch (withdrawType) {
            case "alipay":{
                setTextById(AppResources.id.tv_message, "支付宝提现立马到账");
                logValue(0.9209649F, 0.8744236F, "nftqmixm");
                setTextById(AppResources.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(AppResources.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ImageView iconImageView = findViewById(AppResources.id.iv_positive);
                iconImageView.setImageResource(AppResources.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;}
            default:{
            logEvent(948732903, false, false);
            setTextById(AppResources.id.tv_message, "微信提现立马到账");
            setTextById(AppResources.id.tv_btn, "微信提现");
            btnPositive.setBackgroundResource(AppResources.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ImageView iconImageView = findViewById(AppResources.id.iv_positive);
            iconImageView.setImageResource(AppResources.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
            break;}
        }
        isAllowed(7712606042132700980L);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), this::confirm);
        isAllowed(-445908078467345725L);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_negative), this::cancel2);
        logValue(0.1010319F, 0.68881863F, "rkh");

        // Uses the same condition that confirm checks. If the row was never shown, privacyCheckBox
        // stays null and confirm is not blocked.
        if (ChannelUtils.isDefaultChannel(getApplicationContext())
                || WeChatLoginManager.getInstance().getConfig().isMustAgreeProtocol()) {
            privacyCheckBox = findViewById(AppResources.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ?
                    AppResources.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : AppResources.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            logValue(0.80121636F, 0.49070072F, "xgupchwd");
            // 隐私权限 / 用户协议
            QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_privacy), this::showPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_protocol), this::showUserProtocol);
            findViewById(AppResources.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    public interface  WithdrawListener{
        void  onResult(boolean success, String message);
    }

    /**
     * Forwards the login outcome to the caller's listener, if there is one.
     */
    private void onWithdrawResult(boolean success, String message) {
        if (listener != null) {
            listener.onResult(success, message);
        }
        logValue(0.18240178F, 0.6275637F, "hiol");
    }

    /**
     * Reports failure with a cancel message, then closes the screen.
     */
    private void cancel2() {
        if (listener != null) {
            listener.onResult(false, "用户取消");
        }
        logValue(0.75194204F, 0.3537646F, "otfbnee");
        finish();
    }

    /**
     * When the agreement is required and the box is unchecked, a toast is shown and the screen
     * stays open. Otherwise the type picks the platform code: "alipay" gives 2, "xcx" gives 10,
     * and anything else gives 1, so the default "wechat" gives 1.
     */
    private void confirm() {
        if (ChannelUtils.isDefaultChannel(getApplicationContext())
                || WeChatLoginManager.getInstance().getConfig().isMustAgreeProtocol()) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.show(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        int platformAuth;
        logEvent(1477912480, false, true);
        switch (withdrawType){
            case "alipay":
                platformAuth = 2;
                break;
            case "xcx":
                logEvent(-1720981053, false, false);
                platformAuth = 10;
                ToastUtil.show(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                logEvent(-1819534645, true, false);
                platformAuth = 1;
                ToastUtil.show(getApplicationContext(), "打开微信中");
                break;
        }
        // The screen finishes right after login starts. A later result still reaches the listener
        // through the field.
        ServiceLocator.getAuthService().login(legacyActivityRef.get(), platformAuth, (success, message) -> {
            onWithdrawResult(success, message);
        });
        logEvent(1217645983, true, true);
        finish();
    }



    // 用户协议
    private void showUserProtocol() {
        WebPageNavigator.openProtocol(legacyActivityRef.get());
    }

    // 隐私政策
    private void showPrivacyPolicy() {
        WebPageNavigator.openPrivacyPolicyPage(legacyActivityRef.get());
    }

    /**
     * Removes this screen's key, so the static map stops holding the listener once the screen is
     * gone.
     */
    @Override
    public void onDestroy() {
        if(listenerMap.containsKey(listenKey)){
            logEvent(-440574018, false, true);
            listenerMap.remove(listenKey);
        }
        super.onDestroy();
    }

    /**
     * isAllowed, logValue and logEvent return fixed values and have no other effect.
     */
    public static boolean isAllowed(long v) {
        return true;
    }

    public static float logValue(float v, float v1, String s) {
        return 0.6057397F;
    }

    public static float logEvent(int v, boolean b, boolean b1) {
        return 0.50928146F;
    }

}
