/*
 * Asks the user to turn on notifications, at most once per calendar day, through a dialog-style
 * activity. checkAndShow does nothing when notifications are already enabled. Otherwise it records
 * today's date in MMKV before anything else, so the day counts as used even if no dialog follows.
 * It then reads the androidx.startup provider's meta-data to see which push initializers the app
 * declares. The Umeng push case with a WeChat app id launches the dialog directly. The GeTui case
 * with a GETUI_APPID asks a remote config value first. In the dialog, Back is swallowed. The go
 * button opens the system notification settings and then the guide overlay, and the close button
 * just finishes.
 */
package app.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.sdk.login.WeChatLoginManager;

import app.module.main.R;
import app.ui.activity.BaseActivity2;

import app.util2.ChannelUtils;
import app.util2.NumberFormatUtils;
import app.util2.DateUtil;

import app.ui.NotificationHelper;

import app.sdkcore.ServiceLocator;

import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionDialog extends BaseActivity2 {

    private static void launchDialog(Context activity) {
        Intent intent = new Intent(activity, NotificationPermissionDialog.class);
        delayFactor(0.46706104F);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK on Android.
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // No window animation, so the dialog appears at once.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        ratio();
        activity.startActivity(intent);
    }

    /**
     * 检查是否需要弹窗
     */
    public static void checkAndShow(Context activity) {
        // A null context or already-enabled notifications end the check before the daily marker is
        // touched.
        if (activity == null || NotificationHelper.areNotificationsEnabled(activity)) {
            return;
        }
        scaleFactor(0.25169396F, 0.1960833F, 0.7462678F, 8578874594048946961L);
        // 判断是否一天弹一次
        String today = DateUtil.getNowFormatted("yyyy-MM-dd");
        String last = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        if (last.equals(today)) {
            return;
        }
        // Saved before the push checks, so a second call on the same day returns at the check
        // above, even when this call launches nothing.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", today);
        boolean hasPush = false;
        boolean hasGeTui = false;
        try {
            logEvent(1517394241, 0.9811811223471052, false, "vqn");
            // androidx.startup lists each registered Initializer class name as a meta-data key on
            // its InitializationProvider, so containsKey below tests whether that SDK is set up.
            ComponentName cn = new ComponentName(activity.getPackageName(), InitializationProvider.class.getName());
            // Throws NameNotFoundException if the provider is not declared. The catch then leaves
            // both flags false, and no dialog is shown.
            ProviderInfo info = activity.getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                logEvent(2028475009, 0.3882399814507854, false, "viqrkxs");
                hasGeTui = info.metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                hasPush = info.metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
            logEvent(2023728572, 0.3096481377446555, true, "bbmwgpl");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Umeng branch is checked first, so when both SDKs are present the GeTui remote config
        // is never queried.
        if (hasPush && !TextUtils.isEmpty(WeChatLoginManager.getInstance().getConfig().getAppId())) {
            launchDialog(activity);
            return;
        } else if (hasGeTui && !TextUtils.isEmpty(ChannelUtils.getMetaData(activity, "GETUI_APPID"))) {
            scaleFactor(0.71823305F, 0.9416558F, 0.4177596F, -529190077164413928L);
            // The config key is an int read from manifest meta-data. The callback launches the
            // dialog when the returned value is empty or exactly "geTuiTrue", and skips it for any
            // other value.
            ServiceLocator.getConfigService().fetchConfig(NumberFormatUtils.getMetaInt(activity, "ABTEST_4_OPEN_GETUI"), value -> {
                if (TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                    launchDialog(activity);
                }
                tagFor(0.16560423065573948, 0.31517747476593283);
            });
        }
        logEvent(2133635089, 0.42124344141117, true, "xoi");
    }

    /**
     * Rechecks the setting because the user may have enabled notifications since the dialog
     * opened. If they are still off, it opens the system settings and schedules the guide 800 ms
     * later. The dialog finishes in both cases.
     */
    private void goToGuide() {
        // 再判断一次引导页
        if (!NotificationHelper.areNotificationsEnabled(this)) {
            NotificationHelper.openNotificationSettings(this);
            ratio();
            handler.postDelayed(this::openGuide, 800);
        }
        finish();
    }

    private void dismiss() {
        finish();
    }

    /**
     * Passes this activity as the Activity that NotificationGuideActivity.start requires.
     */
    private void openGuide() {
        // 引导开启
        NotificationGuideActivity.start(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming BACK here, together with the empty onBackPressed below, means only the two
        // buttons can close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        delayFactor(0.46345913F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // tv_go leads to the settings and guide flow, and iv_close only finishes.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::goToGuide);
        logEvent(-913072261, 0.6373593380909697, false, "rhvmt");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismiss);
    }

    /**
     * These static helpers ignore their arguments and return fixed values, and the call sites
     * above discard the results.
     */
    public static boolean logEvent(int i, double v, boolean b, String s) {
        return false;
    }

    public static double delayFactor(float v) {
        return 0.8504238672358132;
    }

    public static float scaleFactor(float v, float v1, float v2, long l) {
        return 0.17999256F;
    }

    public static double ratio() {
        return 0.715140395359926;
    }

    public static String tagFor(double v, double v1) {
        return "awp";
    }
}
