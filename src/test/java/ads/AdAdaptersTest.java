/*
 * Tests each ad adapter and SDK helper against the running test server and the loaders' own
 * threads. Each asynchronous case waits through waitFor and then checks the exact, ordered list of
 * names its listener noted. Every test starts from the @Before setup, which clears the
 * process-wide started flag and load cache, repeats init and login, and builds a fresh activity
 * whose FrameLayout is the ad container. The listener factories at the bottom map callbacks to
 * short names, so assertions compare against strings such as "[show, reward, close]". Synchronous
 * cases such as dialogs, preload and render assert right after the call.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adsdk.core.feature.reward.pack.PopupActivity;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads2.AccountManager;
import ads2.AdCallback;
import ads2.AdConfig2;
import ads2.AdLoader;
import ads2.AdStatusListener;
import ads2.BannerLoader;
import ads2.DialogPresenter;
import ads2.FullscreenAdLoader;
import ads2.NativeAdView;
import ads2.SdkBridge;
import ads2.UnifiedAdLoader;
import ads2.VideoListener;
import app.ads2.AdLayoutHelper;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;
import app.core.data.remote.model.MemberInfo;
import app.sdk.core.AppResources;
import app.text.Decryptor;
import appserver.AppServer;
import fenvenix.andifem1.hvjtnaca4.qwauldom1.reward.PopAdActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each kind of ad through its network adapter, after the SDK's init and login have started the ad
 * networks: the adapter loads from the (stand-in) SDK, shows the placeholder ad and hands its
 * caller the callbacks in order; a request without a slot id gets the error. Also the SDK's ad
 * pages and dialogs, and its coin requests.
 */
@RunWith(RobolectricTestRunner.class)
public class AdAdaptersTest {

    /**
     * Names of the callbacks in the order they arrived. JUnit makes a new instance for each test,
     * so every test starts with this list empty. The exact-string assertions also catch callbacks
     * that should not have come.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    /**
     * Starts the server at most once per JVM: when an earlier class already set the server address
     * property, that server is reused.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty(AppServer.SERVER_URL_KEY) == null) {
            AppServer.start();
        }
    }

    /** Runs the SDK's init and login as the login manager does; the login starts the ad networks. */
    @Before
    public void startAdNetworks() throws Exception {
        // The networks start once a process; an earlier test's app may have marked them started without this context.
        java.lang.reflect.Field started = AccountManager.class.getDeclaredField("started");
        // The field is private, hence reflection. Setting it back to false makes the init below
        // start the networks again with this test's application instead of skipping them.
        started.setAccessible(true);
        started.set(AccountManager.getInstance(), false);
        // The ad loaders' cache is static too: an earlier test's cached ad must not reach this test's loader.
        java.lang.reflect.Field cache = ads.AdLoader.class.getDeclaredField("loadCache");
        // The field is static, so it is read with get(null). This is this package's AdLoader, not
        // the imported ads2 one, and clearing it makes every test load its ad afresh.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        List<String> done = new ArrayList<>();
        // Login is started only from onComplete, so it never runs before init has finished. An
        // init failure arrives through onMessage instead.
        AccountManager.init(RuntimeEnvironment.getApplication(), new AdConfig2.AdConfigBuilder().withRegion("app-1").build(),
                new AdStatusListener() {
                    @Override
                    public void onComplete() {
                        AccountManager.getSdkBridge().reportEvent(null, new JSONObject(), new SdkBridge.UserInfoListener() {
                            @Override
                            public void onUserReady(String data) {
                                done.add("login failed");
                            }

                            @Override
                            public void onUserFailed(MemberInfo info, String msg) {
                                // By this code, onUserFailed is the callback that carries the
                                // logged-in user: it notes "login", which the assertion below
                                // requires, while onUserReady notes the failure.
                                done.add("login");
                            }
                        });
                    }

                    @Override
                    public void onMessage(String adData) {
                        done.add("init failed");
                    }
                });
        // Waits for the first of the three outcomes. If none comes within the limit, the list
        // stays empty and the assertion fails showing "[]".
        waitFor(() -> !done.isEmpty());
        assertEquals("[login]", done.toString());
        // Checks that the login marked the networks started again after the flag was reset above.
        assertTrue(AccountManager.getInstance().isStarted());
        // setup() runs the activity to resumed, so the adapters get a live activity and the
        // container is attached before any ad is shown into it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @Test
    public void rewardVideoShowsVerifiesTheRewardAndCloses() throws Exception {
        // The listener notes "close" from onAdEvent, so waiting for it waits out the whole
        // sequence. The exact list then proves no error or failure came in between.
        new RewardVideoAdapter(params(), new AdInfo("reward-slot", "", 0), null, activity).loadAd(fullscreenListener());
        waitFor(() -> events.contains("close"));
        assertEquals("[show, reward, close]", events.toString());
    }

    @Test
    public void rewardVideoWithoutSlotIdGetsTheError() throws Exception {
        // With an empty slot id, the error is noted by onAdInfo from its first argument. The
        // adapter has to pass 2400 there and call nothing else.
        new RewardVideoAdapter(params(), new AdInfo("", "", 0), null, activity).loadAd(fullscreenListener());
        waitFor(() -> !events.isEmpty());
        assertEquals("[error 2400]", events.toString());
    }

    @Test
    public void fullScreenVideoShowsAndCloses() throws Exception {
        // Full-screen video takes a BannerListener through loadBanner. Only show, error and close
        // are noted; bar clicks and skips are ignored.
        new FullScreenVideoAdLoader(params(), new AdInfo("video-slot", "", 0), activity).loadBanner(new BannerLoader.BannerListener() {
            @Override
            public void onAdShow(String logId) {
                events.add("show");
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + code);
            }

            @Override
            public void onAdClose(String eventId) {
                events.add("close");
            }
        });
        waitFor(() -> events.contains("close"));
        assertEquals("[show, close]", events.toString());
    }

