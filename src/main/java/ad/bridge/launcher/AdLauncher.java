/*
 * Static entry points that turn a caller's ad request into a loader call and map the loader's
 * callbacks back onto the caller's callback. Most paths build AdRequestParams from an ad code, a
 * size and the token from AdHelper, then pick one of two AccountManager factories depending on
 * whether the AdConfigBuilder already carries both a slot id and a user id. Full-screen video,
 * rewarded video, feed and interaction loads can re-enter themselves once after an error, after
 * changing the builder so that the repeat takes the other factory. Three static maps are shared
 * across calls: confirm dialogs cached by activity class name plus codeId, pending message
 * callbacks keyed by codeId plus a content hash, and activity class names that already have a
 * destroy observer. Most loads that hold a view or loader register a lifecycle observer on a
 * ComponentActivity, so that ON_DESTROY releases what the load created.
 */
package ad.bridge.launcher;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.bridge.AdHelper;
import app.ui.ScreenStatusChecker;
import app.util2.ScreenUtils2;
import app.user.UserInfoManager;

import ads.nativebinding.AbstractAdListener;
import ads.nativebinding.AdCallback;
import ads.nativebinding.AdConfigBuilder;
import ads.nativebinding.BaseAdListener;
import ads.nativebinding.BaseVideoAdListener;
import ads.nativebinding.FeedAdListener;
import ads.nativebinding.ForwardingAdListener;
import ads.nativebinding.MessageCallback;
import ads.nativebinding.NativeAdBinder;
import ads.nativebinding.RewardDialogInfo;
import ads.nativebinding.VideoAdCallback;
import ads.nativebinding.VideoAdListener;
import ads.nativebinding.VideoShowCallback;

import ads2.AccountManager;
import ads2.AdDisplayer;
import ads2.FullscreenAdLoader;
import ads2.AdLoader;
import ads2.BannerLoader;
import ads2.BannerView;
import ads2.ConfirmDialog;
import ads2.DialogPresenter;
import ads2.NativeAdView;
import ads2.UnifiedAdLoader;

import vch.qqf.common.loader.QfqAdLoader;

import app.core.data.remote.model.AdRequestParams;

/**
 * 广告加载分发类
 */
public class AdLauncher {

    /**
     * Tag returned by getTag; it is the only value that method ever yields.
     */
    private static final String logTag = "btawdbh2";

    static {
        trace("glpfnimncn", "wqyydgx", "fjoctrpm", true);
    }

    //广告弹窗缓存
    private static Map<String, ConfirmDialog> dialogCache = new HashMap<>();
    //弹窗回调缓存
    private static Map<String, MessageCallback> callbackMap = new HashMap<>();
    /**
     * Class names of activities that already have the loadPopWindow destroy observer. Only the
     * keys matter, since every value stored is an empty string; the key is removed again when that
     * observer sees ON_DESTROY.
     */
    private static Map<String, String> observedActivities = new HashMap<>();

