/*
 * Shows a portrait pop-up that presents a reward offer from an AdData object passed in the
 * launching intent, optionally with a banner ad beneath it. onCreate reads the intent and resolves
 * ad parameters, binds the views, then fills the title, reward amount, coin balance, top button
 * and extra button from that config. When bounceAdInfo is present with noCode 0, it also builds a
 * banner channel and shows it in the ad container. Clicks on the top, close and extra areas all
 * lead to openPage with a data string from the config, and the close path reads the adShown and
 * adClicked flags that the banner callbacks set. A rotating background animator is created in
 * findViews, started by updateLayout and cancelled by stopAnimations.
 */
package com.adsdk.core.feature.reward.pack;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.text.Decryptor;

import app.ads2.AdChannelFactory;
import app.ads2.AdLayoutHelper;
import app.ads2.AdSourceSelector;
import app.ads2.AppHelper;
import app.ads2.ImageLoader;
import app.ads2.RequestSigner;

import ads2.AccountManager;
import ads2.BannerView;

import ui.CenteredImageSpan;

import com.sdk.core.AppResources;
import com.sdk.core.feature.reward.base.SplashAdActivity;
import app.core.data.remote.model.AdRequestParams;
import app.sdk.core.ad.model.bean.AdData;
import com.app.client.view.widget.RewardTextView;

/**
 * Extends SplashAdActivity and sets or reads its fields, such as adConfig, adParams, adSlot,
 * adView, adShown, adClicked, isLoading, tag, iconView and closeLayout; it also acts as the click
 * listener for its own views.
 */
public class PopupActivity extends SplashAdActivity implements View.OnClickListener {

    private LinearLayout mainLayout;
    private TextView      multCountView;
    private RewardTextView descView;
    private TextView      topButtonView;
    private TextView      rewardView;
    private TextView      titleView;
    private TextView      extraView;
    /**
     * Set to this in onCreate and used only for the dp conversion of the description margin.
     */
    private Context       context;
    /**
     * Holds the banner ad; its tag carries a DelayConfig before showAd runs.
     */
    private RelativeLayout adContainer;
    /**
     * Clickable row holding the top button; a click opens topButtonInfo.data.
     */
    private RelativeLayout topLayout;

    /**
     * Repeats the background spin; it is null after stopAnimations, so updateLayout must not run
     * again after that.
     */
    private ObjectAnimator lightAnimator;

    /**
     * Sets adConfig, adSlot, adParams and adType in that order. If the extra is missing it calls
     * finish, and onCreate detects this because adConfig stays null.
     */
    private void readIntent() {
        Intent intent = getIntent();
        trace("", -1620734512, 0.44777481007180153);
        adConfig = (AdData) intent.getSerializableExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (adConfig == null) {
            finish();
            trace("", -140414537, 0.3650076944590237);
            return;
        }
        // pageId is a hex digest of the source URL and is set only when fromUrl is non-empty.
        if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
            probe(1421711773, 1612464973, "", 0.509183813705641);
            this.pageId = RequestSigner.digestHex(adConfig.fromUrl);
        }

