/*
 * Coordinates a check-in popup and a newcomer reward flow for a logged-in user, driven by a config
 * that is fetched from the server. fetchRule caches that config in LiveData. checkAndShow,
 * startCheckIn, onPageEnter and showCheckIn then read it to choose between the newcomer reward
 * screen, an ad popup, a check-in dialog, an opened feed or a delayed alarm. Two elapsed-realtime
 * deadlines, popupTime and newcomerAlarmTime, are shared by these paths, and zero means nothing is
 * pending. A process lifecycle observer cancels both alarms in the background and, on return,
 * either acts on an expired deadline or re-arms it. The alarm helpers use the activity stored by
 * startCheckIn, so they do nothing until startFromHome or startFromNewcomer has run.
 */
package telbenex.ucirgnbgv6.qthmsylyvu8.checkin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.core.newcomer.service.NewcomerService;
import app.reward.dialog.NewcomerRewardActivity;
import app.reward.dialog2.CheckInDialog;
import app.reward.dialog.CheckinDialog;

import app.util2.FileUtil;
import app.util2.DateUtil;
import app.util2.PendingIntentUtil;
import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import app.util3.ResultCallback;

import model.CheckInInfo;

import app.sdkcore.JsonRequestService;
import app.sdkcore.ServiceLocator;

import app.model5.CheckinConfig;

