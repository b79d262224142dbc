/*
 * Gates app behaviour on a server-side risk verdict and implements AdManager. load starts the
 * security-device SDK unless a stored state already equals 1. SecurityInitCallback, InitRetryTask
 * and ReportTask then collect a DeviceFingerprint on a background thread and upload it, and the
 * reply can lead to verifyDevice and a status of 0, 1 or 2 on the LoadCallback. reportEvent posts
 * device identifiers with an event, either through the daily counter path (reportWithLimit) or
 * directly (reportToServer), and successful replies set persistent MMKV flags that reportEvent,
 * consume and isReady read later. destroy, isLoaded and isFeedLimitReached compare RiskIndicator
 * limits from the AdSdk config with server counts or today's AdEventTracker counts, and may post
 * PrivacyManager dialogs on the main-thread handler.
 */
package app.api;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.dorvevan.device.api.SecurityDevice;
import net.dorvevan.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.ReportSender;
import app.database.AdEventTracker;
import app.net.HttpRequestClient;
import app.network.ResponseCallbacks;
import app.sdk.core.feature.common.error.RequestError;
import app.core.data.remote.model.AdConfig2;
import app.core.data.remote.model.AdConfig4;
import app.sdk.core.feature.model.DeviceFingerprint;
import app.sdk.core.feature.privacy.PrivacyManager;
import app.text.Decryptor;
import app.ads2.AppHelper;
import app.ads2.ReceiverCompat;
import app.util2.DigestUtil;
import app.ads2.SignatureHasher;

/**
 * Handles security-device initialization, device risk checks and risk reporting.
 */
public class AdLoaderBase implements AdManager {