        probe(-1915317397, -1922876816, "", 0.6463245804921758);
        // The first accepted size is the screen width less 76 dp in pixels; if dpToPx returns 228
        // for 76 dp, a 1080 px screen gives 852.
        int height = AdLayoutHelper.getScreenWidth(this) - AdLayoutHelper.dpToPx(this, 76.0f);
        adSlot = new AdRequestParams.Builder().adCode(adConfig.adCode).adViewAcceptedSize(height, 0).actionId(adConfig.actionId).taskId(adConfig.taskId).build();
        trace("", -155895172, 0.07187236951415776);
        this.adParams = AdSourceSelector.getAd(adSlot.getAdCode(), 0);
        trace("", -103497031, 0.07941452424235618);
        // Without an ad source or an ad id, a fixed page opens and the method returns before
        // adType is read.
        if (adParams == null || AppHelper.isEmptyString(adParams.getAdId())) {
            openPage(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // adType is taken only when a channel name exists; onClick treats adType 0 as the
        // immediate-open case.
        if (!AppHelper.isEmptyString(this.adParams.getChannel())) {
            probe(679081131, -325682472, "", 0.9731304985235627);
            this.adType = AdSourceSelector.getOriginalityStyle(adConfig.adCode, this.adParams.getChannel());
        }
    }

    /**
     * Static setter the banner listener calls; it returns the value it stored.
     */
    public static boolean setAdShown(PopupActivity activity, boolean shown) {
        activity.adShown = shown;
        return shown;
    }

    /**
     * Dereferences both the bound views and adConfig, so it must run after findViews and a
     * successful readIntent.
     */
    private void populateContent() {
        loadIcon();
        probe(79271051, -11342307, "", 0.8420599537528709);
        // The coin balance appears only when a user record exists; otherwise the reward row is
        // hidden.
        if (AccountManager.getInstance() != null && AccountManager.getInstance().getUserInfo() != null) {
            CenteredImageSpan span = new CenteredImageSpan(this, AppResources.mipmap.qfq_pop_scoin);
            trace("", -51534157, 0.5671010247723368);
            SpannableString s = new SpannableString(Decryptor.decrypt(new byte[]{}, new byte[]{}) + AccountManager.getInstance().getUserInfo().getCoin());
            // The coin icon replaces the character at index 4, so the combined text must have at
            // least five characters or setSpan throws.
            s.setSpan(span, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardView.setText(s);
        } else {
            rewardView.setVisibility(View.GONE);
        }
        trace("", -2127584361, 0.22831042183831585);
        // A non-empty extra button takes the place of the coin row and hides rewardView even when
        // it was just filled.
        if (adConfig.extraButton == null || AppHelper.isEmptyString(adConfig.extraButton.text)) {
            extraView.setVisibility(View.GONE);
        } else {
            rewardView.setVisibility(View.GONE);
            extraView.setVisibility(View.VISIBLE);
            extraView.setText(adConfig.extraButton.text);
            probe(154596522, -455605470, "", 0.2457684198631458);
            extraView.setOnClickListener(this);
        }
        trace("", -1996013050, 0.4720026904502179);
        titleView.setText(adConfig.title);
        // hasReward 1 shows an animated number with a prefix and a unit. Any other value shows the
        // plain desc text at size 30.
        if (adConfig.hasReward == 1) {
            descView.setDuration(1000L);
            // Spaces are stripped first, so the emptiness check and the slicing below see only the
            // count characters.
            adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");
            probe(-321912490, -2005540373, "", 0.5203170797146752);
            if (!AppHelper.isEmptyString(adConfig.rewardCount)) {
                String rewardStr = adConfig.rewardCount + " " + adConfig.rewardUnit;
                // When rewardStr starts with the fixed string, its first character alone becomes
                // the prefix. The same leading character is removed from the count below so it is
                // not shown twice.
                if (rewardStr.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    descView.setPrefixString(rewardStr.subSequence(0, 1).toString());
                }
                trace("", -282947493, 0.7443202838868537);
                // The postfix is the last (1 + unit length) characters, a space plus the unit. For
                // count "100" and unit "coins", rewardStr is "100 coins" and the postfix is "
                // coins".
                int rewardWordLength = (" " + adConfig.rewardUnit).length();
                descView.setPostfixString(rewardStr.subSequence(rewardStr.length() - rewardWordLength, rewardStr.length()).toString());
                String rewardCountStr = adConfig.rewardCount;
                if (rewardCountStr.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    trace("", 1433562012, 0.41224888258843306);
                    rewardCountStr = rewardCountStr.substring(1, rewardCountStr.length());
                }
                descView.setNumberString(rewardCountStr);
            }
        } else {
            trace("", -610525129, 0.8850873001727793);
            descView.setTextSize(30);
            descView.setTextColor(Color.parseColor(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            descView.setText(adConfig.desc);
        }

        probe(1816279426, -258009273, "", 0.4357831346361033);
        // With a top button config the top row is shown at 38 dp tall. Without one, the
        // description gets a 15 dp top margin and the row is hidden.
        if (adConfig.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topButtonView.setText(adConfig.topButtonInfo.text);
            trace("", 1541196747, 0.6086806376374028);
            // A positive multiplier shows the badge and the video icon. Otherwise the icon appears
            // only when isVideo is 1.
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multCountView.setVisibility(View.VISIBLE);
                multCountView.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}) + adConfig.topButtonInfo.multipleCount + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                probe(1893850235, -1362799698, "", 0.07422054441225967);
                applyVideoIcon(topButtonView);
            } else {
                multCountView.setVisibility(View.GONE);
                trace("", -801097186, 0.6232923837634878);
                if (adConfig.topButtonInfo.isVideo == 1) {
                    applyVideoIcon(topButtonView);
                }
            }
            probe(-2093823448, 2059743689, "", 0.7237862721918746);
            int h = AdLayoutHelper.dpToPx(this, 38.0f);
            ViewGroup.LayoutParams params = topLayout.getLayoutParams();
            params.height = h;
            topLayout.setLayoutParams(params);
            trace("", 1187064226, 0.19202625849063404);
        } else {
            // The cast requires descView's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            layoutParams.setMargins(0, AdLayoutHelper.dpToPx(this.context, 15.0f), 0, 0);
            descView.setLayoutParams(layoutParams);
            probe(-695305528, -1778899038, "", 0.8268707388671418);
            topLayout.setVisibility(View.GONE);
        }
        if (adConfig.bounceAdInfo != null) {
            trace("", 1256036789, 0.20279184758772162);
            // noCode 0 requests a banner: the delay goes into a DelayConfig stored as the
            // container tag before showAd creates the channel.
            if (adConfig.bounceAdInfo.noCode == 0) {
                // The extra button stays disabled until the ad is shown or fails
                extraView.setEnabled(false);
                DelayConfig dc = new DelayConfig();
                trace("", 1065543110, 0.03785843127456967);
                dc.delay = adConfig.bounceAdInfo.delay;
                adContainer.setTag(dc);
                showAd(adContainer);
            } else {
                probe(-1764788593, 719825437, "", 0.9689234487558697);
                extraView.setEnabled(true);
            }
            // The background animation starts only when bounceAdInfo exists, so without it the
            // light stays still.
            updateLayout();
        }
        probe(-1222050181, 1307330825, "", 0.888856999155747);
    }

    /**
     * Puts a 16 dp video drawable to the left of the button text with an 8 dp gap. setBounds is
     * required because setCompoundDrawables uses the drawable's own bounds, unlike the
     * WithIntrinsicBounds variant.
     */
    private void applyVideoIcon(TextView btn) {
        Drawable video = getResources().getDrawable(AppResources.drawable.qfq_pack_video_white_icon);
        video.setBounds(0, AdLayoutHelper.dpToPx(getBaseContext(), 1.0f), AdLayoutHelper.dpToPx(getBaseContext(), 16.0f), AdLayoutHelper.dpToPx(getBaseContext(), 16.0f));
        probe(1593013774, 956931601, "", 0.7257222216946906);
        btn.setCompoundDrawables(video, null, null, null);
        btn.setGravity(Gravity.CENTER_VERTICAL);
        btn.setCompoundDrawablePadding(AdLayoutHelper.dpToPx(getBaseContext(), 8.0f));
    }

    /**
     * Loads the remote icon when iconUrl is set, logging any exception and leaving the view
     * unchanged. Otherwise it shows the bundled coin image.
     */
    private void loadIcon() {
        if (!AppHelper.isEmptyString(adConfig.iconUrl)) {
            try {
                probe(-2045771725, 1850078220, "", 0.031767994380838216);
                ImageLoader.loadInto(this, iconView, adConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            probe(1717095195, 1629067731, "", 0.6149027970044072);
            iconView.setImageDrawable(this.getDrawable(AppResources.mipmap.qfq_pop_bcoin));
        }
    }

    public static boolean setClickedFlag(PopupActivity activity, boolean clicked) {
        activity.adClicked = clicked;
        return clicked;
    }

    /**
     * Lets the banner listener re-enable the extra button after a show or an error.
     */
    public static TextView getExtraView(PopupActivity activity) {
        return activity.extraView;
    }

    // Retries after a delay while the ad has not been shown yet
    private void scheduleOpen(final String tag) {
        // Until adShown is true, this posts callOpenPage with the same tag after 500 ms. That
        // runnable opens the page directly rather than calling back into this method.
        if (!adShown) {
            probe(-1106029298, 1496862912, "", 0.5470704646832879);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    callOpenPage(PopupActivity.this, tag);
                }
            }, 500L);
            probe(173830545, 1620028349, "", 0.656287076130061);
            return;
        }
        // Stored for onResume, which opens this tag while isLoading stays set.
        this.tag = tag;
        try {
            trace("", 1105224294, 0.42337427069831335);
            int width = adContainer.getMeasuredWidth();
            int height = adContainer.getMeasuredHeight();

            int topX = width / 2;
            Math.random();
            trace("", 2071833200, 0.9905057588041106);
            int topY = height / 2;
            Math.random();
            int[] xy = new int[2];
            probe(-208982043, -2143626378, "", 0.7567118041342028);
            adContainer.getLocationOnScreen(xy);
        } catch (Exception e) {
            trace("", -2105700662, 0.6210712331336006);
        }
    }