import app.withdraw.manager.DayWithdrawManager;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckInManager {
    private final String tag = getClass().getSimpleName();
    /**
     * Elapsed-realtime milliseconds at which the check-in popup is due; 0 means no popup is
     * pending, which showCheckIn requires before it acts.
     */
    private long popupTime;
    /**
     * Set by startCheckIn: 1 from startFromNewcomer, 2 from startFromHome. Every value except 2,
     * including the initial 0, makes isNewcomerSource true.
     */
    private short entrySource;
    /**
     * Eagerly created singleton, so every field below is state shared by all callers.
     */
    private static CheckInManager instance = new CheckInManager();
    /**
     * Only startCheckIn assigns this; it is the Context for intents, alarms and the dialogs
     * launched from showCheckInDialog.
     */
    private Activity activity;
    private CheckInInfo adRule;
    /**
     * Elapsed-realtime deadline for the newcomer alarm; 0 means none, which handleRule treats the
     * same as an expired deadline.
     */
    private long newcomerAlarmTime;
    private LifecycleObserver lifecycleObserver;

    /**
     * Set when resetNewcomerAlarm drops a pending newcomer deadline, so that showCheckIn re-arms
     * it once afterwards.
     */
    private boolean resumePending;
    /**
     * 600000 ms. It serves as the newcomer delay, as the minimum check-in countdown, and (divided
     * by 3, giving 200000 ms) as the re-prompt delay after a feed opens.
     */
    private long cooldownMillis = 10 * 60 * 1000;
    /**
     * Set by showAdPopup and never cleared in this class, so handleRule and onPageEnter offer the
     * ad popup at most once per process.
     */
    private boolean dialogShown;

    private CheckInManager() {
        ruleLiveData = new MutableLiveData<>();
    }

    public static CheckInManager getInstance() {
        return instance;
    }

    /**
     * Returns null without a live activity, which the alarm helpers treat as a no-op. Rebuilding
     * it with the same action and request code is what lets cancelAlarm target the alarm set
     * earlier.
     */
    private PendingIntent buildCheckInIntent() {
        if (isActivityGone()) return null;
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntentUtil.getService(activity, 18, intent,
                PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent buildNewcomerIntent() {
        if (isActivityGone()) return null;
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntentUtil.getService(activity, 17, intent,
                PendingIntent.FLAG_ONE_SHOT);
    }

    private void cancelAlarm(PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) return;
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * triggerAtTime is on the elapsed-realtime clock; ELAPSED_REALTIME alarms do not wake a
     * sleeping device.
     */
    private void scheduleAlarm(long triggerAtTime, PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) return;
        String timeStr = DateUtil.formatDuration(triggerAtTime / 1000);
        String log = "setAlarm:" + pendingIntent.toString() + " time:" + timeStr;

        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // From Android 12, exact alarms need permission; without it the inexact set() is used,
        // which may fire later than triggerAtTime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            boolean canSchedule = alarmManager.canScheduleExactAlarms();
            if (!canSchedule) {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerAtTime, pendingIntent);
            } else {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, triggerAtTime, pendingIntent);
            }
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, triggerAtTime, pendingIntent);
        }
    }

    /**
     * Holds the last successfully parsed config. Failed or unparsable fetches leave the previous
     * value in place.
     */
    private MutableLiveData<CheckinConfig> ruleLiveData;

    /**
     * Clearing newcomerAlarmTime makes handleRule treat the newcomer deadline as expired, so an
     * active newcomer status reopens the reward screen. It uses the stored activity.
     */
    public void recheck(ResultCallback callback) {
        newcomerAlarmTime = 0;
        checkAndShow(activity, callback);
    }

    public void checkAndShow(Activity activity, ResultCallback<CheckinConfig> callback) {
        // When logged out, the callback gets null and no observer is registered.
        if (!ServiceLocator.getTokenService().isLogin()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // Registered only once; later calls reuse the same observer.
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // If the newcomer deadline has passed, the rule refresh takes over, and an
                    // expired popupTime is dropped instead of also showing the dialog.
                    boolean refreshRule = false;
                    if (newcomerAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                            refreshRule = true;
                            refreshRule();
                        } else {
                            // Not due yet: re-arm, because onBackground cancelled the alarm.
                            scheduleAlarm(newcomerAlarmTime, buildNewcomerIntent());
                        }
                    }
                    if (popupTime > 0) {
                        if (SystemClock.elapsedRealtime() >= popupTime) {
                            if (refreshRule) {
                                popupTime = 0;
                            } else {
                                showCheckInDialog();
                            }
                        } else {
                            scheduleAlarm(popupTime, buildCheckInIntent());
                        }
                    }
                }

                // Both alarms are cancelled in the background; onForeground re-evaluates the
                // deadlines when the app returns.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    cancelAlarm(buildNewcomerIntent());
                    cancelAlarm(buildCheckInIntent());
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        }

        fetchRule(rule -> handleRule(activity, callback, rule));
    }

    private void handleRule(Activity activity, ResultCallback<CheckinConfig> callback, CheckinConfig rule) {
        if (rule != null) {
            // The branches are tried in order and the first match wins: newcomer screen, one-time
            // ad popup, one-time skip, check-in closed, then the auto-popup.
            if (rule.isFirstStatusActive() &&
                    (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime() >= newcomerAlarmTime)
            ) {
                Intent intent = new Intent(activity, NewcomerRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (rule.activate && !dialogShown) {
                showAdPopup(activity);
            } else if (tryConsumeFirstUnshow(rule.isFirstStatusActive(), rule.unShowAfterNp)) {
            } else if (!rule.checkinIsOpen) {
            } else if (rule.isAutoEjectWindow && (popupTime == 0 || SystemClock.elapsedRealtime() >= popupTime)) {
                // Reached only when check-in is open, auto-eject is on and no future popup is
                // pending. For example, a checkinCountdown of 30 sets popupTime to now+30000 and
                // arms the check-in alarm.
                if (rule.checkinRemain > 0) {
                    long countdown = rule.checkinCountdown;
                    if (countdown <= 0) {
                        if (isNewcomerSource()) CheckInDialog.launch(activity, true);
                        else CheckinDialog.launch(activity, true);
                    } else {
                        String.format("%d秒后自动打开签到弹窗", countdown);

                        long delay = rule.checkinCountdown * 1000L;
                        popupTime = SystemClock.elapsedRealtime() + delay;
                        scheduleAlarm(popupTime, buildCheckInIntent());
                    }
                } else {
                    // No check-ins remain, so the next popup is planned by scheduleNextCheckIn.
                    scheduleNextCheckIn();
                }
            }
        }
        // The callback receives the rule after whichever branch ran, including null.
        if (callback != null) {
            callback.onResult(rule);
        }
    }

    /**
     * Suspends a pending newcomer deadline and records that it must be restored later by
     * showCheckIn.
     */
    private void resetNewcomerAlarm() {
        if (newcomerAlarmTime > 0) {
            resumePending = true;
            newcomerAlarmTime = 0;

            cancelAlarm(buildNewcomerIntent());
        }
    }

    /**
     * Fires at most once per MMKV store, since decodeInt gives 0 for a missing key and the key is
     * then set to 1. It also detaches the lifecycle observer, so foregrounding no longer re-arms
     * alarms. Returning true tells callers to show nothing.
     */
    private boolean tryConsumeFirstUnshow(boolean activate, boolean unShowAfterNp) {
        if (!activate && unShowAfterNp && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4" + "unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4" + "unShowAfterNp", 1);
            if (lifecycleObserver != null)
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            return true;
        }
        return false;
    }

    /**
     * Clearing popupTime first stops the observer from replaying this deadline. A null cached rule
     * still launches a dialog, and the stored activity is used rather than a parameter.
     */
    public void showCheckInDialog() {
        popupTime = 0;
        CheckinConfig rule = getCurrentRule();
        if (rule != null && !rule.checkinIsOpen) {
            ToastHelper.showToast("暂不支持签到功能");
        } else if (isNewcomerSource()) {
            CheckInDialog.launch(activity, false);
        } else {
            CheckinDialog.launch(activity, false);
        }
    }

    public boolean isNewcomerSource() {
        return entrySource != 2;
    }

    /**
     * Example: now=5000 gives a deadline of 605000.
     */
    public void scheduleNewcomerAlarm() {
        newcomerAlarmTime = SystemClock.elapsedRealtime() + cooldownMillis;
        scheduleAlarm(newcomerAlarmTime, buildNewcomerIntent());
    }

    /**
     * Null until the first successful fetchRule.
     */
    public CheckinConfig getCurrentRule() {
        return ruleLiveData.getValue();
    }

    public void startFromHome(Activity activity) {
        startCheckIn(activity, (short) 2);
    }

    public void startFromNewcomer(Activity activity) {
        startCheckIn(activity, (short) 1);
    }

    /**
     * The source and activity are stored before the login check, so the alarm helpers get a
     * context even when logged out.
     */
    private void startCheckIn(Activity activity, short source) {
        entrySource = source;

        this.activity = activity;

        if (!ServiceLocator.getTokenService().isLogin()) return;

        // Opens a feed immediately: always for newcomers, and for others only while check-in is
        // open with check-ins remaining. The config flag chooses between the native and the
        // standard feed.
        fetchRule(rule -> {
            if (rule != null) {
                //新人比较特别, 一开始就先打开广告
                if (rule.isFirstStatusActive()) {
                    ServiceLocator.getConfigService().fetchConfig(result -> {
                        boolean nativeFeed = result != null && result.optBoolean("isNativefeed");
                        if (nativeFeed) {
                            ServiceLocator.getVideoService().openNativeFeed(activity, "np_nativefeed");
                        } else {
                            ServiceLocator.getVideoService().openNewFeed(activity, "np_newfeed");
                        }
                    });
                }
                //老用户,'签到开启','签到还没结束' 才有打开广告
                else {
                    if (rule.checkinIsOpen && rule.checkinRemain > 0) {
                        ServiceLocator.getConfigService().fetchConfig(result -> {
                            boolean nativeFeed = result != null && result.optBoolean("isNativefeed");
                            if (nativeFeed) {
                                ServiceLocator.getVideoService().openNativeFeed(activity, "checkin_nativiefeed");
                            } else {
                                ServiceLocator.getVideoService().openNewFeed(activity, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Detaches the observer and cancels both alarms; the deadline fields are left unchanged.
     */
    public void release() {
        if (lifecycleObserver != null)
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);

        cancelAlarm(buildCheckInIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    /**
     * Marks the popup as shown before opening it. Whatever the outcome, onAdResult then continues
     * to showCheckIn.
     */
    public void showAdPopup(Activity activity) {
        dialogShown = true;

        DayWithdrawManager.getInstance().open(activity, (success, errorCode, errorMsg) -> onAdResult(activity, success, errorCode, errorMsg));
    }

    /**
     * The outcome arguments are not consulted; unShowAfterNp alone picks the feed path in
     * showCheckIn.
     */
    private void onAdResult(Activity activity, boolean success, int errorCode, String msg) {
        CheckinConfig rule = getInstance().getCurrentRule();
        getInstance().showCheckIn(activity, rule != null && rule.unShowAfterNp);
    }

    /**
     * Example: checkinCountdown 120 gives 120000 ms, raised to 600000. With fewer than 7 kept days
     * and none remaining, the alarm waits for the larger of the time left today and that
     * countdown. Otherwise, with check-ins remaining, it waits for the countdown alone. In any
     * other case popupTime stays 0.
     */
    public void scheduleNextCheckIn() {
        CheckinConfig rule = getCurrentRule();
        cancelAlarm(buildCheckInIntent());
        popupTime = 0;
        if (rule != null && rule.isAutoEjectWindow) {
            long countdown = rule.checkinCountdown * 1000L;
            if (countdown < cooldownMillis) {
                countdown = cooldownMillis;
            }

            if (rule.checkinKeepDays < 7 && rule.checkinRemain <= 0) {
                // Only the wall-clock gap is used, and it is added to elapsedRealtime as a
                // duration; 3 hours left gives 10800000 ms.
                long leftMills = DateUtil.getTodayEndTime() - System.currentTimeMillis();
                long alarmTime = leftMills > countdown ? leftMills : countdown;
                scheduleAlarm(popupTime = SystemClock.elapsedRealtime() + alarmTime, buildCheckInIntent());
            } else if (rule.checkinRemain > 0) {
                scheduleAlarm(popupTime = SystemClock.elapsedRealtime() + countdown, buildCheckInIntent());
            }
        }
    }

    /**
     * When logged out, this answers null without a request.
     */
    public void fetchRule(ResultCallback<CheckinConfig> callback) {
        if (!ServiceLocator.getTokenService().isLogin()) {
            if (callback != null) callback.onResult(null);
            return;
        }

        String base = ServiceLocator.getShareService().getBaseUrl();
        RequestBuilder.of(base, "Home/GetCheckinSetting").request(new JsonRequestService.JsonCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                CheckinConfig rule = result == null ? null : QfqStringUtil.fromJson(result.toString(), CheckinConfig.class);
                if (rule != null) {
                    // LiveData.setValue must run on the main thread, so other threads use
                    // postValue.
                    if (Looper.myLooper() == Looper.getMainLooper()) ruleLiveData.setValue(rule);
                    else ruleLiveData.postValue(rule);
                }
                // The callback gets null when the result is missing or fails to parse, and the
                // cache is then left as it was.
                if (callback != null) callback.onResult(rule);
            }

            @Override
            public void onError(String message) {
                if (callback != null) callback.onResult(null);
            }
        });
    }

    public void showCheckIn(Activity activity, boolean preferNative) {

        CheckinConfig rule = getCurrentRule();
        // Acts only when no popup is pending and a rule is cached; a pending deadline is left to
        // its alarm or to the observer.
        if (popupTime == 0 && rule != null) {
            if (tryConsumeFirstUnshow(rule.isFirstStatusActive(), rule.unShowAfterNp)) return;
            popupTime = 0;
            // Clears any check-in alarm still armed before a new path is chosen.
            cancelAlarm(buildCheckInIntent());

            if (rule.isCheckinReady()) {
                // After a feed opens, the dialog is re-offered 200000 ms later through the
                // check-in alarm.
                if (preferNative) {
                    ServiceLocator.getConfigService().fetchConfig(result -> {
                        boolean nativeFeed = result != null && result.optBoolean("isNativefeed");
                        if (nativeFeed) {
                            ServiceLocator.getVideoService().openNativeFeed(activity, "checkin_nativiefeed");
                        } else {
                            ServiceLocator.getVideoService().openNewFeed(activity, "checkin_newfeed");
                        }
                    });
                    popupTime = SystemClock.elapsedRealtime() + cooldownMillis / 3;
                    scheduleAlarm(popupTime, buildCheckInIntent());
                } else {
                    if (isNewcomerSource()) CheckInDialog.launch(activity, false);
                    else CheckinDialog.launch(activity, false);
                }
            } else {
                scheduleNextCheckIn();
            }


            // Runs only past the early returns above, and restores the newcomer deadline with a
            // fresh 10-minute delay.
            if (resumePending) {
                resumePending = false;
                scheduleNewcomerAlarm();
            }
        }
    }

    public void refreshRule() {
        recheck(null);
    }

    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * When the ad popup has not been shown and the rule enables it, the popup runs and the
     * newcomer alarm is suspended; onAdResult later calls showCheckIn, which restores that alarm.
     */
    public void onPageEnter(Activity activity) {
        CheckinConfig rule = getCurrentRule();
        if (dialogShown || rule == null || !rule.activate) {
            showCheckIn(activity, rule != null && rule.unShowAfterNp);
        } else {
            showAdPopup(activity);

            resetNewcomerAlarm();
        }
    }

    /**
     * The asset is parsed once and cached, with an empty CheckInInfo as the fallback, so this
     * never returns null. The application context is used when no activity is stored.
     */
    public CheckInInfo getAdRule() {
        if (adRule == null) {
            String json = FileUtil.readAssetText(activity == null ? Utils.getApp() : activity, "newcomer_ad_rule.json");
            adRule = QfqStringUtil.fromJson(json, CheckInInfo.class);
            if (adRule == null) adRule = new CheckInInfo();
        }
        return adRule;
    }
}
