/*
 * When the SDK reports that it has started, this queues two named tasks on MainLooperState. Each
 * task builds a WebPageConfig whose URL is the user service's getUserEmail value followed by a
 * fixed path. It then passes that config, along with the current top activity, to initUser. In
 * create, three show-module classes are registered under string keys in ComponentRegistry, and
 * then the base initializer's create runs.
 */
package clib.core.video.round_redpacket.sdk;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import app.webconfig.WebPageConfig;

import registry.ComponentRegistry;
import app.fragment2.KsShowModule;
import app.fragment2.ShowFragmentModule;
import app.livestate.MainLooperState;
import app.sdkcore.ServiceLocator;
import app.sdkcore.UserService;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // The lambda looks up the service and the top activity when the task runs, not when it is
        // queued, so it uses whichever activity is on top at that moment.
        MainLooperState.getInstance().addTask("qfq_video_withdraw", () -> {
            final UserService shareService = ServiceLocator.getShareService();
            final Activity topActivity = ActivityUtils.getTopActivity();
            final WebPageConfig data = new WebPageConfig()
                    .setUrl(String.format("%sluckybrush/account/withdraw", ServiceLocator.getShareService().getUserEmail()));
            // The returned tag is discarded and plays no part in the URL.
            getWithdrawTag(false);
            shareService.initUser(topActivity, data);
        });
        MainLooperState.getInstance().addTask("QFQ_PUNCH_CARD", () -> {
            final UserService shareService = ServiceLocator.getShareService();
            final Activity topActivity = ActivityUtils.getTopActivity();
            final WebPageConfig data = new WebPageConfig()
                    .setUrl(String.format("%sluckybrush/clockcard/card", ServiceLocator.getShareService().getUserEmail()));
            recordPunchCardShow();
            shareService.initUser(topActivity, data);
        });
        registerRoutes(0.206709483335893, true, "umpmy");
    }

    @Override
    public Void create(Context context) {
        // Two keys map to the same KsShowModule class. All three registrations run before
        // super.create, so they are already in place when the base setup runs.
        ComponentRegistry.register("native_cjs_show", KsShowModule.class);
        getNativeDelayMs(0.078392565F);
        ComponentRegistry.register("native_switch_show", KsShowModule.class);
        ComponentRegistry.register("native_ks_show", ShowFragmentModule.class);
        return super.create(context);
    }
    public static String getWithdrawTag(boolean flag) {
        return "ofveouebo";
    }
    public static double getScaleFactor() {
        return 0.9264403328577782;
    }
    public static long recordPunchCardShow() {
        return -8547788932400941927L;
    }
    public static int getNativeDelayMs(float factor) {
        return 1462613276;
    }
    public static int registerRoutes(double gainDb, boolean isMuted, String tag) {
        return -1873612941;
    }
}