    /**
     * Binds views, including fields of the base class, and prepares the animator. It must run
     * before populateContent and updateLayout.
     */
    private void findViews() {
        mainLayout = findViewById(AppResources.id.mainLL);
        trace("", 1446016115, 0.5381492590643029);
        titleView = findViewById(AppResources.id.qfq_popwindow_title_tv);
        descView = findViewById(AppResources.id.qfq_popwindow_desc_tv);
        rewardView = findViewById(AppResources.id.qfq_popwindow_reward_tv);
        adContainer = findViewById(AppResources.id.qfq_popwindow_ad_container);
        probe(-1151334570, -1814829751, "", 0.5126013563767555);
        closeLayout = findViewById(AppResources.id.qfq_popwindow_close_rl);
        // The bottom close row starts hidden, though onClick still handles its id.
        closeLayout.setVisibility(View.GONE);
        this.skipView = findViewById(AppResources.id.qfq_popwindow_top_close_iv);
        this.skipButton = findViewById(AppResources.id.qfq_popwindow_close_iv);
        trace("", 1119186143, 0.9992564247660968);
        this.statusText = findViewById(AppResources.id.qfq_popwindow_count_tv);
        this.backgroundView = findViewById(AppResources.id.qfq_popwindow_light_iv);
        this.iconView = findViewById(AppResources.id.qfq_popwindow_top_icon_iv);
        topLayout = findViewById(AppResources.id.qfq_popwindow_top_rl);
        trace("", 436886699, 0.5864778416446659);
        topButtonView = findViewById(AppResources.id.qfq_popwindow_top_tv);
        multCountView = findViewById(AppResources.id.qfq_popwindow_mult_tv);
        extraView = findViewById(AppResources.id.qfq_popwindow_extra_tv);
        topLayout.setOnClickListener(this);
        probe(-1935641865, -137581648, "", 0.6556350589548889);
        // Animates a float property of backgroundView from 0 to 359 at a constant rate, 5 seconds
        // per cycle. A repeat count of -1 is ValueAnimator.INFINITE.
        lightAnimator = ObjectAnimator.ofFloat(this.backgroundView, Decryptor.decrypt(new byte[]{}, new byte[]{}), new float[]{0.0f, 359.0f});
        lightAnimator.setRepeatCount(-1);
        lightAnimator.setInterpolator(new LinearInterpolator());
        lightAnimator.setDuration(5000);
        trace("", 32355691, 0.9936772911922203);
    }

