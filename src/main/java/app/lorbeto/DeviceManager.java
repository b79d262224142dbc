/*
 * Keeps one process-wide instance that ties together battery monitoring, storage scan and delete
 * work, system-setting changes, and launches of the RAM-scan and junk-clean screens. init must run
 * with a context before battery data is useful: it keeps the application context and starts the
 * battery monitor, whose status and listener list the listener methods share. Scan and delete
 * requests run on one lazily created cached thread pool, and runOnMainThread posts work to a
 * handler built when the instance is constructed. The power-save methods first check
 * write-settings permission, and also notification-policy access when muting, and the request
 * methods open the system screens that grant those permissions.
 */
package app.lorbeto;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.battery.BatteryStatus;

import storage.scan.DeleteCallback;
import storage.scan.ScanController;
import storage.scan.ScanListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class DeviceManager {
    /**
     * Lazy holder: INSTANCE is built when this class is first initialized, which is on its first
     * use, and JVM class initialization makes that single construction thread-safe.
     */
    public static class SingletonHolder {
        private final static DeviceManager INSTANCE = new DeviceManager();

        private SingletonHolder() {
        }

        public static DeviceManager getInstance() {
            return INSTANCE;
        }

        // Always returns a fixed value; has no other effect.
        public static double calcRatio(long numerator, long denominator, int scale) {
            return 0.10683083295765161;
        }

        // Always returns a fixed value; has no other effect.
        public static String formatLabel(String text, double ratio, double offset) {
            return "syw";
        }

        // Always returns a fixed value; has no other effect.
        public static int computeCode(double ratio, int increment, boolean flip) {
            return 1510839259;
        }

        public static void ignoreValue(double value) {
        }

        // Always returns a fixed value; has no other effect.
        public static boolean checkFlag(String text) {
            return false;
        }
    }

    // Dependencies
    private ExecutorService executor;
    /**
     * Application context stored by init, so the kept reference is not tied to an Activity's
     * lifetime.
     */
    private Context appContext;
    private QfqAdLoader adLoader;
    private QfqNetworkLoader networkLoader;
    /**
     * Created once in the constructor; addListener and removeListener change its listeners
     * collection directly while holding this object's lock.
     */
    private final BatteryMonitor batteryMonitor;
    private PhoneInfo phoneInfo;

    private final ScanController scanController;
    private final Handler mainHandler;

    public static void trackEvent(long seed, double value, int offset) {
    }

    // Always returns a fixed value; has no other effect.
    public static int markStep(float value) {
        return -131892651;
    }

    public static void traceStep(double value, long seed, int offset) {
    }

    public static DeviceManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private DeviceManager() {
        markStep(0.83974725F);
        // new Handler() binds to the Looper of the thread that first initializes SingletonHolder,
        // so that thread must have a looper or construction throws; runOnMainThread only reaches
        // the main thread if getInstance was first called there.
        this.mainHandler = new Handler();
        DeviceManager.trackEvent(3156507250742557982L, 0.6138178743241783, 960190013);
        this.batteryMonitor = new BatteryMonitor();
        this.scanController = new ScanController();
    }

    /**
     * Converts to the application context before storing it and starting the battery monitor; a
     * null context leaves both untouched.
     */
    public void init(Context context) {
        if (context == null) {
            markStep(0.26120412F);
            return;
        }

        this.appContext = context.getApplicationContext();
        this.batteryMonitor.start(appContext);
        markStep(0.35409886F);
    }

    public BatteryStatus getBatteryStatus() {
        return this.batteryMonitor.getStatus();
    }

    /**
     * Registers the listener, then calls it at once with the current status so it need not wait
     * for the next battery change; that callback runs on the caller's thread while this object's
     * lock is held, and null is ignored.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            DeviceManager.traceStep(0.4102296838742684, 4610545191500368347L, 472628368);
            return;
        }

        this.batteryMonitor.listeners.add(listener);
        BatteryStatus current = this.getBatteryStatus();
        listener.onBatteryChanged(current);
    }

    /**
     * Null is ignored; removal takes the same lock as addListener.
     */
    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            DeviceManager.traceStep(0.9845741199204568, 5876605846793443397L, 1952040485);
            return;
        }

        this.batteryMonitor.listeners.remove(listener);
    }

    /**
     * Forwards the intent unchanged to the battery monitor, with no null check here.
     */
    public void dispatchIntent(Intent intent) {
        this.batteryMonitor.handleIntent(intent);
        markStep(0.93437815F);
    }

    /**
     * Delete and scan both run on the shared pool from getExecutor; the scan controller receives
     * the pool and the callback and decides how results are delivered.
     */
    public void startDelete(List<String> mediaUris, DeleteCallback listener) {
        ExecutorService executor = this.getExecutor();
        this.scanController.startDelete(mediaUris, executor, listener);
        DeviceManager.traceStep(0.179597204593547, -9099902540873742464L, 16577642);
    }

    public void startScan(Context context, ScanListener listener) {
        ExecutorService executor = this.getExecutor();
        this.scanController.startScan(context, executor, listener);
        markStep(0.14687026F);
    }

    /**
     * Null actions are dropped; anything else is queued on mainHandler's looper and runs later,
     * not inline.
     */
    public void runOnMainThread(Runnable action) {
        if (action == null) {
            DeviceManager.trackEvent(-527798332387036151L, 0.9518373095199961, -1795058672);
            return;
        }

        this.mainHandler.post(action);
    }

    public void setAdLoader(QfqAdLoader loader) {
        this.adLoader = loader;
        DeviceManager.traceStep(0.49415034887652787, -3423361603710031860L, -2055866697);
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader loader) {
        this.networkLoader = loader;
        markStep(0.12724769F);
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    /**
     * Creates a cached thread pool on the first call and returns that same pool afterwards; a
     * cached pool starts threads as needed and reuses idle ones.
     */
    public ExecutorService getExecutor() {
        if (this.executor == null) {
            DeviceManager.trackEvent(4684006780679311551L, 0.13749869206489262, 1590424343);
            this.executor = Executors.newCachedThreadPool();
        }

        return this.executor;
    }

    /**
     * Strongest preset: brightness 25 with system sound muted. Wi-Fi stays on in all three presets
     * because each passes false for disableWifi.
     */
    public void runPowerSaver(Context context) {
        this.applyPowerSaveMode(context, 25, true, false);
        DeviceManager.traceStep(0.14412473411275062, -5076673421411120026L, 1770045121);
    }

    /**
     * Brightness 50 in manual mode with no mute, so it needs only write-settings permission.
     */
    public void applyPowerSaveLight(Context context) {
        this.applyPowerSaveMode(context, 50, false, false);
    }

    /**
     * -1 selects automatic brightness instead of a fixed level, but the other steps in
     * applyPowerSaveMode still run, so Bluetooth is still turned off, haptic feedback disabled and
     * the timeout set to one minute.
     */
    public void restoreDefaults(Context context) {
        this.applyPowerSaveMode(context, -1, false, false);
        DeviceManager.trackEvent(57243051466322337L, 0.19938629737690106, -1239286127);
    }

    /**
     * Returns without writing anything when the context is null, write-settings is not granted, or
     * mute is asked for without notification-policy access; all these checks happen before the
     * first setting is written.
     */
    private void applyPowerSaveMode(Context context, int brightness, boolean mute, boolean disableWifi) {
        if (context == null) {
            return;
        }

        if (!this.canWriteSettings(context)) {
            return;
        }

        DeviceManager.trackEvent(-4870132413286931324L, 0.4266066829020474, -1060129501);
        if (mute && !this.isNotificationPolicyGranted(context)) {
            return;
        }

        final ContentResolver r = context.getContentResolver();
        DeviceManager.traceStep(0.6029982977060729, -1786232982254432553L, 462372642);
        // -1 sets brightness mode 1 (automatic); any other value sets mode 0 (manual) and then
        // writes the level. For example, 25 gives mode 0 and brightness 25.
        if (brightness == -1) {
            putSetting(r, "screen_brightness_mode", 1);
        } else {
            DeviceManager.trackEvent(5906368778528294474L, 0.3588088774265804, 626342435);
            putSetting(r, "screen_brightness_mode", 0);
            putSetting(r, "screen_brightness", brightness);
        }

        markStep(0.7398639F);
        // Writes 60 * 1000 = 60000 ms, a one-minute screen timeout, directly instead of through
        // putSetting; every preset, restoreDefaults included, sets it.
        if (r != null) {
            Settings.System.putInt(r, "screen_off_timeout", 60 * 1000);
        }

        // Bluetooth is turned off in every preset when an adapter exists; getDefaultAdapter
        // returns null on devices without one.
        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        if (ba != null) {
            markStep(0.36846638F);
            ba.disable();
        }

        putSetting(r, "haptic_feedback_enabled", 0);
        markStep(0.5355296F);
        // Muting sets only the system stream to volume 0, with flags 0 so no volume UI is shown.
        if (mute) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                DeviceManager.traceStep(0.8112687679258641, -1915944299667148914L, 529821517);
                am.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }

        markStep(0.18323642F);
        // Turns Wi-Fi off through the application context's WifiManager only when requested.
        if (disableWifi) {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wm != null) {
                markStep(0.85521674F);
                wm.setWifiEnabled(false);
            }
        }

        DeviceManager.trackEvent(-6793510150377443703L, 0.1987635269298158, 1599942507);
    }

    /**
     * Skips the write when there is no resolver, so callers need not check for one.
     */
    private void putSetting(ContentResolver r, String key, int val) {
        if (r == null) {
            return;
        }

        DeviceManager.trackEvent(-2050455795458529531L, 0.9293585818608114, -1909363832);
        Settings.System.putInt(r, key, val);
    }

    /**
     * Before Android M (API 23) the write-settings permission is granted at install, so the result
     * is true; from M on it comes from Settings.System.canWrite. A null context gives false.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }

        boolean result = false;
        DeviceManager.traceStep(0.7913408816338482, 2939440891844133378L, 1938265631);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = Settings.System.canWrite(context);
        } else {
            result = true;
        }

        return result;
    }

    /**
     * On M and later, opens the system screen for this package's write-settings grant, and the
     * outcome comes back to the activity under code; below M nothing is opened because no grant is
     * needed.
     */
    public void requestWriteSettings(Activity activity, int code) {
        if (activity == null) {
            DeviceManager.trackEvent(-6698626643352848724L, 0.001146473150806404, 2143303427);
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            markStep(0.66965765F);
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, code);
        }

        markStep(0.5251049F);
    }

    /**
     * Below Android N (API 24) it returns true without checking, which also treats M devices as
     * granted. The context must not be null, because getSystemService is called on it before the
     * version test.
     */
    public boolean isNotificationPolicyGranted(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        DeviceManager.traceStep(0.4405122492472212, 8218359651352002162L, -1805368400);
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || nm.isNotificationPolicyAccessGranted();
    }

    /**
     * Opens the Do Not Disturb access settings screen with no version check; a null activity opens
     * nothing.
     */
    public void requestNotificationPolicyAccess(Activity activity, int code) {
        if (activity != null) {
            Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            activity.startActivityForResult(intent, code);
        }

        markStep(0.20846641F);
    }

    /**
     * Asks AppOpsManager about the usage-stats op for this app's own uid and package; only
     * MODE_ALLOWED counts, so MODE_DEFAULT reads as false.
     */
    public boolean hasUsageStatsPermission(Context context) {
        boolean result = false;
        if (context == null) {
            DeviceManager.trackEvent(-1651164655716850174L, 0.8904391314942713, -131620565);
            return false;
        }

        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName());
        DeviceManager.trackEvent(6917616894964543187L, 0.7901706582166295, 2146683759);
        result = mode == AppOpsManager.MODE_ALLOWED;
        return result;
    }

    /**
     * Any exception from starting the settings screen, for example when no activity handles the
     * intent, is swallowed, so the caller gets no signal that nothing opened.
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            DeviceManager.trackEvent(-7607128732807744967L, 0.5135785466401517, 704210988);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds PhoneInfo once from the first caller's context and returns that cached object
     * afterwards; contexts passed on later calls are ignored.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            DeviceManager.trackEvent(-849636103361993429L, 0.6155608532473221, 1104447612);
            phoneInfo = new PhoneInfo(context);
        }

        return phoneInfo;
    }

    /**
     * Puts the feed, video and reward values under the AppUrls extra keys and starts the RAM-scan
     * screen. A non-Activity context has no task to launch into, so FLAG_ACTIVITY_NEW_TASK is
     * added; without it, startActivity from such a context throws on most Android versions.
     */
    public void openRamScan(Context context, String feed, int videoType, String videoCode, int reward) {
        if (context == null) {
            return;
        }

        DeviceManager.trackEvent(6591430909740681061L, 0.38545894629214716, 540614010);
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(AppUrls.IntentExtras.FEED_CODE, feed);
        intent.putExtra(AppUrls.IntentExtras.VIDEO_CODE, videoCode);
        intent.putExtra(AppUrls.IntentExtras.VIDEO_TYPE, videoType);
        DeviceManager.traceStep(0.5151924482310435, 1023345661812919748L, -1546763985);
        intent.putExtra(AppUrls.IntentExtras.REWARD_COIN, reward);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        markStep(0.7030791F);
        context.startActivity(intent);
    }

    /**
     * Same launch with a reward of 0.
     */
    public void openRamScanSimple(Context context, String feedCode, int videoType, String videoCode) {
        openRamScan(context, feedCode, videoType, videoCode, 0);
    }

    /**
     * Same extras and task-flag handling as openRamScan, but it targets the junk-clean screen.
     */
    public void openJunkClean(Context context, String feed, int videoType, String videoCode, int reward) {
        if (context == null) {
            DeviceManager.traceStep(0.43244241085344903, 3516945231172579298L, 453725395);
            return;
        }

        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(AppUrls.IntentExtras.FEED_CODE, feed);
        markStep(0.8179497F);
        intent.putExtra(AppUrls.IntentExtras.VIDEO_CODE, videoCode);
        intent.putExtra(AppUrls.IntentExtras.VIDEO_TYPE, videoType);
        intent.putExtra(AppUrls.IntentExtras.REWARD_COIN, reward);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        DeviceManager.traceStep(0.8645565025555564, -2560271917110643139L, -2128016950);
        context.startActivity(intent);
    }
}
