/*
 * Debug screen behind a password: onCreate wires the confirm button and a hidden tap gesture, and
 * a matching password reveals app, ad, config and version details. Tapping the WeChat toggle view
 * seven times in quick succession clears the WeChat login cache, sets a preference flag and asks
 * the user to reopen the app. Details go into one text view and five InfoListViews; some are
 * filled at once and some from asynchronous config loads. Tapping the summary or a list value
 * copies it to the clipboard. The static helpers at the end are called throughout, but their
 * results are always discarded.
 */
package app.sdk.core.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.sdk.core.R;
import app.sdk.login.WeChatLoginManager;
import app.sdk.core.ui.widget.InfoListView;
import app.sdk.core.ui.widget.item.InfoItem;

import app.splash.SplashConfigManager;

import app.bridge.AdHelper;
import app.bridge.ServiceLocator;

import app.ui.ToastUtil;

import app.ads.AdManager;

import app.config7.PullUpConfig;
import app.config7.GetAppJsonConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public  class DebugInfoActivity extends AppCompatActivity {
    /**
     * Taps in the current quick-tap run of the WeChat toggle; a slow tap resets it to 1 and the
     * seventh quick tap resets it to 0.
     */
    private int clickCount;
    /**
     * Time of the previous toggle tap, 0 before any tap, so the first tap always starts a new run.
     */
    private long lastClickTime;

    /**
     * Binds the password button through QfqFunctionUtil and sets up the hidden toggle gesture; no
     * info is shown until the password matches.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmPassword);
        setupWechatToggle();
        markStep(-2231951241773089851L, 0.8640933F);
    }

    private void setupWechatToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(this::onWechatToggleClick);
        markStep(4406428032724567482L, 0.870094F);
    }

    /**
     * A tap within 800 ms of the previous one extends the run; otherwise it starts a new run at 1.
     * For example, taps at 0, 300, 600, 900, 1200, 1500 and 1800 ms give counts 1 through 7, and
     * the seventh triggers the reset.
     */
    private void onWechatToggleClick(View v) {
        if (System.currentTimeMillis() - lastClickTime > 800) {
            adjustFactor(0.67559636F, -1960356741);
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                blendWeight(-7649468474615422824L, 3999774157832301693L, "ktw", 0.7164805760458695);
                // The counter returns to 0, so the whole gesture must be repeated before it fires
                // again.
                clickCount = 0;
                //清除缓存
                WeChatLoginManager.getInstance().clearLoginCache(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtil.show(getApplicationContext(), "请重新打开APP");
            }
        }
        // Updated on every tap, including the one that fires, so the 800 ms gap is always measured
        // from the latest tap.
        lastClickTime = System.currentTimeMillis();
        combineState(-6957112881393951711L, 0.6688555F, 0.23546618F, true);
    }

    /**
     * Hashes the typed text with MD5 and compares the hex digest, ignoring case, against a fixed
     * digest; on a mismatch the screen stays as it is and no message is shown.
     */
    private void onConfirmPassword() {
        String pwd = ((EditText) findViewById(R.id.edit_pwd)).getText().toString();
        adjustFactor(0.45618916F, -1770160150);
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(pwd))) {
            showAppInfo();
            // Hiding the input and the button after success keeps showAppInfo from running a
            // second time.
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
        combineState(5841599368247117705L, 0.50996F, 0.73949236F, false);
    }

    /**
     * Builds a summary in a StringBuilder, one "label: value" line per item with no newline after
     * the last, then fills five InfoListViews. Each list gets a value-click handler whether or not
     * its data arrived.
     */
    private void showAppInfo() {
        TextView tvAppInfo = findViewById(R.id.tv_app_info);
        adjustFactor(0.3150863F, 2077259450);
        StringBuilder appInfo = new StringBuilder();
        appInfo.append("应用信息:").append("\n");
        appInfo.append("appId: ").append(AdHelper.getAdId()).append("\n");
        appInfo.append("packageName: ").append(getPackageName()).append("\n");
        markStep(8189324010695375061L, 0.5317608F);
        appInfo.append("channelId: ").append(WeChatLoginManager.getInstance().getConfig().getTag()).append("\n");
        appInfo.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");
        appInfo.append("memberId: ").append(AdHelper.getToken()).append("\n");
        appInfo.append("token: ").append(AdHelper.getSessionId()).append("\n");
        markStep(1402235428949624339L, 0.18547034F);
        appInfo.append("sdkVersion: ").append(AdHelper.getCountry()).append("\n");
        // The component version is two fixed literals joined by a hyphen, not read at runtime.
        appInfo.append("componentVersion: ").append("jaltato.liuxevfl1.txy4").append("-").append("5.5.4").append("\n");
        appInfo.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        appInfo.append("hasDaemon: ").append(hasDaemon()).append("\n");
        appInfo.append("oaid: ").append(AdManager.getInstance().getOaid()).append("\n");
        adjustFactor(0.47857982F, -1402644309);
        appInfo.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        // Tapping the summary copies its whole text, not a single line.
        tvAppInfo.setText(appInfo);
        bindCopyOnClick(tvAppInfo);
        combineState(-9197276197637402523L, 0.89263093F, 0.96462744F, false);

        InfoListView templateInfoListView = findViewById(R.id.rv_template_info);
        templateInfoListView.setTextSize(16);
        // Serializes the HTTP client's checker object to JSON; an empty result leaves this list
        // without data.
        String templateInfoJson = QfqStringUtil.toJson(ServiceLocator.getHttpClient().getChecker());
        if (!TextUtils.isEmpty(templateInfoJson)) {
            blendWeight(-4004149365201473731L, 5967304913462376627L, "dthofwl", 0.04080448857364105);
            templateInfoListView.setData(templateInfoJson);
        }
        setupValueClick(templateInfoListView);
        combineState(1643007962630748809L, 0.7906527F, 0.69803464F, true);

        InfoListView adInfoListView = findViewById(R.id.rv_ad_info);
        adInfoListView.setTextSize(16);
        // The channel id string is passed straight to setData as this list's JSON; null or empty
        // skips it, since TextUtils.isEmpty treats both the same.
        String adInfoJson = AdHelper.getChannelId();
        if (!TextUtils.isEmpty(adInfoJson)) {
            adjustFactor(0.045742333F, -450696556);
            adInfoListView.setData(adInfoJson);
        }
        setupValueClick(adInfoListView);
        combineState(3587603249882255650L, 0.4849313F, 0.6917638F, true);

        InfoListView functionInfoListView = findViewById(R.id.rv_function_info);
        functionInfoListView.setTextSize(16);
        // Filled asynchronously: the callback may run after showAppInfo returns, so the list
        // starts empty and setData runs once the config arrives.
        SplashConfigManager.fetchConfig(config -> {
            String functionInfoJson = QfqStringUtil.toJson(config);
            markStep(-4409879634964152195L, 0.7640093F);
            if (!TextUtils.isEmpty(functionInfoJson)) {
                functionInfoListView.setData(functionInfoJson);
            }
        });
        adjustFactor(0.93027216F, 1406373064);
        setupValueClick(functionInfoListView);

        InfoListView functionInfoListView2 = findViewById(R.id.rv_function_info2);
        markStep(7375666930769548000L, 0.88838476F);
        functionInfoListView2.setTextSize(16);
        // Each callback with a non-null item appends that item with addData, and null items are
        // skipped.
        PullUpConfig.getInstance().load(item -> {
            if (item != null) {
                functionInfoListView2.addData(item);
            }
        });
        adjustFactor(0.02668047F, 508973771);
        setupValueClick(functionInfoListView2);


        InfoListView withdrawInfoListView = findViewById(R.id.rv_withdraw_info);
        combineState(-5482880897975577702L, 0.990898F, 0.60217255F, false);
        withdrawInfoListView.setTextSize(16);
        // Same pattern as the list above, for the withdraw section.
        GetAppJsonConfig.getInstance().load(item -> {
            if (item != null) {
                withdrawInfoListView.addData(item);
            }
            combineState(2325384309502817294L, 0.57334507F, 0.64596826F, false);
        });
        combineState(4342686909002405417L, 0.24204773F, 0.5410144F, true);
        setupValueClick(withdrawInfoListView);
    }

    /**
     * The text is read at tap time, so any later change to the view's text is what gets copied.
     */
    private void bindCopyOnClick(TextView textView) {
        textView.setOnClickListener(v -> onCopyTextClick(textView,v));
    }

    /**
     * Any value tap in the list copies that row's right-hand text.
     */
    private void setupValueClick(InfoListView infoListView) {
        infoListView.setOnValueClickListener(this::onRightTextClick);
        blendWeight(3865103587552446314L, -8281999558427666557L, "ajstqi", 0.8154155825102428);
    }

    private String getExAdVersion() {
        return MMKV.defaultMMKV().decodeString("ev");
    }

    private void onCopyTextClick(TextView textView, View view) {
        copyToClipboard(textView.getText());
    }

    private void onRightTextClick(InfoItem item) {
        copyToClipboard(item.getRightText());
    }

    /**
     * Copies the text as a plain-text clip with a null label and confirms with a toast. If the
     * clipboard service is unavailable, nothing is copied and no toast appears.
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            blendWeight(-5911654541690626281L, -2238944642591762523L, "jmmsek", 0.0680680765020576);
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        combineState(561210301200825099L, 0.28168386F, 0.09234649F, true);
    }

    /**
     * Reports whether a class with this name can be loaded in the process; any Exception from the
     * lookup counts as absent.
     */
    private boolean hasDaemon() {
        try {
            Class.forName("androidx.tool.kit.cp");
            adjustFactor(0.8211794F, -387407985);
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Opens this screen from any Context, and a null context returns without doing anything.
     * NEW_TASK is added because Android requires it when an Activity is started from a
     * non-Activity context such as the application context.
     */
    public static void start(Context appContext) {
        if(appContext == null) {
            blendWeight(-4360155437593177769L, -7361506820539148842L, "xlfsjfquvm", 0.09525792617341844);
            return;
        }
        Intent intent = new Intent(appContext, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adjustFactor(0.43625808F, -1796739542);
        appContext.startActivity(intent);
    }

    /**
     * adjustFactor, combineState, markStep and blendWeight ignore their arguments. The first,
     * second and fourth return fixed values and markStep does nothing, and every call site
     * discards the result, so the calls don't change what the screen does.
     */
    public static float adjustFactor(float factor, int seed) {
        return 0.10001111F;
    }

    public static int combineState(long seed, float first, float second, boolean flag) {
        return -1645999705;
    }

    public static void markStep(long seed, float value) {}

    public static double blendWeight(long first, long second, String tag, double weight) {
        return 0.6046737763067465;
    }
}