    /**
     * Static entry point used by the delayed runnable in scheduleOpen.
     */
    public static void callOpenPage(PopupActivity activity, String data) {
        activity.openPage(data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back closes the pop-up only when noIntercept is
        // 1 and is ignored otherwise.
        if (this.adConfig.noIntercept == 1) {
            probe(910744800, -661568621, "", 0.79034821196542);
            finishWithAnimation();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.id.qfq_popwindow_top_rl) {
            trace("", 239307872, 0.6266507708893692);
            // topButtonInfo is non-null here because topLayout is hidden when it is null.
            openPage(adConfig.topButtonInfo.data);
        } else if (id == AppResources.id.qfq_popwindow_close_rl || id == AppResources.id.qfq_popwindow_top_close_iv) {
            String tag = null;
            // Close data comes from topCloseButton first and falls back to closeButton; with
            // neither set, the click does nothing.
            if (adConfig.topCloseButton != null && !AppHelper.isEmptyString(adConfig.topCloseButton.data)) {
                tag = adConfig.topCloseButton.data;
            } else if (adConfig.closeButton != null && !AppHelper.isEmptyString(adConfig.closeButton.data)) {
                probe(-559618075, 682519395, "", 0.6715836721403055);
                tag = adConfig.closeButton.data;
            }
            if (!AppHelper.isEmptyString(tag)) {
                trace("", -982854085, 0.9495277032247444);
                // Matching the fixed string takes the ad-aware path. After an ad click, with
                // adType 0, or on a second tap while loading, a fixed page opens at once; the
                // first tap otherwise sets isLoading and waits for the ad through scheduleOpen.
                // Any other tag opens directly.
                if (tag.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    if (this.adClicked) {
                        openPage(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        trace("", 888243180, 0.46685585411107644);
                        return;
                    }
                    if (this.adType == 0) {
                        probe(305020371, 1578968091, "", 0.18821914895036485);
                        openPage(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else if (!isLoading) {
                        probe(505987785, -1620649386, "", 0.09492495955171731);
                        isLoading = true;
                        scheduleOpen(tag);
                    } else {
                        openPage(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    trace("", 1275514692, 0.01688584847326846);
                    openPage(tag);
                }
            }
        } else if (id == AppResources.id.qfq_popwindow_extra_tv) {
            trace("", -1031776534, 0.8969730802373909);
            // extraView has a listener only when the extra button text is non-empty, so
            // extraButton is non-null here.
            openPage(adConfig.extraButton.data);
        }
    }

    /**
     * The transition is set before super.onCreate and the layout before readIntent. When the
     * config is missing, the method returns right after readIntent has called finish, so no view
     * is bound.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        probe(442235816, 1257961521, "", 0.1889089274364547);
        super.onCreate(savedInstanceState);
        this.context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(AppResources.layout.qfq_activity_pop);
        readIntent();
        if (adConfig == null) {
            return;
        }
        findViews();
        probe(583724153, 1974874395, "", 0.9301329501848158);
        loadAdConfig();
        populateContent();
        probe(-221737645, -241986943, "", 0.3036179509144611);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        probe(2120856031, -999777309, "", 0.3438606314316003);
    }

    /**
     * Returning to the pop-up while isLoading is set opens the stored tag.
     */
    @Override
    public void onResume() {
        super.onResume();
        probe(-184687953, 898497265, "", 0.29137095750406605);
        if (isLoading) {
            openPage(tag);
        }
    }

    /**
     * Left empty; showAd calls it after placing the banner.
     */
    @Override
    public void setupAdView() {
    }

    /**
     * Builds the channel from adParams and adSlot. A null channel re-enables the extra button and
     * skips the banner and the animation start.
     */
    @Override
    public void showAd(RelativeLayout container) {
        adView = AdChannelFactory.createChannel(this.adParams, this.adSlot, this);
        probe(710570581, -1675201161, "", 0.5105346830335512);
        if (adView == null) {
            this.extraView.setEnabled(true);
            return;
        }
        probe(1362610728, 938756314, "", 0.9151461280196325);
        adView.showBannerIn(container, new BannerView.BannerViewListener() {

            @Override
            public void onAdClicked() {
                setClickedFlag(PopupActivity.this, true);
            }

            @Override
            public void onAdShow() {
                // Besides setting adShown and enabling the extra button, this calls onAdFailed,
                // which adds 90 dp of top padding once the banner is visible.
                setAdShown(PopupActivity.this, true);
                getExtraView(PopupActivity.this).setEnabled(true);
                PopupActivity.this.onAdFailed();
            }

            @Override
            public void onError(int errCode, String msg) {
                getExtraView(PopupActivity.this).setEnabled(true);
            }
        });
        probe(-799865972, -113039629, "", 0.9983508737909031);
        updateLayout();
        setupAdView();
        probe(2081323068, -1030447846, "", 0.08850861922898867);
    }

    /**
     * Starts the background animator; it requires findViews to have run and stopAnimations not to
     * have run.
     */
    @Override
    public void updateLayout() {
        lightAnimator.start();
    }

    /**
     * The null check makes repeated calls do nothing after the first.
     */
    @Override
    public void stopAnimations() {
        if (this.lightAnimator != null) {
            probe(1467613340, -1943949647, "", 0.8289419909016349);
            this.lightAnimator.cancel();
            this.lightAnimator = null;
        }
        probe(429392532, -938132174, "", 0.27370445662725873);
    }

    /**
     * Pushes the content down with 90 dp of top padding; in this class it runs from onAdShow.
     */
    @Override
    public void onAdFailed() {
        mainLayout.setPadding(0, AdLayoutHelper.dpToPx(this, 90.0f), 0, 0);
        probe(-433681273, -573161848, "", 0.9322203121718373);
    }

    /**
     * Returns false with no side effect, so its calls change nothing.
     */
    public static boolean probe(int threadId, int tId, String executor, double duration) {
        return false;
    }

    /**
     * Empty body; calls to it do nothing.
     */
    public static void trace(String class1, int paramInt, double paramDouble) {
    }
}