    @Test
    public void interstitialShowsAndIsDismissed() throws Exception {
        // The interstitial is shown into the container; the wait ends on onDismiss, and show must
        // come before it.
        new ExpressAdLoader(params(), new AdInfo("interstitial-slot", "", 1), activity).show(container, new AdCallback.ExpressAdCallback() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }
        });
        waitFor(() -> events.contains("dismiss"));
        assertEquals("[show, dismiss]", events.toString());
    }

    @Test
    public void bannerShowsThePlaceholderInItsContainer() throws Exception {
        new ExpressBannerAd(params(), new AdInfo("banner-slot", "", 1), activity).show(container, new AdLoader.AdListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }
        });
        // A banner sends no close, so the wait ends on the first event. The placeholder is then
        // read as the container's first child; a cast failure there means the adapter added some
        // other kind of view.
        waitFor(() -> !events.isEmpty());
        assertEquals("[show]", events.toString());
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void feedAdIsHandedToItsCaller() throws Exception {
        List<Object> ads = new ArrayList<>();
        // The feed ad arrives as the generic argument of onAdShow and is kept as is. The test
        // needs exactly one ad and no error, without looking at the ad's type.
        new GromoreNativeAdAdapter(params(), new AdInfo("feed-slot", "", 0), activity).requestAdWithListener(new UnifiedAdLoader.UnifiedAdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public <T> void onAdShow(T ad) {
                ads.add(ad);
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + code);
            }
        });
        // Either outcome ends the wait, so an error is reported by the first assertion rather than
        // by running out the time.
        waitFor(() -> !ads.isEmpty() || !events.isEmpty());
        assertEquals("[]", events.toString());
        assertEquals(1, ads.size());
    }

    @Test
    public void splashShowsInItsContainerAndEnds() throws Exception {
        // The splash listener notes onTimeout as "end", so this waits for the splash to finish
        // after it was rendered into the container.
        new SplashAdView(params(), new AdInfo("splash-slot", "", 0), null, activity).renderNative(container, splashListener());
        waitFor(() -> events.contains("end"));
        assertEquals("[show, end]", events.toString());
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void anyThinkSplashThatCannotTakeTheListenerTellsTheFailure() throws Exception {
        // Here the slot id is also passed as the third constructor argument. The whole outcome
        // must be a single onAdLoadFailed with 12100, and no render.
        new SplashAdController(params(), new AdInfo("anythink-splash-slot", "", 0), "anythink-splash-slot", activity).renderNative(container, splashListener());
        waitFor(() -> !events.isEmpty());
        assertEquals("[error 12100]", events.toString());
    }

    @Test
    public void privacyDialogCarriesTheCallersFlag() {
        // Nothing is awaited: Robolectric records the intent the launcher started, and
        // getNextStartedActivity hands it back.
        new AdActivityLauncher().showPrivacyDialog(activity, "title", false);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The flag is read with true as its default, so this passes only when the intent holds
        // false under that key.
        assertFalse(intent.getBooleanExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), true));
    }

    @Test
    public void unsupportedDialogTypeTellsItsListener() {
        // There is no looper run and no wait. The listener must be called before showDialog
        // returns, exactly once, and with no close after it.
        new AdLoader3().showDialog(activity, 3, "", dialogListener());
        assertEquals("[result]", events.toString());
    }

    @Test
    public void coinDialogWithoutItsAdConfigTellsItsListener() {
        // Even with an empty JSON object as data, the listener still gets one result and no close.
        new AdLoader3().showDialog(activity, 1, "{}", dialogListener());
        assertEquals("[result]", events.toString());
    }

    @Test
    public void videoDialogWithAMalformedConfigTellsItsListener() {
        // Data that is not JSON at all must not throw out of showDialog; the listener gets a
        // result instead.
        new AdLoader3().showDialog(activity, 2, "not json", dialogListener());
        assertEquals("[result]", events.toString());
    }

    @Test
    public void rewardSetupTakesANullListener() {
        // Passes as long as setupReward returns without throwing for a null listener.
        new GameApi(activity).setupReward("code", null);
    }

    @Test
    public void bannerCoinsAfterLogoutReachTheListener() throws Exception {
        // Logs out first, so the banner coin request is made with no user; success is still
        // expected.
        AccountManager.getSdkBridge().logout();
        AccountManager.getSdkBridge().loadBannerAd("banner-slot", 1, "", new SdkBridge.RequestListener() {
            @Override
            public void onRequestSuccess(String data) {
                events.add("success");
            }

            @Override
            public void onRequestFailed(String msg) {
                events.add("failed");
            }
        });
        // The request answers off the main thread, hence the wait. A failure would show as
        // "[failed]".
        waitFor(() -> !events.isEmpty());
        assertEquals("[success]", events.toString());
    }

    @Test
    public void preloadVideoWithoutAnAdTellsItsListener() {
        // No video was loaded for this code, so the error must arrive before preloadVideo returns,
        // with no show or close.
        new AdProvider().preloadVideo(activity, "code", new VideoListener() {
            @Override
            public void onVideoShow() {
                events.add("show");
            }

            @Override
            public void onVideoClose() {
                events.add("close");
            }

            @Override
            public void onVideoError() {
                events.add("error");
            }
        });
        assertEquals("[error]", events.toString());
    }

    @Test
    public void popupWithoutContentCloses() {
        // Started with no intent extras, the popup must have called finish by the end of setup().
        assertTrue(Robolectric.buildActivity(PopupActivity.class).setup().get().isFinishing());
    }

    @Test
    public void popAdFitsAPortraitScreen() {
        // The page gets its ad code as an intent extra; setup() then lays out its ad container.
        Intent intent = new Intent(activity, PopAdActivity.class).putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), "code");
        Activity page = Robolectric.buildActivity(PopAdActivity.class, intent).setup().get();
        View adContainer = page.findViewById(AppResources.id.qfq_pop_ad_container);
        // The container's width, as set in its layout params, must stay below the screen width
        // that AdLayoutHelper reports.
        assertTrue(adContainer.getLayoutParams().width < AdLayoutHelper.getScreenWidth(page));
    }

    @Test
    public void nativeAdThatFailsToRenderReportsTheFailure() {
        // A NativeAd whose render throws, as an ad without a creative would; its other methods do
        // nothing.
        NativeAd brokenAd = new NativeAd() {
            @Override
            public void setNativeEventListener(ATNativeEventExListener listener) {
            }

            @Override
            public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
            }

            @Override
            public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
                throw new IllegalStateException("no creative");
            }

            @Override
            public void prepare(ATNativeAdView view, List<View> clickViews) {
            }
        };
        // Both result hooks are overridden to note the outcome. render() must catch the exception
        // and report through callNativeRenderFail, synchronously, without also reporting success.
        new ad.adapter.NativeAdAdapter(brokenAd, activity, true) {
            @Override
            public void callNativeRenderSuccess(float width, float height) {
                events.add("rendered");
            }

            @Override
            public void callNativeRenderFail(View view, String msg, int code) {
                events.add("failed");
            }
        }.render();
        assertEquals("[failed]", events.toString());
    }

    private static AdRequestParams params() {
        // Every adapter gets the same request: ad code "code" and an accepted view size of 1080 by
        // 1920.
        return new AdRequestParams.Builder().adCode("code").adViewAcceptedSize(1080, 1920).build();
    }

    /** A splash listener that notes show, errors and the end. */
    private NativeAdView.NativeAdListener splashListener() {
        // onAdRendered counts as "show" and onTimeout as "end". Loaded and click are ignored, so
        // they cannot change the expected lists.
        return new NativeAdView.NativeAdListener() {
            @Override
            public void onAdRendered(String adId, String ecpm) {
                events.add("show");
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLoadFailed(int code, String message, String reason) {
                events.add("error " + code);
            }

            @Override
            public void onTimeout() {
                events.add("end");
            }
        };
    }

    /** A dialog listener that notes the result and the close. */
    private DialogPresenter.DialogListener dialogListener() {
        // Results and closes get different names, which lets the dialog tests see that no close
        // followed the result.
        return new DialogPresenter.DialogListener() {
            @Override
            public void onDialogResult(String result) {
                events.add("result");
            }

            @Override
            public void onDialogClose() {
                events.add("close");
            }
        };
    }

    /** A reward or full-screen video listener that notes show, reward, close and errors. */
    private FullscreenAdLoader.AdInteractionListener fullscreenListener() {
        // onAdEvent is taken as the close, and onAdInfo as an error carrying its adType; that is
        // where the missing-slot test expects 2400. onAdFailed is noted separately as "failed".
        return new FullscreenAdLoader.AdInteractionListener() {
            @Override
            public void onAdShow(String logId) {
                events.add("show");
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
                events.add("reward");
            }

            @Override
            public void onAdFailed(int code, String msg) {
                events.add("failed " + code);
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdEvent(String eventId) {
                events.add("close");
            }

            @Override
            public void onAdInfo(int adType, String sdkAdvertiserId, String startTime, String endTime) {
                events.add("error " + adType);
            }
        };
    }

    /** Runs the main looper until done holds, for at most five seconds (the server and the ad loader answer on their own threads). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 25 ms make the five seconds. Each round first runs what is due on the main
        // looper, where the callbacks land, then sleeps so the other threads can answer. At the
        // limit the loop simply stops, and the caller's assertion reports the miss.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