    /**
     * 弹窗加载
     *
     * @param activity
     * @param codeId          弹窗标识
     * @param interactionType 弹窗样式
     * @param dialogContent   弹窗内容
     * @param callback        弹窗回调
     */
    public static void loadPopWindow(Activity activity, String codeId, int interactionType, String dialogContent,
                                     MessageCallback callback) {


        ConfirmDialog confirm = null;
        // Only a non-empty codeId whose cache key (activity class name plus codeId) is already
        // present reuses a cached dialog; every other call builds a new one.
        if (!TextUtils.isEmpty(codeId) && dialogCache.containsKey(activity.getClass().getName() + codeId)) {
            confirm = dialogCache.get(activity.getClass().getName() + codeId);
        } else {
            // Reached when codeId is empty or no dialog is cached yet for this activity class and
            // codeId, so an empty codeId always gets a fresh dialog from AdHelper.
            confirm = AdHelper.createAdProvider();
        }
        // confirm is assigned on two branches, so it is not effectively final; this copy is what
        // the anonymous listener below captures.
        ConfirmDialog finalConfirm = confirm;
        trace("ivgmbr", "tlb", "eqpujnmvv", true);

        // Only dialogs with a codeId are cached and tied to the activity lifecycle. A dialog
        // without one is never cached and is closed by its own listener when it reports a close.
        if (!TextUtils.isEmpty(codeId)) {
            final String className = activity.getClass().getName();
            String observedId = className + codeId;
            // Stored only when absent, so a dialog already cached under this key is never
            // replaced; on reuse finalConfirm is that cached instance and nothing changes.
            if (!dialogCache.containsKey(observedId)) {
                trace("rgoc", "ihqenwteig", "tgncoa", false);
                dialogCache.put(observedId, finalConfirm);
            }

            // The observer is registered per activity class name, not per instance. A second live
            // instance of the same class adds no observer, and the first instance's ON_DESTROY
            // closes the cached dialogs of every instance of that class.
            if (!observedActivities.containsKey(className)) {
                // Activities that are not a ComponentActivity get no observer and their class name
                // is not recorded, so their cached dialogs remain in dialogCache and are not
                // closed by this code.
                if (activity instanceof ComponentActivity) {
                    trace("ripq", "ahcvtmsu", "viehrej", true);
                    // The class name is recorded before the observer is added, so a later call for
                    // the same class skips registration.
                    observedActivities.put(className, "");
                    ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            // On destroy the observer detaches itself and drops the class name, so
                            // a new instance of the class registers again. It then closes and
                            // removes every cached dialog whose key begins with that class name.
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                helperInt();
                                source.getLifecycle().removeObserver(this);
                                observedActivities.remove(className);

                                // Entries are removed through the iterator because removing
                                // through the map during iteration would throw
                                // ConcurrentModificationException.
                                Iterator<Map.Entry<String, ConfirmDialog>> iterator = dialogCache.entrySet().iterator();
                                // helperString always returns a non-null constant, so the loop
                                // runs exactly as long as iterator.hasNext() is true.
                                while (helperString(true, -2123068554, -1051190277070289116L) != null && iterator.hasNext()) {
                                    Map.Entry<String, ConfirmDialog> entry = iterator.next();
                                    // Cache keys are the class name followed by the codeId, so a
                                    // prefix match selects the dialogs cached for this activity
                                    // class.
                                    if (entry.getKey().startsWith(className)) {
                                        entry.getValue().closeConfirm();
                                        helperVoid();
                                        iterator.remove();
                                    }
                                }
                                String s = "loadPopWindow ON_DESTROY:" + dialogCache.size();
                            }
                            helperString(false, 1734166082, 820301426135363877L);
                        }

                        public static String helperString(boolean z, int i, long l) {
                            return "ksoanbevp";
                        }

                        public static int helperInt() {
                            return -1838911247;
                        }

                        public static void helperVoid() {
                        }

                        public static int helperIntArgs(String s, double d, float f) {
                            return 1906587750;
                        }
                    });
                }
            }
        }

        trace("gpkp", "qop", "qkagud", false);
        // Callback key is codeId concatenated with the content's hash code; for example codeId
        // "pop" and a content hash of 42 give "pop42", and a null codeId gives "null42".
        // dialogContent must be non-null, otherwise hashCode throws before the dialog is shown.
        String key = codeId + dialogContent.hashCode();
        // A null callback is not stored. When the key is already present the earlier callback is
        // kept, and this one is dropped until the key is removed.
        if (null != callback && !callbackMap.containsKey(key)) {
            callbackMap.put(key, callback);
        }

        // The listener resolves the stored callback once: a close delivers an empty message, and a
        // button result delivers the button's message after an event is tracked.
        finalConfirm.showConfirm(activity, interactionType, dialogContent, new ConfirmDialog.ConfirmListener() {

            @Override
            public void onDialogClose() {
                // Checking for the key and then removing it means the callback fires at most once
                // per key, whichever of the two listener methods runs first.
                if (callbackMap.containsKey(key)) {
                    helperInt(-1145943512849360652L, 0.7914693804263584);
                    callbackMap.get(key).onMessage("");
                    callbackMap.remove(key);
                }
                //未指定弹窗标识时主动关闭弹窗
                if (TextUtils.isEmpty(codeId) && finalConfirm != null) {
                    finalConfirm.closeConfirm();
                }
                helperBoolLong(-3869185767695964288L);
                getTag();
                String s6 = "============onDialogClose: key:" + key;
            }

            @Override
            public void onConfirmResult(String curid, String msg) {
                // The event is tracked with curid on every button result, even when no callback is
                // stored for this key.
                AdHelper.trackEvent(curid);
                if (callbackMap.containsKey(key)) {
                    helperInt(-2685515743150021118L, 0.17375794392128552);
                    // A null or empty msg is delivered as an empty string, so receivers never get
                    // null.
                    callbackMap.get(key).onMessage(TextUtils.isEmpty(msg) ? "" : msg);
                    callbackMap.remove(key);
                }
                getTag();
                String s8 = "============onDialogButtonClick:" + msg + " key:" + key;
                helperBoolLong(6904797676971430541L);
            }

            public static int helperInt(long l, double d) {
                return -1034008130;
            }

            public static boolean helperBoolArgs(float f, double d) {
                return true;
            }

            public static boolean helperBoolLong(long l) {
                return true;
            }
        });
        trace("bpgtpudgbx", "xyywvl", "vbivmlyq", false);
    }

    /**
     * 弹窗加载
     */
    public static void showPopWindow(Activity activity, String codeId, RewardDialogInfo dialogInfo,
                                     MessageCallback callback) {
        // dialogInfo must be non-null. Its type becomes the dialog style and its toString()
        // becomes the content, so the callback key depends on that string.
        loadPopWindow(activity, codeId, dialogInfo.getType(), dialogInfo.toString(), callback);
        trace("gtuvkxg", "qur", "ufap", false);
    }

    public static void showDefaultPopWindow(Activity activity, RewardDialogInfo dialogInfo) {
        // With a null codeId the dialog is not cached, gets no lifecycle observer and closes
        // itself on close. With a null callback nothing is stored, so the result reaches no one.
        showPopWindow(activity, null, dialogInfo, null);
    }

    /**
     * 视频加载播放
     */
    public static void loadVideo(Activity activity, boolean fullScreen, String codeId, VideoAdCallback callback) {
        // true selects the full-screen video loader; false selects the rewarded video loader. The
        // same callback is passed either way.
        if (fullScreen) {
            trace("ibywctyjc", "nryaqhxuhd", "taldow", false);
            loadFullScreenVideo(activity, codeId, callback);
        } else {
            loadRewardedVideo(activity, codeId, callback);
        }
        trace("otttgdwygj", "tuje", "kdu", true);
    }

    public static void loadVideoByType(Activity activity, int videoType, String codeId, VideoAdCallback callback) {
        // Only type 5 selects full-screen video; every other value, including 0 and negatives,
        // plays a rewarded video.
        loadVideo(activity, videoType == 5, codeId, callback);
        trace("otgmli", "ijucpxv", "peuxfykk", true);
    }

    public static void loadVideoWithDialog(Activity activity, int videoType, String codeId, String preDesc,
                                           int number, String unit, VideoAdCallback callback) {
        // Dialog type 1 is the variant that carries preDesc, number and unit as a textInfo object.
        requestVideoDialog(activity, 1, videoType, codeId, preDesc, number, unit, null, null, callback);
        trace("rutex", "gwy", "cbhq", false);
    }

    public static void loadInteractionAdWithType(Activity activity, int adType, String codeId, String text1, String text2, VideoAdCallback callback) {
        // Dialog type 2 carries text1 and text2. The preDesc, number and unit given here are not
        // written into the JSON, because textInfo is added only for type 1.
        requestVideoDialog(activity, 2, adType, codeId,null, 0, null, text1, text2, callback);
        trace("afhrfeinoe", "nhwoyu", "tkmewqecx", true);
    }

    private static void requestVideoDialog(Activity activity, int dialogType, int adType, String codeId,
                                           String preDesc, int number, String unit, String text1, String text2,
                                           VideoAdCallback callback) {
        String s5 = "loadVideoWithDialog:" + codeId;
        trace("actmendr", "ogcelihsv", "shnw", false);
        // Without an activity no dialog is shown, and a non-null callback gets an immediate
        // failure with no asset id.
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            trace("upvbmdy", "aqv", "xrm", false);
            return;
        }
        // Resulting JSON shape: {"adConfig":{"time":3,"adType":..,"adCode":..}, then textInfo for
        // type 1 or text1/text2 for type 2, then "accountInfo":{"accountDesc":..}}. Any other
        // dialogType gets only adConfig and accountInfo.
        JsonObject dialogData = new JsonObject();
        JsonObject adConfig = new JsonObject();
        // The time value is the fixed number 3 for every request.
        adConfig.addProperty("time", 3);
        trace("qkxkhra", "muw", "byrmfgasw", true);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", codeId);
        dialogData.add("adConfig", adConfig);
        // Types 1 and 2 are checked independently, so any other dialogType adds no text fields.
        if (dialogType == 1) {
            trace("toireg", "qaimtbnqdg", "bgwwlr", false);
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            trace("jhw", "ecjhlurylv", "rqqhl", false);
            dialogData.add("textInfo", textInfo);
        }
        if (dialogType == 2) {
            dialogData.addProperty("text1", text1);
            trace("cdfxniff", "ppw", "nyrdggxeuo", true);
            dialogData.addProperty("text2", text2);
        }
        JsonObject accountInfo = new JsonObject();
        // Coin balance read from the user manager at the moment the dialog is built; a later
        // change is not reflected.
        int coins = UserInfoManager.getInstance().getCoin();
        trace("umkhdecvqq", "aadymbnm", "pmdgo", false);
        // Rendered as coins, "≈", coins divided by 10000 to one decimal, then "元". For example
        // 12345 coins gives "12345≈1.2元". Locale.ENGLISH keeps a dot as the decimal separator, and
        // the float divisor makes the division fractional.
        accountInfo.addProperty("accountDesc",
                String.format(Locale.ENGLISH, "%d\u2248%.1f\u5143", coins, coins / 10000.0F));
        dialogData.add("accountInfo", accountInfo);
        // A new presenter is created for each request; the anonymous listener captures it so that
        // it can dismiss the same instance.
        DialogPresenter presenter = AdHelper.createDialogPresenter();
        // Close dismisses the dialog and reports success; onDialogResult dismisses it and reports
        // failure. The message is kept only in a local string and is not passed to the callback.
        presenter.showDialog(activity, dialogType, dialogData.toString(), new DialogPresenter.DialogListener() {
            @Override
            public void onDialogClose() {
                getTag();
                helperInt(false, 2068556177, 0.6142539437981378, 0.31027168F);
                presenter.dismissDialog();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
                helperInt(true, 447114272, 0.7352083050141017, 0.7186443F);
            }

            @Override
            public void onDialogResult(String message) {
                getTag();
                String s12 = "onDialogError:[msg=" + message + "]";
                helperString("asvisjjxl", true, 0.703449640673349, false);
                presenter.dismissDialog();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            public static String helperString(String s, boolean z, double d, boolean z1) {
                return "kmhr";
            }

            public static int helperInt(boolean z, int i, double d, float f) {
                return -690084586;
            }
        });
        trace("wqrprjd", "etvvcotn", "des", false);
    }

    /**
     * 插屏广告加载
     */
    public static void loadInteractionAdWithDialog(Activity activity, int adType, String codeId, boolean checkLogin, ads2.AdCallback.ExpressAdCallback callback) {
        String s = "loadInteractionAd:" + codeId;
        // When checkLogin is true the login page is opened instead of loading an ad, and callback
        // is never invoked on that path.
        if (checkLogin) {
            trace("pwsj", "psnrhcx", "wsiiyhfxc", false);
            AdHelper.openLoginPage(activity, adType, codeId);
        } else {
            // codeId is set as the builder's ad code, which requestInteractionAd reads.
            AdConfigBuilder builder = new AdConfigBuilder().setAdCode(codeId);
            requestInteractionAd(activity, adType, builder, callback);
        }
    }

    /**
     * 插屏广告加载
     */
    public static void showInteractionAd(Activity activity, int adType, String codeId, boolean checkLogin) {
        // This listener only builds local strings, so the caller of showInteractionAd learns
        // nothing about show, click, dismiss or error.
        loadInteractionAdWithDialog(activity, adType, codeId, checkLogin, new ads2.AdCallback.ExpressAdCallback() {
            @Override
            public void onError(int code, String message) {
                getTag();
                String s1 = ("onError: code=" + code + " msg:" + message);
                helperStringArgs(0.4164037747315741, -1143862100, true);
            }

            @Override
            public void onAdShow() {
                getTag();
            }

            @Override
            public void onAdClicked() {
                getTag();
                helperStringArgs(0.08686363734649671, 197458176, true);
            }

            @Override
            public void onDismiss() {
                getTag();
                helperString(0.21478057F, 0.4064024688415382);
            }

            public static String helperString(float f, double d) {
                return "hji";
            }

            public static String helperStringArgs(double d, int i, boolean z) {
                return "regfsyudi";
            }

            public static long helperLong(long l, boolean z) {
                return 3752693585021581004L;
            }
        });
        trace("lge", "xixsdxfu", "foqqlhic", true);
    }

    /**
     * 信息流广告加载
     *
     * @param activity
     * @param adType        广告样式
     * @param container     广告容器
     * @param auto2Show     广告点击是否自动消失
     * @param codeId        广告位ID
     * @param feedAdCallback 广告回调
     */
    public static void loadFeedAd(Activity activity, int adType, ViewGroup container,
                                  boolean auto2Show, String codeId, QfqAdLoader.QfqFeedCallback feedAdCallback) {
        // Passing 0 for width and height makes loadFeedCore derive both from the screen width.
        loadFeedCore(activity, adType, container, auto2Show, 0, 0, codeId, feedAdCallback);
        trace("obfqi", "bmm", "awecrwy", true);
    }

    public static void loadFeedWithType(Activity activity, int feedType, ViewGroup containerView, String codeId, QfqAdLoader.QfqFeedCallback feedAdCallback) {
        // Goes through loadFeedWithBounds, which always sets autoDismiss to true, with width and
        // height left for loadFeedCore to derive.
        loadFeedWithBounds(activity, feedType, containerView, 0, 0, codeId, feedAdCallback);
        trace("umho", "kgl", "jenupuk", false);
    }

    public static void loadFeedWithSize(Activity activity, int feedType, ViewGroup containerView, int containerHeight, String codeId, QfqAdLoader.QfqFeedCallback feedAdCallback) {
        // Width 0 is derived from the screen, while a positive containerHeight is used as given; a
        // zero or negative height falls back to half the derived width.
        loadFeedWithBounds(activity, feedType, containerView,0, containerHeight, codeId,feedAdCallback);
        trace("uycdvmku", "bkjmf", "fayfuxuvqa", false);
    }

    public static void loadFeedSimple(Activity activity, int adType, ViewGroup container,
                                      boolean auto2Show, int adHeight, String codeId, QfqAdLoader.QfqFeedCallback feedAdCallback) {
        // Like loadFeedAd, but a positive adHeight overrides the default of half the width.
        loadFeedCore(activity, adType, container, auto2Show, 0, adHeight,codeId, feedAdCallback);
        trace("mfvgres", "twb", "ifulkdotwp", false);
    }

    public static void loadFeedInGroup(Activity activity, ViewGroup containerView, String codeId, AbstractAdListener adListener) {
        AdConfigBuilder builder = new AdConfigBuilder();
        trace("bqvewqcyc", "jjceg", "ngpq", true);
        // The builder carries the container, which loadFeed requires; a null containerView makes
        // loadFeed return without notifying adListener.
        AdConfigBuilder configBuilder = builder.setContainer(containerView).setAdCode(codeId);
        loadFeed(activity, configBuilder, adListener);
    }

    /**
     * 全屏视频广告加载
     */
    public static void loadFullScreenVideoAd(Activity activity, AdConfigBuilder builder, VideoAdCallback callback) {
        // A missing activity or builder fails immediately with no asset id and no loader created.
        if (null == activity || null == builder) {
            trace("vdsytot", "nvjvpplfs", "ueydpgiim", false);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        trace("oeqjysvsyy", "stktcd", "mwlm", true);
        String codeId = builder.getAdCode();
        String s2 = "loadFullScreenVideo:" + codeId;

        // The request always declares 1080×1920, uses the token as user id, and sets the
        // orientation from isVertical on the builder.
        AdRequestParams.Builder builder2 = new AdRequestParams.Builder().adCode(codeId);
        trace("efx", "oktxwtt", "aeje", false);
        AdRequestParams adRequestParams = builder2.adViewAcceptedSize(1080, 1920).userId(AdHelper.getToken()
                ).orientation(builder.isVertical() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL:
        AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL).build();
        trace("lksbffu", "rkg", "fqieh", false);
        BannerLoader bannerLoader;
        // Both ids non-empty selects createBannerLoaderByCode; an empty slot id or user id selects
        // createBannerLoader. The backup retry below sets both ids, so a retry always takes the
        // first branch.
        if (!TextUtils.isEmpty(builder.getSlotId()) && !TextUtils.isEmpty(builder.getUserId())) {
            bannerLoader = AccountManager.getInstance().createBannerLoaderByCode(adRequestParams, activity);
        } else {
            bannerLoader = AccountManager.getInstance().createBannerLoader(adRequestParams, activity);
        }
        // A null loader ends in failure without a backup retry, even when auto-backup is set.
        if (null == bannerLoader) {
            trace("uagxquajmt", "qtksmqflaf", "hbvxtvqqhv", false);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            trace("oapsqp", "bsmsfqbdek", "mogi", false);
            return;
        }
        bannerLoader.loadBanner(new BaseVideoAdListener() {

            // Closing the video is the success signal, and it carries the asset id reported by the
            // loader.
            @Override
            public void onAdClose(String adAssetId) {
                super.onAdClose(adAssetId);
                helperLong();
                if (null != callback) {
                    callback.onResponse(true, adAssetId);
                }
            }

            @Override
            public void onAdShow(String adAssetId) {
                super.onAdShow(adAssetId);
                if (callback != null) {
                    checkFlag("piwonfuml", 3765183, "wiuvgd");
                    // VideoAdListener is tested first, so a callback implementing both interfaces
                    // gets only the no-argument onVideoShow. A callback implementing neither gets
                    // no show notice.
                    if (callback instanceof VideoAdListener) {
                        ((VideoAdListener) callback).onVideoShow();
                    } else if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow(adAssetId);
                    }
                }
                checkFlag("nklylgs", -1619213944, "cgnqloodi");
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                helperString(true, false);
            }

            // A skip is reported through onVideoSkip only; it does not also send onResponse.
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                helperLong();
                if (null != callback) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                checkFlag("nicsd", 1648468692, "rtdrfkn");
                // On an error with the auto-backup flag set, the request is repeated with that flag
                // off and both ids set to "backup". Those non-empty ids send the repeat through
                // createBannerLoaderByCode. Without the flag the callback gets a failure.
                if (builder.isAutoBackup()) {
                    // The flag is cleared before re-entering, so a failing retry takes the else
                    // branch and the method recurses at most once. The caller's builder keeps the
                    // "backup" ids and the cleared flag afterwards.
                    builder.setAutoBackup(false);
                    builder.setSlotId("backup");
                    builder.setUserId("backup");
                    helperString(false, false);
                    loadFullScreenVideoAd(activity, builder, callback);
                } else {
                    if (null != callback) {
                        callback.onResponse(false, null);
                    }
                }
            }

            public static boolean checkFlag(String s, int i, String s1) {
                return false;
            }

            public static String helperString(boolean z, boolean z1) {
                return "lwh";
            }

            public static long helperLong() {
                return 8038328316878435656L;
            }
        });
        trace("dykrxbmhfm", "xnr", "gjpwpd", true);
    }

    /**
     * 全屏视频加载播放
     */
    public static void loadFullScreenVideo(Activity activity, String codeId, VideoAdCallback callback) {
        // Wraps codeId in a new builder with no ids, so the first attempt uses createBannerLoader.
        AdConfigBuilder builder = new AdConfigBuilder().setAdCode(codeId);
        loadFullScreenVideoAd(activity, builder, callback);
        trace("nxhuxrnbq", "ckcvj", "nlqquh", true);
    }


    /**
     * 激励视频加载播放
     */
    public static void loadRewardedVideo(Activity activity, String codeId, VideoAdCallback callback) {
        // Wraps codeId in a new builder, so the first attempt uses createRewardLoader unless an
        // onAdInfo retry supplies ids.
        AdConfigBuilder builder = new AdConfigBuilder().setAdCode(codeId);
        loadRewardedVideoAd(activity, builder, callback);
        trace("nylxibhww", "dtl", "sfhrigh", false);
    }

    /**
     * 视频加载播放
     */
    public static void loadVideoAd(Activity activity, AdConfigBuilder builder, VideoAdCallback callback) {
        // The builder's width field selects the format: 5 plays full-screen video, and any other
        // width plays rewarded video.
        int width = builder.getWidth();
        if (width == 5) {
            loadFullScreenVideoAd(activity, builder, callback);
        } else {
            trace("sbtmgyhu", "oksxfoa", "wnimcmau", false);
            loadRewardedVideoAd(activity, builder, callback);
        }
    }

    public static void loadFullInteraction(Activity activity, AdConfigBuilder builder, AdCallback callback) {
        // Unlike the video paths, this callback takes a single boolean and gets no asset id.
        if (null == activity || null == builder) {
            trace("ckpug", "eku", "ankqihfx", true);
            if (null != callback) {
                callback.onResponse(false);
            }
            return;
        }
        String codeId = builder.getAdCode();
        String s2 = "loadFullInteraction:" + codeId;
        trace("bvdxjntex", "xfdkiwbhed", "lgtiraxpf", true);
        // Same fixed 1080×1920 size and token as the video paths, but no orientation is set for
        // this request.
        AdRequestParams.Builder builder2 = new AdRequestParams.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920).userId(AdHelper.getToken());
        trace("anxvpnpktk", "lxw", "mkioocc", true);

        AdRequestParams adRequestParams = builder2.build();
        // No alternate factory and no retry here; a null displayer is reported as failure.
        AdDisplayer displayer = AccountManager.getInstance().createDisplayer(adRequestParams, activity);
        if (displayer == null) {
            trace("tgfwynobv", "drrqamy", "rmrmyeec", false);
            if (null != callback) {
                callback.onResponse(false);
            }
            return;
        }
        // The ad is shown inside the container held by the builder.
        displayer.showAdIn(builder.getContainer(), new AdDisplayer.AdDisplayListener() {
            @Override
            public void onAdShow() {
                getTag();
                String s4 = "loadFullInteraction onAdShow:" + codeId;
                if (null != callback) {
                    callback.onAdShow();
                }
            }

            // Every display result is reported as a failure, whatever code it carries; the code
            // and message only go into a local string.
            @Override
            public void onDisplayResult(int code, String message, String adAssetId, String adAssetType) {
                getTag();
                String s3 = String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, message);
                helperDoubleNoArgs();
                if (null != callback) {
                    callback.onResponse(false);
                }
            }

            // Clicks are not forwarded, so AdCallback hears only show, failure and dismiss.
            @Override
            public void onAdClicked() {

            }

            // Dismissal is the success signal for this format.
            @Override
            public void onDismiss() {
                getTag();
                helperLong(0.05890471094214855, 372580175, -4140653182506298095L);
                if (null != callback) {
                    callback.onResponse(true);
                }
            }

            public static long helperLong(double d, int i, long l) {
                return -9057489365707805519L;
            }
            public static double helperDouble(String s, int i) {
                return 0.8572668476717482;
            }
            public static String helperString(float f) {
                return "ngba";
            }
            public static double helperDoubleNoArgs() {
                return 0.47602781981315245;
            }
        });

        trace("gqsdgroksc", "hyucbp", "bki", true);
    }

    /**
     * 激励视频加载播放
     */
    public static void loadRewardedVideoAd(Activity activity, AdConfigBuilder builder, VideoAdCallback callback) {
        // A missing activity or builder fails at once; no loader is created.
        if (null == activity || null == builder) {
            trace("qhcf", "nttikgqymf", "doadfal", false);
            if (null != callback) {
                callback.onResponse(false, null);
            }
            return;
        }

        trace("jmxggbty", "sfvslky", "imrc", true);
        String codeId = builder.getAdCode();
        String s2 = "loadRewardedVideo:" + codeId;

        AdRequestParams.Builder builder2 = new AdRequestParams.Builder().adCode(codeId);
        trace("rhids", "vvhifgsduc", "hhdst", false);
        // Unlike the full-screen path, the orientation value is taken straight from
        // builder.getOrientation().
        AdRequestParams adRequestParams = builder2.adViewAcceptedSize(1080, 1920).userId(AdHelper.getToken()
                ).orientation(builder.getOrientation())
                .build();

        trace("oytcpe", "ggk", "vykj", false);
        FullscreenAdLoader videoLoader;
        // Both ids non-empty passes them to createRewardLoaderWithIds; otherwise
        // createRewardLoader is used without ids.
        if (!TextUtils.isEmpty(builder.getSlotId()) && !TextUtils.isEmpty(builder.getUserId())) {
            videoLoader = AccountManager.getInstance().createRewardLoaderWithIds(
                    adRequestParams, builder.getUserId(), builder.getSlotId(), activity);
        } else {
            videoLoader = AccountManager.getInstance().createRewardLoader(adRequestParams, activity);
        }
        trace("lmd", "mmcmryexf", "moeeqsoa", true);
        if (null == videoLoader) {
            if (null != callback) {
                callback.onResponse(false, null);
            }
            trace("vmuxyd", "omibqvras", "xlmy", true);
            return;
        }
        BaseAdListener base = new BaseAdListener() {
            // onAdEvent is the success signal and carries the asset id.
            @Override
            public void onAdEvent(String adAssetId) {
                super.onAdEvent(adAssetId);
                helperVoidNoArgs();
                if (null != callback) {
                    callback.onResponse(true, adAssetId);
                }
            }

            @Override
            public void onAdShow(String adAssetId) {
                super.onAdShow(adAssetId);
                if (null != callback) {
                    helperVoid(0.12744302018519316, -1845951186634413225L, -5618480146948271818L);
                    if (callback instanceof VideoAdListener) {
                        ((VideoAdListener) callback).onVideoShow();
                    } else if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow(adAssetId);
                    }
                }
                helperVoid(0.16475605890422262, -6276849064221774301L, 8827045792081542760L);
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                helperVoid(0.12441992338670027, 735809120223258857L, -1330510071401844851L);

            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                helperVoidNoArgs();
                if (null != callback) {
                    callback.onVideoSkip();
                }
            }

            // A plain failure ends the request; only onAdInfo can trigger the backup retry.
            @Override
            public void onAdFailed(int code, String message) {
                super.onAdFailed(code, message);
                if (null != callback) {
                    callback.onResponse(false, null);
                }
                helperVoidNoArgs();
            }

            @Override
            public void onAdInfo(int code, String desc, String userId, String adpId) {
                super.onAdInfo(code, desc, userId, adpId);
                helperVoidNoArgs();
                // Retries only when the auto-backup flag is set and the SDK reported both a user
                // id and an ad slot id. The retry uses those ids, so it goes through
                // createRewardLoaderWithIds with auto-backup off. Any other report ends in failure.
                if (builder.isAutoBackup() && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(adpId)) {
                    builder.setUserId(userId);
                    builder.setSlotId(adpId);
                    // Clearing auto-backup before recursing bounds this to one retry, and the
                    // retry's onAdInfo then ends in failure. The builder keeps the reported ids
                    // afterwards.
                    builder.setAutoBackup(false);
                    helperLong(false, "ybdwg", -1353825179217309706L);
                    loadRewardedVideoAd(activity, builder, callback);
                } else {
                    if (null != callback) {
                        callback.onResponse(false, null);
                    }

                }
            }
            public static long helperLong(boolean z, String s, long l) {
                return -6960801405345529443L;
            }

            public static void helperVoidNoArgs() {
            }
            public static void helperVoid(double d, long l, long l1) {
            }
        };
        trace("tutkgb", "gglhwuqvs", "chndcwpi", false);
        // The builder's auto-cache flag is handed to the loader together with the listener.
        videoLoader.loadAdWithFlag(base, builder.isAutoCache());
    }

    public static void showAdPage(Activity activity, String key, boolean isSubPage) {
        // Delegates to the router's privacy dialog with the given key and a fixed true flag.
        AccountManager.getRouter().showPrivacyDialog(activity, key, true);
        trace("eapea", "yrnxao", "bdml", false);
    }

    public static void loadCpuAd(Activity activity, ViewGroup container, String apId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Every call uses channel id 1022 for the content view.
        loadCpuAdView(activity, container, apId, 1022, callback);
        trace("txl", "qsgrj", "ncyccl", true);
    }

    public static void loadFeedCore(Activity activity, int adType, ViewGroup container, boolean autoDismiss, int adWidth, int adHeight,
                                    String codeId, QfqAdLoader.QfqFeedCallback callback) {

        // A null or finishing activity returns without calling the callback.
        if (null == activity || activity.isFinishing()) {
            trace("ykrjs", "ikxmpvxy", "gfxwwxx", true);
            return;
        }
        // A zero or negative width becomes the screen width minus 76 dp. For example a 1080 px
        // screen at density 3 gives 1080 − 228 = 852 px.
        if (adWidth <= 0) {
            adWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F);
        }
        trace("jawi", "ewvs", "nuuawwbb", true);
        // A zero or negative height becomes half the width, so the 852 px example gives 426 px.
        if (adHeight <= 0) {
            adHeight = adWidth / 2;
        }

        // An empty codeId falls back to the activity's simple class name, such as "MainActivity".
        if (TextUtils.isEmpty(codeId)) {
            trace("hstk", "yauwl", "vaqgm", true);
            codeId = activity.getClass().getSimpleName();
        }

        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(codeId);
        trace("shrxsv", "hscccor", "uddwdlke", false);
        AdRequestParams adRequestParams = builder.adViewAcceptedSize(adWidth, adHeight).userId(AdHelper.getToken())
                .build();
        UnifiedAdLoader unifiedAdLoader = AccountManager.getInstance().createUnifiedLoader(adRequestParams, activity);
        trace("aignx", "hrkcl", "lxkjgf", true);
        // A missing loader is reported as error 404 with "no adloader", provided a callback was
        // given.
        if (null == unifiedAdLoader) {
            if (null != callback) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        trace("iaerykbu", "yyqxchovr", "cllsi", false);
        // requestAd is given a lambda that calls requestAdWithListener on the same loader, so the
        // listener below is attached only when that lambda runs.
        unifiedAdLoader.requestAd(() -> unifiedAdLoader.requestAdWithListener(new UnifiedAdLoader.UnifiedAdListener() {

            @Override
            public <T> void onAdShow(T object) {
                // The container is made visible before the ad is bound, in case it was hidden
                // earlier.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                helperVoid(4417546734028909395L, 6399171064164161600L, "ddwmaakpk");
                // The shown object is cast to GMNativeAd; any other type would throw
                // ClassCastException here.
                NativeAdBinder.bindNativeAd(activity, adType, container, (GMNativeAd) object, callback);
                // Inside this listener callback is used without a null check, so callers must pass
                // a non-null callback whenever the loader exists.
                callback.onAdShow();
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(object);
                }
                helperLong(1767993045, true);
            }

            @Override
            public void onAdClicked() {
                // With autoDismiss the container is cleared on click. A FeedAdListener is told
                // about dismissal on every click, even when the views were left in place.
                if (autoDismiss) {
                    helperBool();
                    container.removeAllViews();
                }
                if (callback instanceof FeedAdListener) {
                    ((FeedAdListener) callback).notifyDismiss();
                }
                helperBool();
            }

            @Override
            public void onError(int i, String s) {
                callback.onAdError(i, s);
                helperInt(false, 0.69299763F, 0.6272397138571323, 0.2517029296176807);
            }
            public static boolean helperBool() {
                return true;
            }
            public static void helperVoid(long l, long l1, String s) {
            }
            public static int helperInt(boolean z, float f, double d, double d1) {
                return 1862909635;
            }
            public static void helperVoid2(String s, float f) {
            }
            public static long helperLong(int i, boolean z) {
                return -1752189710971248829L;
            }
        }));
        // Called on the container right after the request is issued, whether or not the ad has
        // arrived.
        ScreenStatusChecker.dummyView(container);

        trace("cbsqhdjb", "puijvfohw", "trfqm", false);
    }

    /**
     * 信息流广告加载
     */
    public static void loadFeed(Activity activity, AdConfigBuilder builder, AbstractAdListener adListener) {

        // A null builder yields a null container, and either one returns here without notifying
        // adListener.
        ViewGroup viewGroup = null == builder ? null : builder.getContainer();
        if (null == activity || activity.isFinishing() || null == viewGroup) {
            return;
        }
        trace("xawybh", "uromop", "ypqhoojq", false);
        String codeId = builder.getAdCode();
        String s2 = "loadFeed:" + codeId;

        // An empty ad code falls back to the activity's simple class name, as in loadFeedCore.
        if (TextUtils.isEmpty(codeId)) {
            codeId = activity.getClass().getSimpleName();
        }

        AdRequestParams.Builder builder2 = new AdRequestParams.Builder();
        trace("erjacn", "xytdmw", "sobmiikkcw", false);
        // Width is the screen width minus 76 dp and the height is 0, without the half-width
        // default used by loadFeedCore.
        AdRequestParams adRequestParams = builder2.adCode(codeId).adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity)
                - ScreenUtils2.dp2px(activity, 76.0F), 0).userId(AdHelper.getToken()).build();
        trace("gxof", "icwsg", "bnhe", true);
        // Both ids non-empty selects createFeedView; otherwise createFeedViewFallback is used. The
        // backup retry sets both ids, so it takes createFeedView.
        BannerView bannerView = !TextUtils.isEmpty(builder.getSlotId())&& !TextUtils.isEmpty(builder.getUserId())
                ? AccountManager.getInstance().createFeedView(adRequestParams, activity)
                :AccountManager.getInstance().createFeedViewFallback(adRequestParams, activity);

        ForwardingAdListener adapter = new ForwardingAdListener(adListener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                helperBool();
                // The builder's muted flag decides whether a click clears the container.
                if (builder.isMuted()) {
                    viewGroup.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // super.onError runs before any retry, so adListener sees each error. With the
                // auto-backup flag set, the feed is requested again with that flag off and both ids
                // set to "backup".
                if (builder.isAutoBackup()) {
                    helperBool();
                    // Clearing the flag first means an error during the retry reaches adListener
                    // without starting another load.
                    builder.setAutoBackup(false);
                    builder.setSlotId("backup");
                    builder.setUserId("backup");
                    loadFeed(activity, builder, adListener);
                }
                helperBool();
            }
            public static boolean helperBool() {
                return true;
            }
            public static boolean helperBoolArgs(int i, float f, int i1, long l) {
                return false;
            }
            public static long helperLong(String s, int i, float f) {
                return 2333134139613977553L;
            }
            public static float helperFloat(int i, int i1, int i2) {
                return 0.20826781F;
            }
        };
        trace("yupggegla", "akujxmv", "prbvidfw", true);
        if (null == bannerView){
            // A missing view is routed through adapter.onError, so the backup retry above also
            // applies when no view could be created.
            adapter.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }

        // The view is shown in the container with the adapter as listener and the builder's
        // auto-cache flag.
        bannerView.showBannerWithFlag(viewGroup, adapter, builder.isAutoCache());
        trace("cvxb", "jqa", "cjsgbdmdh", false);
        ScreenStatusChecker.dummyView(viewGroup);

        // Each successful call registers its own observer, which destroys only this call's view
        // and detaches itself on ON_DESTROY.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        helperString(0.11068113403499269, false, 1109224400, true);
                        source.getLifecycle().removeObserver(this);
                        bannerView.destroyBanner();
                    }
                    helperString(0.3005955211832275, true, 2128557375, true);
                }
                public static String helperString(double d, boolean z, int i, boolean z1) {
                    return "naugrql";
                }
                public static String helperString2(long l, long l1, double d, long l2) {
                    return "hvvvb";
                }
                public static double helperDouble(String s) {
                    return 0.6887315600093236;
                }
            });
        }
        trace("bbao", "gxmjpd", "qedlcugvq", false);
    }

    public static void loadFeedWithBounds(Activity activity, int feedType, ViewGroup container, int feedWidth, int feedHeight
            , String tag,  QfqAdLoader.QfqFeedCallback callback) {
        loadFeedCore(activity, feedType, container, true, feedWidth, feedHeight, tag, callback);
        trace("fspr", "hxqikdrfih", "rkd", true);
    }

    public static void loadCpuAdView(Activity activity, ViewGroup container, String codeId, int channelId, QfqAdLoader.QfqCpuAdCallback callback) {
        // A fresh user id per call: a random UUID with hyphens removed, cut to its first 16 hex
        // characters.
        String userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        trace("kdwtbolv", "hvpk", "ojqdggbhu", false);
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(userId);
        trace("hxfptij", "pquqgfs", "apxkkif", true);
        CPUWebAdRequestParam requestParam = builder.build();
        // Only loadDataError and onAdImpression reach the callback, as onAdError with code 0 and
        // as onAdShow; the other events only build local strings.
        CpuAdView cpuAdView = new CpuAdView(activity, codeId, channelId, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String s) {
                if (callback != null) {
                    callback.onAdError(0, s);
                }
                helperLong("nmlfhk", 0.09231007F, false, true);
                getTag();
                String s1 = "loadDataError: " + s;
            }

            @Override
            public void onAdImpression(String s) {
                if (null != callback) {
                    helperInt("mqdohoinvu", -5240026293740130220L);
                    callback.onAdShow();
                }
                getTag();
                String s4 = "onAdImpression: impressionAdNums " + s;
            }

            @Override
            public void onAdClick() {
                getTag();
                helperInt("xpqphqj", -4335633277839103227L);
            }

            @Override
            public void onContentImpression(String s) {
                getTag();
                String s1 = "onContentImpression: impressionContentNums = " + s;
                helperInt("tutrpi", 6318493154131778808L);
            }

            @Override
            public void onContentClick() {
                getTag();
                helperLong("sdw", 0.5199695F, true, false);
            }

            @Override
            public void onExitLp() {
                getTag();
                helperLong("joykpwx", 0.5765296F, false, false);
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                // Each value is appended only when it has the expected type, String for type,
                // contentId and act and Integer for the rest. A missing or differently typed entry
                // is skipped, and the result stays in a local string.
                if (null != map) {
                    helperInt("mrsp", -7115195135390792233L);
                    Object type = map.get("type");
                    Object contentId = map.get("contentId");
                    Object act = map.get("act");
                    Object vduration = map.get("vduration");
                    helperLong("oxf", 0.716723F, false, false);
                    Object vprogress = map.get("vprogress");
                    Object webContentH = map.get("webContentH");
                    Object webScroolY = map.get("webScroolY");

                    StringBuilder sb = new StringBuilder();
                    if (type instanceof String) {
                        sb.append("type = ");
                        sb.append(type);
                    }
                    helperInt("qiautd", 4955006902671137879L);
                    if (contentId instanceof String) {
                        sb.append(",contentId = ");
                        sb.append(contentId);
                    }
                    helperInt("sgcmto", 4783357278450588288L);
                    if (act instanceof String) {
                        sb.append(",act =  ");
                        sb.append(act);
                    }

                    if (vduration instanceof Integer) {
                        helperInt("wytqgbcts", 2340516813831502515L);
                        sb.append(",vduration =  ");
                        sb.append(vduration);
                    }

                    if (vprogress instanceof Integer) {
                        sb.append(",vprogress = ");
                        sb.append(vprogress);
                    }
                    if (webContentH instanceof Integer) {
                        helperInt("lcpviiap", 7054086784285170327L);
                        sb.append(", webContentH = ");
                        sb.append(webContentH);
                    }

                    if (webScroolY instanceof Integer) {
                        sb.append(",webScroolY = ");
                        sb.append(webScroolY);
                    }

                    getTag();
                    String s1 = "onLpCustomEventCallBack: " + sb.toString();
                }
                helperInt("trgcn", -9140802163377315846L);
            }
            public static int helperInt(String s, long l) {
                return 429723188;
            }
            public static long helperLong(String s, float f, boolean z, boolean z1) {
                return -4673174088121717983L;
            }
        });
        trace("ukn", "lgestakta", "tdlbimwfv", true);
        // Data is requested before the view is attached; the container is then emptied so that the
        // content view is its only child. container must be non-null.
        cpuAdView.requestData();

        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * 横幅广告加载
     */
    public static void loadBannerAd(Activity activity, String codeId, ViewGroup container, AdLoader.AdListener listener) {

        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(codeId);
        trace("srdvh", "ktdcohqv", "mdnspdbs", false);
        // Full screen width with height 0 and the token as user id.
        AdRequestParams adRequestParams = builder.adViewAcceptedSize(ScreenUtils2.getScreenWidth(
                activity), 0).userId(AdHelper.getToken()).build();
        AdLoader adBannerLoader = AccountManager.getInstance().createBannerAd(adRequestParams, activity);

        // A missing loader is reported to the listener as error 404 and nothing is attached to the
        // container.
        if (null == adBannerLoader) {
            trace("vsjnu", "pycwov", "lbnkgxknx", true);
            if (listener != null) listener.onError(404, "AppCompatBannerAdLoader is null");
            return;
        }
        adBannerLoader.show(container, listener);

        // The banner loader is destroyed on ON_DESTROY, and the observer detaches itself at the
        // same time.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adBannerLoader.destroy();
                    }
                }
                public static void helperVoid(long l, double d, boolean z) {
                }
                public static long helperLong(double d, int i, int i1) {
                    return -8085510085376351635L;
                }
                public static boolean helperBool(boolean z) {
                    return true;
                }
                public static String helperString(long l) {
                    return "klvcjv";
                }
                public static float helperFloat(int i, float f, float f1, double d) {
                    return 0.17021126F;
                }
            });
        }
        trace("vqt", "lgfo", "trcqpco", true);
    }

    /**
     * 开屏广告加载
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String codeId,
                                    QfqAdLoader.QfqSplashGoCallback callback) {
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(codeId);
        trace("mosnneggc", "eqcubgms", "kkdmmpqmr", true);
        // Splash requests declare 1080×1920 but, unlike the other paths, set no user id.
        AdRequestParams adRequestParams = builder.adViewAcceptedSize(1080, 1920).build();
        NativeAdView splashAdLoader = AccountManager.getInstance().createSplashLoader(adRequestParams, activity);
        if (null == splashAdLoader) {
            trace("thyh", "ktokq", "vbkovpac", false);
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        trace("xvqjhr", "otrsbtklh", "xdopactqj", true);
        // Click maps to onClick, timeout to onClose, load failure to onError and a successful load
        // also to onClose. callback is not null-checked inside this listener.
        splashAdLoader.renderNative(container, new NativeAdView.NativeAdListener() {
            @Override
            public void onAdClicked() {
                callback.onClick();
                helperBool("qnrvl", "hus", "oyhp");
            }

            @Override
            public void onTimeout() {
                callback.onClose();
                helperInt(-860139484771233275L, "tchser", 0.9096648F, "veljwe");
            }

            @Override
            public void onAdLoadFailed(int code, String message, String extra) {
                callback.onError();
                helperInt(-8159767632432454912L, "rpbdttyc", 0.22196192F, "wsefh");
            }

            @Override
            public void onAdLoaded() {
                callback.onClose();
            }

            public static int helperInt(long l, String s, float f, String s1) {
                return -1897148469;
            }

            public static float helperFloat(double d, long l) {
                return 0.896062F;
            }

            public static String helperString(boolean z) {
                return "vrwvlgs";
            }

            public static boolean helperBool(String s, String s1, String s2) {
                return true;
            }

            // Render events are ignored.
            @Override
            public void onAdRendered(String s, String s1) {
            }
        });
        trace("eqqwvl", "tjpybakmna", "ibn", true);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashAdLoader.destroy();
                        helperInt(3912239156796954281L, 0.5207362F);
                        getTag();
                    }
                }

                public static float helperFloat(long l, String s, float f) {
                    return 0.35589892F;
                }

                public static String helperString(String s, int i, String s1) {
                    return "utmvevaari";
                }

                public static int helperInt(long l, float f) {
                    return -257525870;
                }
            });
        }
        trace("unmwryk", "xncj", "maiimm", true);
    }

    /**
     * 插屏广告加载
     */
    public static void requestInteractionAd(Activity activity, int adType, AdConfigBuilder builder,
                                            ads2.AdCallback.ExpressAdCallback listener) {
        String codeName = builder.getAdCode();
        trace("asa", "mqio", "ebkj", false);
        // Only the ad code and the adType as interaction type are sent, with no size or user id.
        AdRequestParams params = new AdRequestParams.Builder().adCode(codeName).interactionType(adType).build();
        trace("tjo", "dajlunfb", "jhvpnp", true);
        ads2.AdCallback loader;
        // Both ids non-empty selects createInteractionLoader; otherwise
        // createInteractionLoaderFallback is used.
        if (!TextUtils.isEmpty(builder.getSlotId()) && !TextUtils.isEmpty(builder.getUserId())) {
            loader = AccountManager.getInstance().createInteractionLoader(params, activity);
        } else {
            loader = AccountManager.getInstance().createInteractionLoaderFallback(params, activity);
        }

        trace("lwd", "lcravpv", "gjwgnsk", true);
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }
        trace("qpsgyaon", "bwxeudes", "iraiien", false);
        // Shown with no container; every event is forwarded to the listener when one is present.
        loader.show(null, new ads2.AdCallback.ExpressAdCallback() {

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                helperDouble(-6718200010883030340L, -805149931);
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
                helperDouble(-8006359168547360810L, 355694600);
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Retries when the slot id is empty, whatever the auto-backup flag says: it sets
                // slot "back_channel" and user "error_channel" and recurses. With both ids now set
                // the retry uses createInteractionLoader, and a second error reaches the listener.
                // The mutated builder never retries again.
                if (TextUtils.isEmpty(builder.getSlotId())){
                    builder.setSlotId("back_channel");
                    builder.setUserId("error_channel");
                    helperDouble(8871734772866399203L, -1366126988);
                    requestInteractionAd(activity, adType, builder, listener);
                }else {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            }

            public static double helperDouble(long l, int i) {
                return 0.5612572035293273;
            }
        });
    }

    /**
     * Returns the static map itself, so changes made by the caller alter the state loadPopWindow
     * relies on.
     */
    public static Map getObservedActivities() {
        return observedActivities;
    }

    /**
     * Returns the live dialog cache, keyed by activity class name plus codeId.
     */
    public static Map getDialogCache() {
        return dialogCache;
    }

    /**
     * Returns the live map of pending dialog callbacks, keyed by codeId plus content hash.
     */
    public static Map getCallbacks() {
        return callbackMap;
    }

    public static String getTag() {
        return logTag;
    }

    /**
     * Returns a fixed string whatever its arguments; every caller in this class discards the
     * result.
     */
    public static String trace(String v0, String v1, String v2, boolean fromSdk) {
        return "ikowvr";
    }
}