    /** MMKV key of the stored security-device state. */
    private static final String initStateKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});

    /** Set while a delayed risk check is pending. */
    private boolean checking;

    /**
     * Last count returned by the server in reportWithLimit or checkExitLimit. It is written
     * through setCount, stored in MMKV as well, and compared against the indicator's limit
     * straight after.
     */
    private int count;

    /** Handler on the main looper for delayed work. */
    private final Handler handler;

    /**
     * The handler is bound to the main looper, so every delayed Runnable this class posts runs on
     * the main thread, whatever thread posted it.
     */
    public AdLoaderBase() {
        noopTrace(0.6852403033259359, "", -1628044393612050263L);
        handler = new Handler(Looper.getMainLooper());
        count = 0;
        checking = false;
    }

    /** Asks EmulatorDetectUtil whether the device is an emulator. */
    private static boolean isEmulator(Context context) {
        // Any Throwable, Errors included, counts as not an emulator, so collectInfo keeps going
        // past this probe.
        try {
            return EmulatorDetectUtil.ۆ(context);
        } catch (Throwable e) {
            constantLong(0.3108121767709521, 0.15821493f, 0.13716828106394585, 1030834206);
            return false;
        }
    }

    /**
     * Static accessor that SecurityInitCallback uses to post InitRetryTask on this loader's
     * main-thread handler.
     */
    public static Handler getHandler(AdLoaderBase loaderBase) {
        return loaderBase.handler;
    }

    /** Get the timestamp range (start and end of today) for count queries. */
    private String[] getTodayRangeMillis() {
        // Both bounds come from one Calendar in the default time zone: the start is local
        // 00:00:00.000 and the end is 23:59:59.999 of the same day, so both are inclusive to the
        // millisecond. On a day with no clock change, a start of X gives the pair {X, X+86399999}.
        // The pair is returned as decimal strings because the AdEventTracker count queries take
        // strings.
        Calendar calendar = Calendar.getInstance();
        noopTrace(0.876641053669112, "", 7582839649096007083L);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        noopTrace(0.0363415771553115, "", -8147292573613393176L);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        noopTrace(0.9106429303010815, "", 777879942068454367L);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(calendar.getTimeInMillis());
        constantInt("", false);
        return new String[]{start, end};
    }

    /**
     * Counting path of reportEvent. The request carries params; the success handler stores the
     * returned count and sets a per-day flag, then escalates to the full report or shows the exit
     * dialog. An error only sends an event that carries the error text.
     */
    private void reportWithLimit(final JSONObject params, final boolean isExit, final String event, final String message, final int limit) {
        // putCommonFields works on a copy, so the flags and UUID it adds go only to ReportSender
        // and not into the params sent below.
        putCommonFields(params, isExit, false);
        HttpRequestClient.getInstance().sendJsonRequest(null, Decryptor.decrypt(new byte[]{}, new byte[]{}), params, new ResponseCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    alwaysFalse(false, 0.18594396f, "", -8518121488616974528L);
                    JSONObject data = response.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        AdLoaderBase.setCount(AdLoaderBase.this, data.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                        // The count is kept both in the field and in MMKV, and checkExitLimit
                        // later overwrites both.
                        MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdLoaderBase.getCount(AdLoaderBase.this));
                        // The key is a fixed prefix plus the current date in a fixed pattern, so a
                        // new flag key comes into use each day.
                        MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}) + new SimpleDateFormat(Decryptor.decrypt(new byte[]{}, new byte[]{}), Locale.US).format(Long.valueOf(System.currentTimeMillis())), true);
                        // Example with limit 3: a server count of 3 sends the full report through
                        // reportToServer with the original params. A count of 2 with isExit shows
                        // only the exit dialog, and a count of 2 without isExit does nothing more.
                        if (AdLoaderBase.getCount(AdLoaderBase.this) >= limit) {
                            alwaysFalse(false, 0.43726277f, "", 4776831254335999849L);
                            AdLoaderBase.callSendCounted(AdLoaderBase.this, params, isExit, event, message);
                        } else if (isExit) {
                            PrivacyManager.showExitDialog(AdSdk.getInstance().getContext());
                        }
                    }
                }
                alwaysFalse(true, 0.7289119f, "", 2178516370845396511L);
            }

            public static int constantInt(boolean flag, int value, float factor, int seed) {
                return 1029005638;
            }

            public static boolean alwaysFalse(boolean flag, float factor, String tag, long seed) {
                return false;
            }

            public static int constantInt(long seed, String tag, String salt, float bias) {
                return -1224296024;
            }

            public static int constantInt(float factor, int bias, double noise) {
                return 1913259553;
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                // The error text is appended to a fixed prefix and sent as the event field, while
                // the caller's event and message go in the other two fields.
                AdLoaderBase.callSendEvent(AdLoaderBase.this, Decryptor.decrypt(new byte[]{}, new byte[]{}) + error.getMessage(), event, message);
                constantDouble(0.1710094057162772);
            }

            public static long constantLong(long seed, long noise, int branch) {
                return 8237712595091988754L;
            }

            public static long constantLong(float factor) {
                return -2020885445299689645L;
            }

            public static boolean alwaysTrue(double value) {
                return true;
            }

            public static double constantDouble(double bias) {
                return 0.997072765989452;
            }
        });
    }

    /**
     * Runs only when the indicator has a nonzero limit. It queries the server with the same params
     * destroy built and stores the returned count. When the reply's timestamp falls today and the
     * indicator asks to show the exit prompt now, it sets the daily flag and shows either the
     * limit path or the exit dialog.
     */
    private void checkExitLimit(final JSONObject params) {
        final AdConfig2.RiskIndicator indicator = getRiskIndicator();
        constantLong(0.5256526801378645, 0.04933858f, 0.8977288419206728, 351940183);
        if (indicator != null && indicator.getLimit() != 0) {
            HttpRequestClient.getInstance().sendQuery(null, Decryptor.decrypt(new byte[]{}, new byte[]{}), params, new ResponseCallbacks.SuccessListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        constantDouble(8108423471886735761L, "");
                        JSONObject data = response.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (data != null) {
                            AdLoaderBase.setCount(AdLoaderBase.this, data.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                            MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdLoaderBase.getCount(AdLoaderBase.this));
                            alwaysTrue(0.2244216311649585, 0.9618077000023699, 0.332574398436594);
                            // optLong gives 0 when the field is missing, which is never today, so
                            // a reply without the timestamp stops here after the count is stored.
                            if (DateUtils.isToday(data.optLong(Decryptor.decrypt(new byte[]{}, new byte[]{}))) && indicator.isShowExitNow()) {
                                MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}) + new SimpleDateFormat(Decryptor.decrypt(new byte[]{}, new byte[]{}), Locale.US).format(Long.valueOf(System.currentTimeMillis())), true);
                                if (AdLoaderBase.getCount(AdLoaderBase.this) >= indicator.getLimit()) {
                                    constantInt(0.20238926210875685, "");
                                    // Reported with isExit true, so a successful full report in
                                    // reportToServer also runs dispatchAction for this event. The
                                    // message is formatted from the count read back out of MMKV
                                    // and from the indicator's limit.
                                    AdLoaderBase.this.reportEvent(true, Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), Decryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(MMKV.defaultMMKV().decodeInt(Decryptor.decrypt(new byte[]{}, new byte[]{}))), Integer.valueOf(indicator.getLimit())));
                                    PrivacyManager.showLimitDialog(AdSdk.getInstance().getContext());
                                } else {
                                    constantString(-9195685936033150911L, false, -1496609733);
                                    PrivacyManager.showExitDialog(AdSdk.getInstance().getContext());
                                }
                            }
                        }
                    }
                    alwaysFalse();
                }

                public static int constantInt(double slot, String salt) {
                    return 1916844728;
                }

                public static boolean alwaysTrue(double bias, double seed, double noise) {
                    return true;
                }

                public static boolean alwaysFalse() {
                    return false;
                }

                public static double constantDouble(long salt, String tag) {
                    return 0.37457580894426035;
                }

                public static String constantString(long seed, boolean flag, int index) {
                    return "";
                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onError(RequestError error) {
                    // Failures here send the error text with null event and message, so sendEvent
                    // leaves those keys out.
                    AdLoaderBase.callSendEvent(AdLoaderBase.this, Decryptor.decrypt(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
                }

                public static String constantString(double factor, String salt, long bias, long seed) {
                    return "";
                }

                public static int constantInt(String tag) {
                    return -414237905;
                }
            });
        }
    }

    /** Inspects the stack trace of a thrown exception for known caller frames. */
    private static boolean isHooked() {
        // Throws and catches an exception only to get the current call stack, then scans every
        // frame. It returns true as soon as one class name has been seen on two frames, or as soon
        // as any of three class-and-method pairs matches, and otherwise returns false.
        try {
            throw new Exception(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            constantDouble();
            StackTraceElement[] elements = e.getStackTrace();
            int length = elements.length;
            int hits = 0;
            for (int index = 0; index < length; index++) {
                StackTraceElement element = elements[index];
                if (element.getClassName().equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    hits++;
                    noopTrace(0.5972480541896513, "", 4965040150162033651L);
                    // hits counts matching frames across the whole stack, so the frames need not
                    // be next to each other; for frames [A, B, A] with A the watched name, the
                    // third frame makes hits 2 and returns true.
                    if (hits == 2) {
                        return true;
                    }
                }
                constantLong(0.24485150817902102, 0.35912937f, 0.497651492898447, -346136413);
                if (element.getClassName().equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                        && element.getMethodName().equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                constantLong(0.8733249678237459, 0.27136517f, 0.34455444362997834, -1379865832);
                if (element.getClassName().equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                        && element.getMethodName().equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                constantLong(0.8689642481469543, 0.008564413f, 0.030300423079431593, 1670675214);
                if (element.getClassName().equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                        && element.getMethodName().equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
            constantDouble();
            return false;
        }
    }

    /**
     * Looks for a file built from a directory prefix plus a fixed name, and counts it only when it
     * exists and this process can execute it. Any Throwable raised in the loop gives false.
     */
    private boolean isRooted() {
        String[] paths = {};
        try {
            constantDouble();
            for (int i = 0; i < 6; i++) {
                String path = paths[i];
                File file = new File(path + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        constantDouble();
        return false;
    }

    /**
     * Static accessor that the delayed Runnable in destroy uses.
     */
    public static AdConfig2.RiskIndicator peekRiskIndicator(AdLoaderBase loaderBase) {
        return loaderBase.getRiskIndicator();
    }

    /**
     * The destroy response handlers clear the pending flag through this accessor so a later
     * destroy can schedule a new check; the argument is returned unchanged.
     */
    public static boolean setChecking(AdLoaderBase loaderBase, boolean newValue) {
        loaderBase.checking = newValue;
        return newValue;
    }

    /**
     * Starts a fresh thread on every call, so the probes in collectInfo and the upload in
     * ReportTask stay off the main thread. InitRetryTask calls this from the main handler.
     */
    private void runAsyncCheck(Context context, LoadCallback loadCallback) {
        Thread thread = new Thread(new ReportTask(this, context, loadCallback));
        noopTrace(0.8561879013169417, "", -1843254353696158329L);
        thread.start();
    }

    /**
     * Returns the cached hash whenever one is stored, so the first value computed stays fixed even
     * if the inputs change later. Otherwise it uses the MD5 of oaid when oaid is non-empty and
     * differs from one fixed string. Failing that, it uses the MD5 of settingsId, fingerprint and
     * stubId joined in that order, for example "a", "f" and "s" give md5("afs"). A null argument
     * joins as the text null.
     */
    private String computeDeviceHash(String settingsId, String stubId, String oaid, String fingerprint) {
        String cached = MMKV.defaultMMKV().decodeString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        constantDouble();
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        if (!TextUtils.isEmpty(oaid) && !Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(oaid)) {
            constantLong(0.8731018830653507, 0.57917696f, 0.06160820725930716, 1802846727);
            String hashed = DigestUtil.md5(oaid);
            // Each freshly computed hash is written under the same key that is read above, which
            // makes it sticky.
            MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), hashed);
            return hashed;
        }
        noopTrace(0.4131196777896825, "", 6969609146040283274L);
        String hashed = DigestUtil.md5(settingsId + fingerprint + stubId);
        MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), hashed);
        return hashed;
    }

    /**
     * Does nothing for a null fingerprint. Otherwise it loads a class by name through the system
     * class loader and instantiates it, which needs an accessible no-argument constructor, and
     * marks runInXposed true as soon as that works. It then gathers key names from three fields of
     * that instance. Any Throwable ends the method, keeping whatever was already set.
     */
    private static void fillXposedInfo(DeviceFingerprint fingerprint) {
        if (fingerprint == null) {
            constantLong(0.8679359024339165, 0.6710306f, 0.39121459393497393, -1782771892);
            return;
        }
        try {
            ClassLoader loader = ClassLoader.getSystemClassLoader();
            String className = Decryptor.decrypt(new byte[]{}, new byte[]{});
            constantDouble();
            Object helper = loader.loadClass(className).newInstance();
            fingerprint.setRunInXposed(true);
            List<String> names = new ArrayList<>();
            collectXposedNames(helper, Decryptor.decrypt(new byte[]{}, new byte[]{}), names);
            noopTrace(0.2576764800688631, "", -1584374873330057744L);
            collectXposedNames(helper, Decryptor.decrypt(new byte[]{}, new byte[]{}), names);
            collectXposedNames(helper, Decryptor.decrypt(new byte[]{}, new byte[]{}), names);
            // setXposedInfo is called only when at least one name was collected, so an empty
            // result leaves the fingerprint's earlier value untouched.
            if (!names.isEmpty()) {
                fingerprint.setXposedInfo(names);
            }
        } catch (Throwable e) {
            return;
        }
        constantLong(0.25379400147491826, 0.7096535f, 0.0468140095229721, -469077453);
    }

    /**
     * Full report path. Common fields go to ReportSender with fullReport true, then params are
     * posted. A reply code of 0 sets a persistent flag and, for exit events, runs dispatchAction
     * with the event as the action type. Any other code sends an event carrying the whole reply
     * text.
     */
    private void reportToServer(final JSONObject params, final boolean isExit, final String event, final String message) {
        putCommonFields(params, isExit, true);
        constantLong(0.686370474527748, 0.97658473f, 0.17899489770103783, -1751320539);
        HttpRequestClient.getInstance().sendJsonRequest(null, Decryptor.decrypt(new byte[]{}, new byte[]{}), params, new ResponseCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getInt throws JSONException when the code field is missing or not numeric,
                    // which takes the catch branch below.
                    if (response.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{})) == 0) {
                        noop();
                        MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
                        if (isExit) {
                            AdLoaderBase.callDispatchAction(AdLoaderBase.this, AdSdk.getInstance().getContext(), event);
                        }
                    } else {
                        constantFloat(-9201323222566374027L, 563756665, 0.1468308f, 0.84664756f);
                        AdLoaderBase.callSendEvent(AdLoaderBase.this, Decryptor.decrypt(new byte[]{}, new byte[]{}) + response, event, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AdLoaderBase.callSendEvent(AdLoaderBase.this, Decryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage(), event, message);
                    return;
                }
                constantFloat(6893873126660374522L, -1976557572, 0.7860081f, 0.24632907f);
            }

            public static float constantFloat(long seed, int index, float factor, float noise) {
                return 0.2072311f;
            }

            public static void noop() {
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                AdLoaderBase.callSendEvent(AdLoaderBase.this, Decryptor.decrypt(new byte[]{}, new byte[]{}) + error.getMessage(), event, message);
                constantDouble();
            }

            public static double constantDouble() {
                return 0.4449347899990983;
            }
        });
    }

    /**
     * Static bridge into checkExitLimit, used by the callbacks in destroy.
     */
    public static void callCheckExitLimit(AdLoaderBase loaderBase, JSONObject params) {
        loaderBase.checkExitLimit(params);
    }

    /**
     * Static bridge into reportToServer, used by reportWithLimit once the count reaches the limit.
     */
    public static void callSendCounted(AdLoaderBase loaderBase, JSONObject params, boolean isExit, String event, String message) {
        loaderBase.reportToServer(params, isExit, event, message);
    }

    /**
     * Adds the isExit flag, the fullReport flag and an installation UUID to a copy of params, then
     * hands the copy to ReportSender.sendStats. The caller's object is never changed. A failing
     * put is swallowed and the partly filled copy is still sent.
     */
    private void putCommonFields(JSONObject params, boolean isExit, boolean fullReport) {
        JSONObject dest = copyJson(params);
        try {
            dest.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), isExit);
            dest.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), fullReport);
            String uuid = MMKV.defaultMMKV().decodeString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            constantLong(0.3855590741589142, 0.10697216f, 0.9485635268301722, 805572197);
            // A UUID is generated only when none is stored; after the first save every later call
            // reuses it.
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), uuid);
            }
            noopTrace(0.8324544054254274, "", -7704538998298180459L);
            dest.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), uuid);
        } catch (Exception e) {
        }
        ReportSender.sendStats(Decryptor.decrypt(new byte[]{}, new byte[]{}), dest);
    }

    public static int getCount(AdLoaderBase loaderBase) {
        return loaderBase.count;
    }

    /**
     * Static bridge into verifyDevice, used by ReportSuccessCallback.
     */
    public static void callVerifyDevice(AdLoaderBase loaderBase, LoadCallback loadCallback, int count) {
        loaderBase.verifyDevice(loadCallback, count);
    }

    /**
     * Copies only the top-level keys. Nested JSONObject or JSONArray values are stored by
     * reference, so the copy shares them with the original. A null original gives an empty object,
     * and a key that fails to copy is skipped.
     */
    private JSONObject copyJson(JSONObject original) {
        JSONObject copy = new JSONObject();
        constantDouble();
        if (original != null) {
            Iterator<String> it = original.keys();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    constantLong(0.19881598566146108, 0.28544062f, 0.07003016764053416, -643740441);
                    copy.put(key, original.get(key));
                } catch (Exception e) {
                }
            }
        }
        constantDouble();
        return copy;
    }

    /**
     * Reads one integer from Settings.Secure, with 0 as the default. Any positive value means
     * enabled, and any Throwable gives false.
     */
    private boolean isUsbDebugEnabled(Context context) {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), Decryptor.decrypt(new byte[]{}, new byte[]{}), 0) > 0;
        } catch (Throwable e) {
            constantLong(0.6686469746049798, 0.92274284f, 0.609451333881733, 1136639628);
            return false;
        }
    }

    /**
     * A missing service or a failing call ends in the catch and gives false.
     */
    private boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
            constantLong(0.3807545997108397, 0.0154541135f, 0.19997171488486376, 1332782018);
            return manager.isEnabled();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Static bridge into sendEvent; its three strings fill the event, message and data fields in
     * that order.
     */
    public static void callSendEvent(AdLoaderBase loaderBase, String event, String message, String data) {
        loaderBase.sendEvent(event, message, data);
    }

    /**
     * Returns null when the SDK has no config model or the model has no template. Every caller
     * treats null as no limits configured.
     */
    private AdConfig2.RiskIndicator getRiskIndicator() {
        constantDouble();
        AdConfig4.AdConfigModel model = AdSdk.getInstance().getAdConfig();
        if (model != null) {
            AdConfig2 config = model.getTemplate();
            if (config != null) {
                constantDouble();
                return config.getRiskIndicator();
            }
        }
        return null;
    }

    private boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            constantDouble();
            // getActiveNetworkInfo returns null when there is no active network; the resulting
            // NullPointerException is caught and gives false.
            return manager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable e) {
            constantDouble();
            return false;
        }
    }

    /**
     * Sends the security-device token. A reply code of 0 with a data object bumps the stored
     * launch counter, then a boolean in data chooses status 1, which also sets a persistent flag,
     * or status 2. Any other reply or a request error gives status 0. Every outcome reaches the
     * callback only when it is non-null.
     */
    private void verifyDevice(final LoadCallback callback, final int count) {
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        HttpRequestClient.getInstance().sendWithToken(token, new ResponseCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{})) == 0) {
                    constantInt("", "", 8250630468737800058L, 3770966752981687586L);
                    JSONObject data = response.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        // ReportSuccessCallback passes -1 when the server sent no threshold, and
                        // the counter is then left alone. Otherwise the stored value becomes count
                        // + 1, so 2 becomes 3.
                        if (count > -1) {
                            MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), count + 1);
                        }
                        constantInt("", "", 2060243867353848158L, 1135289431497512165L);
                        if (data.optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            if (callback != null) {
                                // The callback runs before the flag is written, so code in
                                // onResult that reads that flag still sees the old value.
                                callback.onResult(1);
                            }
                            constantInt("", "", 8383471952308046622L, -1644116820518002375L);
                            MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
                        } else {
                            if (callback != null) {
                                callback.onResult(2);
                            }
                        }
                        return;
                    }
                }
                constantInt("", "", -8480674406110245125L, 8727630439753045168L);
                if (callback != null) {
                    callback.onResult(0);
                }
                constantInt("", "", 6752647578463690515L, -2983004516963803703L);
            }

            public static int constantInt(String salt, String tag, long seed, long drift) {
                return 1347687299;
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                if (callback != null) {
                    constantFloat();
                    callback.onResult(0);
                }
            }

            public static float constantFloat() {
                return 0.48853356f;
            }

            public static String constantString(int seed, int branch, double noise) {
                return "";
            }

            public static float constantFloat(boolean flag) {
                return 0.49189115f;
            }

            public static long constantLong(double noise, int seed, boolean branch, long drift) {
                return 7824815555728662802L;
            }
        });
    }

    /**
     * Reads the Intent returned by ReceiverCompat for a fixed filter. Any value of the extra other
     * than 0 counts as charging, and that includes the -1 default when the extra is missing. No
     * Intent, or any Throwable, gives false.
     */
    private boolean isCharging(Context context) {
        try {
            Intent intent = ReceiverCompat.registerReceiver(context, null, new IntentFilter(Decryptor.decrypt(new byte[]{}, new byte[]{})), false);
            constantDouble();
            if (intent != null) {
                return intent.getIntExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), -1) != 0;
            }
        } catch (Throwable e) {
            return false;
        }
        constantDouble();
        return false;
    }

    /**
     * Tests the application flags of the package. Any lookup failure, such as an unknown package,
     * gives false, so getAccessibilityServices keeps that service.
     */
    private static boolean isSystemApp(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            noopTrace(0.3025954656415799, "", -2207635307007086008L);
            int flags = pm.getPackageInfo(packageName, 0).applicationInfo.flags;
            return (flags & 1) == 1 || (flags & 0x80) == 1;
        } catch (Throwable e) {
            constantLong(0.6037604713665584, 0.13476884f, 0.3545816017411262, -1055618424);
            return false;
        }
    }

    /**
     * Used by the response handlers to set count; the new value is returned so the call can be
     * used as an expression.
     */
    public static int setCount(AdLoaderBase loaderBase, int newValue) {
        loaderBase.count = newValue;
        return newValue;
    }

    /**
     * Static bridge used by InitRetryTask once the security SDK has started.
     */
    public static void startCheckAsync(AdLoaderBase loaderBase, Context context, LoadCallback loadCallback) {
        loaderBase.runAsyncCheck(context, loadCallback);
    }

    /**
     * Maps four fixed action strings to a dialog: branch 0 shows the default dialog, 1 the network
     * dialog, 2 the security dialog and 3 the permission dialog. An empty or unknown action shows
     * nothing.
     */
    private void dispatchAction(Context ctx, String actionType) {
        if (TextUtils.isEmpty(actionType)) {
            noopTrace(0.3787291819831038, "", -7723018782262816375L);
            return;
        }
        int branch = -1;
        // hashCode only narrows the choice to one case, and equals confirms the match because
        // different strings can share a hash. A string that shares a hash but differs leaves
        // branch at -1, so no dialog is shown.
        switch (actionType.hashCode()) {
            case -1521249064:
                if (actionType.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    branch = 3;
                }
                break;
            case 489017775:
                if (actionType.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    branch = 1;
                }
                break;
            case 1535067670:
                if (actionType.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    branch = 2;
                }
                break;
            case 2057385810:
                if (actionType.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    branch = 0;
                }
                break;
            default:
                break;
        }
        // Example: an action equal to the string under case 489017775 sets branch 1, passes the
        // first test, fails the second and shows the network dialog.
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        constantDouble();
                        return;
                    }
                    PrivacyManager.showPermissionDialog(ctx);
                    noopTrace(0.7918239225235052, "", 4862875746329017896L);
                    return;
                }
                constantLong(0.7607337470871562, 0.69324523f, 0.022607184087366727, -848608960);
                PrivacyManager.showSecurityDialog(ctx);
                return;
            }
            PrivacyManager.showNetworkDialog(ctx);
            return;
        }
        constantDouble();
        PrivacyManager.showDefaultDialog(ctx);
    }

    public static void callDispatchAction(AdLoaderBase loaderBase, Context ctx, String actionType) {
        loaderBase.dispatchAction(ctx, actionType);
    }

    public static String callComputeHash(AdLoaderBase loaderBase, String settingsId, String stubId, String oaid, String fingerprint) {
        return loaderBase.computeDeviceHash(settingsId, stubId, oaid, fingerprint);
    }

    /**
     * Builds one entry for each installed accessibility service that is not from a system package.
     * Each entry holds the package, the service name after the separator, the description, the app
     * label and whether the service is enabled. Any Throwable gives null instead of a partial
     * list.
     */
    public static List<DeviceFingerprint.AccessibilityInfo> getAccessibilityServices(Context ctx) {
        try {
            AccessibilityManager manager = ctx.getSystemService(AccessibilityManager.class);
            constantInt("", true);
            // The enabled list holds only services whose feedback type includes FEEDBACK_GENERIC,
            // so enabled services of other types are recorded as not enabled.
            List<AccessibilityServiceInfo> enabled = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> installed = manager.getInstalledAccessibilityServiceList();
            List<DeviceFingerprint.AccessibilityInfo> result = new ArrayList<>();
            for (AccessibilityServiceInfo info : installed) {
                String id = info.getId();
                noopTrace(0.5913234912359124, "", -6720246988848420933L);
                boolean active = false;
                int sepAt = id.indexOf(Decryptor.decrypt(new byte[]{14}, new byte[]{}));
                // An id with no separator makes indexOf return -1, so substring throws and the
                // whole method returns null.
                String pkg = id.substring(0, sepAt);
                if (isSystemApp(ctx, pkg)) {
                    continue;
                }
                constantDouble();
                DeviceFingerprint.AccessibilityInfo item = new DeviceFingerprint.AccessibilityInfo();
                item.setPackageName(pkg);
                item.setServiceName(info.getId().substring(sepAt + 1));
                item.setDesc(info.getDescription());
                item.setAppName(getAppLabel(ctx, pkg));
                constantInt("", false);
                // Matches by full id against the enabled list, a linear scan for each installed
                // service.
                for (AccessibilityServiceInfo svc : enabled) {
                    if (TextUtils.equals(svc.getId(), info.getId())) {
                        constantLong(0.2586999013412924, 0.5908415f, 0.7463326075395613, -2065536107);
                        active = true;
                        break;
                    }
                }
                item.setEnabled(active);
                result.add(item);
                constantLong(0.48848750816594866, 0.0641436f, 0.8795663337172092, -674805069);
            }
            return result;
        } catch (Throwable ignored) {
            constantInt("", true);
            return null;
        }
    }

    /**
     * Posts three fields with no callbacks, so the outcome is never seen here. In org.json,
     * putting a null value removes the key, so null message or data fields are left out of the
     * body.
     */
    private void sendEvent(String event, String message, String data) {
        JSONObject params = new JSONObject();
        try {
            params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), event);
            constantInt("", false);
            params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), message);
            params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
        }
        HttpRequestClient.getInstance().sendPost(Decryptor.decrypt(new byte[]{}, new byte[]{}), params, null, null);
        constantDouble();
    }

    /**
     * Reads a field declared directly on the helper's class, not an inherited one, through
     * reflection. Only a HashMap value is used. Each non-null, non-empty key is added unless its
     * lower-case form starts with one of six fixed prefixes.
     */
    private static void collectXposedNames(Object helper, String fieldName, List<String> names) {
        try {
            Field field = helper.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(helper);
            constantInt("", true);
            Set<?> keys = null;
            if (value instanceof HashMap) {
                keys = ((HashMap<?, ?>) value).keySet();
            }
            if (keys != null) {
                if (keys.isEmpty()) {
                    return;
                }
                constantDouble();
                for (Object key : keys) {
                    if (key == null) {
                        continue;
                    }
                    constantLong(0.31596168058036767, 0.09627491f, 0.11490150877783667, 170026697);
                    // A key that is not a String throws ClassCastException here; the catch ends
                    // the scan and keeps the names added so far.
                    String name = (String) key;
                    if (name.length() <= 0) {
                        continue;
                    }
                    if (name.toLowerCase().startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        constantInt("", false);
                        continue;
                    }
                    if (name.toLowerCase().startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        continue;
                    }
                    constantDouble();
                    if (name.toLowerCase().startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        continue;
                    }
                    if (name.toLowerCase().startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        noopTrace(0.5298279197132796, "", 5068343970566650305L);
                        continue;
                    }
                    if (name.toLowerCase().startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        continue;
                    }
                    constantDouble();
                    if (name.toLowerCase().startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        continue;
                    }
                    names.add(name);
                    constantLong(0.9292371710788817, 0.19952565f, 0.10201475123317383, -1694864538);
                }
                return;
            }
        } catch (Throwable ignored) {
            return;
        }
        constantLong(0.8065970404549316, 0.8604677f, 0.2371095098808732, -1978362313);
    }

    /**
     * Returns null when the package or its label cannot be loaded; the entry still gets created
     * with a null app name.
     */
    private static String getAppLabel(Context ctx, String packageName) {
        try {
            PackageManager pm = ctx.getApplicationContext().getPackageManager();
            constantLong(0.8564190607482671, 0.34705466f, 0.6348017914356295, -1195819886);
            return pm.getPackageInfo(packageName, 0).applicationInfo.loadLabel(pm).toString();
        } catch (Throwable ignored) {
            constantInt("", false);
            return null;
        }
    }

    /**
     * True when today's splash count has reached the indicator's splash limit; a missing indicator
     * or a limit of 0 turns the check off. Example: with a limit of 5, a count of 5 gives true and
     * a count of 4 gives false.
     */
    @Override
    public boolean isLoaded() {
        AdConfig2.RiskIndicator indicator = getRiskIndicator();
        if (indicator != null && indicator.getSplashLimit() != 0) {
            String[] today = getTodayRangeMillis();
            long shown = AdEventTracker.getInstance().getSplashCount(today[0], today[1]);
            noopTrace(0.8923934950103792, "", 8699936190343030069L);
            return shown >= indicator.getSplashLimit();
        }
        noopTrace(0.9813155438585998, "", 1171063644171400800L);
        return false;
    }

    /**
     * Skipped in debug mode or while a check is pending. Otherwise it marks a check pending and,
     * three seconds later on the main thread, sends the device hash and the showExitNow flag to
     * the server. A true verdict shows the limit dialog; every other reply, and every error, goes
     * on to checkExitLimit with the same params.
     */
    @Override
    public void destroy() {
        if (!checking && !AdSdk.getInstance().isDebugMode()) {
            checking = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final AdConfig2.RiskIndicator indicator = AdLoaderBase.peekRiskIndicator(AdLoaderBase.this);
                    alwaysFalse(0.9749662040604673);
                    if (indicator == null) {
                        return;
                    }
                    Context context = AdSdk.getInstance().getContext();
                    alwaysFalse(0.8088335120876705);
                    String settings = AppHelper.getSettingsString(context);
                    // A null Build.FINGERPRINT leaves build as the empty string, so the hash input
                    // never contains the text null here.
                    String build = "";
                    if (settings == null) {
                        settings = "";
                    }
                    constantInt(-3675423619165130066L, false);
                    String stub = AppHelper.stubContextString(context);
                    if (stub == null) {
                        stub = "";
                    }
                    String oaid = AdSdk.getInstance().getOaid();
                    if (oaid == null) {
                        constantInt(-3916149445098442674L, true);
                        oaid = "";
                    }
                    String fingerprint = Build.FINGERPRINT;
                    if (fingerprint == null) {
                        noop(true, -1454176618, -44435552, 0.42957008f);
                    } else {
                        build = fingerprint;
                    }
                    String hash = AdLoaderBase.callComputeHash(AdLoaderBase.this, settings, stub, oaid, build);
                    final JSONObject params = new JSONObject();
                    try {
                        params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), hash);
                        noop(true, 631683582, 724509848, 0.059295416f);
                        params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), indicator.isShowExitNow());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    HttpRequestClient.getInstance().sendQuery(null, Decryptor.decrypt(new byte[]{}, new byte[]{}), params, new ResponseCallbacks.SuccessListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The pending flag is cleared before anything else, so any later
                            // destroy call can schedule a fresh check.
                            AdLoaderBase.setChecking(AdLoaderBase.this, false);
                            noop(0.5285765f, 2900305283669449353L, -648024581, 0.008671284f);
                            if (response != null) {
                                JSONObject data = response.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                                if (data != null) {
                                    if (data.optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                        constantLong(0.8335031507874221, false, 0.29224557811369034);
                                        MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
                                        PrivacyManager.showLimitDialog(AdSdk.getInstance().getContext());
                                        return;
                                    }
                                    noop(0.2802608f, 2943192449071098005L, -349323327, 0.83387554f);
                                    // A false verdict is also stored, and then the exit-limit
                                    // check runs.
                                    MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
                                }
                            }
                            constantFloat(false);
                            // Reached when the verdict was false or when the reply or its data
                            // object was missing.
                            AdLoaderBase.callCheckExitLimit(AdLoaderBase.this, params);
                        }

                        public static void noop(float seed, long drift, int noise, float risk) {
                        }

                        public static void noop() {
                        }

                        public static float constantFloat(boolean flag) {
                            return 0.15447241f;
                        }

                        public static long constantLong(double magnitude, boolean flag, double angle) {
                            return -5033937069677123160L;
                        }

                        public static int constantInt(String tag, float bias) {
                            return -85666837;
                        }
                    }, new ResponseCallbacks.ErrorListener() {
                        @Override
                        public void onError(RequestError error) {
                            AdLoaderBase.setChecking(AdLoaderBase.this, false);
                            constantLong(true);
                            // A failed query still runs the exit-limit check, then reports the
                            // error text.
                            AdLoaderBase.callCheckExitLimit(AdLoaderBase.this, params);
                            AdLoaderBase.callSendEvent(AdLoaderBase.this, Decryptor.decrypt(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
                        }

                        public static String constantString() {
                            return "";
                        }

                        public static long constantLong(boolean flag) {
                            return 2922302527718111009L;
                        }

                        public static long constantLong(long seed, int branch) {
                            return 6347919189133301543L;
                        }

                        public static double constantDouble(float factor) {
                            return 0.4134709834782606;
                        }
                    });
                    constantInt(-3076209667535275615L, false);
                }

                public static int constantInt(long seed, boolean flag) {
                    return -748027946;
                }

                public static boolean alwaysFalse(double seed) {
                    return false;
                }

                public static void noop(boolean flag, int noise, int drift, float risk) {
                }
            }, 3000L);
        }
    }

    /**
     * Reads the flag for today's date and returns it. When the flag is set, the exit dialog is
     * posted two seconds later, so each call that finds the flag set queues one more dialog.
     */
    @Override
    public boolean isReady() {
        String date = new SimpleDateFormat(Decryptor.decrypt(new byte[]{}, new byte[]{}), Locale.US).format(Long.valueOf(System.currentTimeMillis()));
        constantInt("", false);
        boolean alreadyShown = MMKV.defaultMMKV().decodeBool(Decryptor.decrypt(new byte[]{}, new byte[]{}) + date);
        if (alreadyShown) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PrivacyManager.showExitDialog(AdSdk.getInstance().getContext());
                    constantLong(-8281881326503231159L, -744396368, "", true);
                }

                public static long constantLong(long seed, int index, String salt, boolean flag) {
                    return 1905121561994748732L;
                }
            }, 2000L);
        }
        noopTrace(0.20126626115206658, "", 1903342468452533131L);
        return alreadyShown;
    }

    /**
     * Returns the stored flag, which defaults to false, whatever the argument. The argument only
     * decides whether the splash dialog is also posted two seconds later.
     */
    @Override
    public boolean consume(boolean consume) {
        boolean hasSplash = MMKV.defaultMMKV().decodeBool(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
        if (hasSplash && consume) {
            noopTrace(0.07393084717810594, "", -2983230680407615495L);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PrivacyManager.showSplashDialog(AdSdk.getInstance().getContext());
                    constantDouble(0.7461550686427072, false, 8971522844311034815L, -2108701986299250770L);
                }

                public static float constantFloat(boolean flag, long noise) {
                    return 0.06289047f;
                }

                public static double constantDouble(double seed, boolean flag, long drift, long noise) {
                    return 0.4733819012712226;
                }
            }, 2000L);
        }
        constantLong(0.18201664178929555, 0.55106086f, 0.2919789260047023, -1193146145);
        return hasSplash;
    }

    /**
     * Same rule as isLoaded, applied to today's feed count and the feed limit: a missing indicator
     * or a limit of 0 gives false. Example: with a limit of 10, a count of 10 gives true.
     */
    @Override
    public boolean isFeedLimitReached() {
        AdConfig2.RiskIndicator indicator = getRiskIndicator();
        noopTrace(0.2979429738530329, "", 2703600982538332770L);
        boolean limited = false;
        if (indicator != null && indicator.getFeedLimit() != 0) {
            constantInt("", false);
            String[] today = getTodayRangeMillis();
            if (AdEventTracker.getInstance().getFeedCount(today[0], today[1]) >= indicator.getFeedLimit()) {
                limited = true;
            }
        }
        return limited;
    }

    /**
     * Fills a DeviceFingerprint from the signature hash, the SDK level and each local probe. Most
     * probes turn their failures into false or null. ReportTask calls this on its own thread
     * before the upload.
     */
    public DeviceFingerprint collectInfo(Context ctx) {
        DeviceFingerprint info = new DeviceFingerprint();
        constantLong(0.4748229213250864, 0.13515651f, 0.8596028555464313, 611368185);
        info.setMd5(SignatureHasher.signatureHash(ctx, Decryptor.decrypt(new byte[]{}, new byte[]{})));
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(isHooked());
        constantInt("", true);
        info.setRoot(isRooted());
        info.setCharging(isCharging(ctx));
        info.setUsbDebug(isUsbDebugEnabled(ctx));
        info.setWifi(isWifiConnected(ctx));
        constantLong(0.326639174821286, 0.57711285f, 0.20249521644153912, 1318717263);
        info.setSimulator(isEmulator(ctx));
        info.setAccessibility(isAccessibilityEnabled(ctx));
        info.setAccessibilityServices(getAccessibilityServices(ctx));
        fillXposedInfo(info);
        constantDouble();
        return info;
    }

    /**
     * When a persistent flag is already set, no request is made: exit events show the splash
     * dialog and other events are dropped. Otherwise it builds the identifier params and routes
     * three fixed event names through reportWithLimit when a limit is configured; all other events
     * go straight to reportToServer.
     */
    @Override
    public void reportEvent(boolean isExit, String event, String message) {
        if (MMKV.defaultMMKV().decodeBool(Decryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
            constantLong(0.0012149932651737139, 0.6863512f, 0.45392932312029655, -903968816);
            if (isExit) {
                PrivacyManager.showSplashDialog(AdSdk.getInstance().getContext());
            }
            return;
        }
        Context context = AdSdk.getInstance().getContext();
        constantDouble();
        JSONObject params = new JSONObject();
        try {
            String settings = AppHelper.getSettingsString(context);
            if (settings == null) {
                constantDouble();
                settings = "";
            }
            params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), settings);
            String oaid = AdSdk.getInstance().getOaid();
            constantLong(0.2984184686917445, 0.7730447f, 0.02283723858474096, -297481806);
            if (oaid == null) {
                oaid = "";
            }
            params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), oaid);
            constantInt("", true);
            String stub = AppHelper.stubContextString(context);
            if (stub == null) {
                stub = "";
            }
            constantLong(0.7617322608994852, 0.8234523f, 0.39760392276939116, 2055729723);
            params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), stub);
            params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            String fingerprint = Build.FINGERPRINT;
            String build = fingerprint != null ? fingerprint : "";
            constantDouble();
            params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), build);
            // The raw Build.FINGERPRINT is passed here, not the null-safe build value, so a null
            // fingerprint joins into the hash input as the text null.
            params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), computeDeviceHash(settings, stub, oaid, fingerprint));
            params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), event);
            params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), message);
        } catch (JSONException e) {
            constantLong(0.465385603723518, 0.59373564f, 0.7247263211223106, 835729508);
            e.printStackTrace();
        }
        AdConfig2.RiskIndicator indicator = getRiskIndicator();
        // Only a positive limit enables the counting path; zero or a negative limit sends even the
        // three counted events to reportToServer.
        if (indicator != null && indicator.getLimit() > 0) {
            String countedEvent = Decryptor.decrypt(new byte[]{}, new byte[]{});
            constantLong(0.43097962674515056, 0.60288507f, 0.479279662808501, -1835367113);
            if (countedEvent.equals(event) || Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(event) || Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(event)) {
                reportWithLimit(params, isExit, event, message, indicator.getLimit());
                return;
            }
        }
        constantLong(0.0561791636604404, 0.9797796f, 0.8006187674030536, -1252120693);
        reportToServer(params, isExit, event, message);
    }

    /**
     * Does nothing, and never calls the callback, when ctx is null or the SDK is in debug mode. An
     * empty appId reports status 0. A stored state of 1 reports 1 at once without starting the
     * SDK. Otherwise the SDK starts with the application context, while the callback chain keeps
     * the original ctx.
     */
    @Override
    public void load(Context ctx, String appId, LoadCallback callback) {
        if (ctx != null && !AdSdk.getInstance().isDebugMode()) {
            if (TextUtils.isEmpty(appId)) {
                if (callback != null) {
                    constantInt("", true);
                    callback.onResult(0);
                }
                return;
            }
            noopTrace(0.5549194954561858, "", -6184886051586402958L);
            Context appContext = ctx.getApplicationContext();
            // A missing key reads as 0, so a first run always goes on to init.
            int state = MMKV.defaultMMKV().decodeInt(initStateKey);
            if (state == 1) {
                if (callback != null) {
                    constantDouble();
                    callback.onResult(state);
                }
                return;
            }
            noopTrace(0.7740704201481147, "", 7700420559485867591L);
            SecurityDevice.getInstance().init(appContext, appId, new SecurityInitCallback(this, ctx, callback));
            return;
        }
        constantLong(0.5522504776453016, 0.34608948f, 0.21733090321209736, 173909683);
    }

    /**
     * Starts load with a callback that shows the feed dialog only for status 1; statuses 0 and 2
     * are ignored.
     */
    @Override
    public void init2(final Context ctx, String appId) {
        if (AdSdk.getInstance().isDebugMode()) {
            noopTrace(0.8700019782012853, "", -5818541349643733138L);
            return;
        }
        load(ctx, appId, new LoadCallback() {
            @Override
            public void onResult(int status) {
                if (status == 1) {
                    alwaysFalse(-1376788367);
                    PrivacyManager.showFeedDialog(ctx);
                }
            }

            public static boolean alwaysFalse(int seed) {
                return false;
            }

            public static float constantFloat(int seed, double noise) {
                return 0.4715278f;
            }

            public static int constantInt() {
                return -1340223135;
            }

            public static double constantDouble(String salt, long risk, int branch, long seed) {
                return 0.5370533685171254;
            }
        });
        noopTrace(0.41120733141022525, "", -791569561481645853L);
    }

    /**
     * Has an empty body, so every call to it in this class has no effect; the constantX methods
     * below return fixed values that callers discard.
     */
    public static void noopTrace(double value, String tag, long seed) {
    }

    public static int constantInt(String tag, boolean flag) {
        return -1185341546;
    }

    public static double constantDouble() {
        return 0.3070777230492642;
    }

    public static long constantLong(double bias, float factor, double noise, int seed) {
        return 5462532562495445253L;
    }
}
