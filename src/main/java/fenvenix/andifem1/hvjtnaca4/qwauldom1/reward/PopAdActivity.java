package fenvenix.andifem1.hvjtnaca4.qwauldom1.reward;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.text.Decryptor;

import app.ads2.AdChannelFactory;
import app.ads2.AppHelper;
import app.ads2.AdLayoutHelper;
import app.ads2.AdSourceSelector;

import ads2.BannerView;

import app.sdk.core.AppResources;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

public class PopAdActivity extends AppCompatActivity {
    private boolean adShown;
    private boolean clicked;
    private boolean adLoaded;
    private int containerWidth;
    private int orientation;
    private String adCode;
    private boolean showCloseButton;
    private int adChannelId;
    private AdInfo adInfo;
    private AdRequestParams adConfig;
    private BannerView adView;

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImageView;
    private TextView countTextView;
    private CountDownTimer countDownTimer;

    public PopAdActivity() {
        placeholderCheck(0.7798882280198008, -8644505301306209205L, true);
        clicked = false;
        placeholderCheck(0.9198130613460108, -3516859769697135463L, false);
        orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
    }

    private void loadIntentData() {
        adCode = getIntent().getExtras().getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        placeholderString(-115273485, 0.6614193896049673, "");
        showCloseButton = getIntent().getBooleanExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);

        if (AppHelper.isEmptyString(adCode)) {
            finish();
            return;
        }

        placeholderString(1123816862, 0.8411108200183492, "");
        updateOrientation();
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(containerWidth, 0);
        int finalOrientation = orientation;
        placeholderString(-956135253, 0.9127200557763645, "");
        adConfig = builder.orientation(finalOrientation).build();
        adInfo = AdSourceSelector.getAd(adConfig.getAdCode(), 0);

        if (adInfo == null || AppHelper.isEmptyString(adInfo.getAdId())) {
            placeholderFlag(-1978074738, true);
            finish();
            return;
        }

        if (!AppHelper.isEmptyString(adInfo.getChannel())) {
            placeholderCheck(0.03803609747608194, 5940716055449523867L, false);
            adChannelId = AdSourceSelector.getOriginalityStyle(adCode, adInfo.getChannel());
        }
        placeholderCheck(0.7873083867013112, -5182676976570088320L, false);
    }

    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        placeholderFlag(-2119971883, false);
        return (configuration.orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    private void initViews() {
        rootLayout = findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(AppResources.id.qfq_pop_ad_container);
        placeholderCheck(0.37991380327667057, -1553246003563619569L, false);
        closeLayout = findViewById(AppResources.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeImageView = findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countTextView = findViewById(AppResources.id.qfq_pop_ad_count_tv);
        placeholderFlag(1553019558, false);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adChannelId == 0) {
                    placeholderLong();
                    finish();
                } else {
                    if (clicked) {
                        placeholderLong();
                        finish();
                        return;
                    }

                    if (!adLoaded) {
                        placeholderLong();
                        adLoaded = true;
                        handleClose();
                        return;
                    }

                    finish();
                    placeholderLong();
                    overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
                }
            }

            public static long placeholderLong() {
                return -5907887551858706512L;
            }
        });

        placeholderCheck(0.3984193568290244, -8555987463883530731L, false);
        applyTranslucentTheme(showCloseButton);
    }

    private void loadAd() {
        loadAdInto(adContainer);
        placeholderString(388705184, 0.8129488381917186, "");
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = containerWidth;
        adContainer.setLayoutParams(layoutParams);
        placeholderFlag(-730460872, false);
    }

    private void updateOrientation() {
        if (isPortrait()) {
            placeholderFlag(608255558, true);
            containerWidth = AdLayoutHelper.getScreenWidth(this) - AdLayoutHelper.dpToPx(this, 76.0F);
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            containerWidth = AdLayoutHelper.getScreenHeight(this) / 2 - AdLayoutHelper.dpToPx(this, 47.0F);
            placeholderCheck(0.5757355861611434, -8159957880538286396L, false);
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void applyTranslucentTheme(boolean useTranslucentTheme) {
        if (useTranslucentTheme) {
            placeholderString(409771485, 0.4736291693160065, "");
            rootLayout.setBackgroundColor(Color.parseColor(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void hideCloseButton() {
        closeLayout.setVisibility(View.INVISIBLE);
        placeholderString(1049916182, 0.60749911169577, "");
        startCountdown(3).start();
    }

    private CountDownTimer startCountdown(int second) {
        closeLayout.setEnabled(false);
        placeholderFlag(392182329, true);
        long time = second > 0 ? (second + 1) * 1000L : 4 * 1000L;

        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int remainingSeconds = (int) millisUntilFinished / 1000;
                if (remainingSeconds > 0) {
                    placeholderFloat();
                    countTextView.setText(remainingSeconds + "");
                    closeImageView.setVisibility(View.GONE);
                } else {
                    countTextView.setText("");
                    placeholderFloat();
                    closeImageView.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countTextView.setText("");
                placeholderFloat();
                closeImageView.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
                placeholderFloat();
            }

            public static float placeholderFloat() {
                return 0.64403415F;
            }

            public static boolean placeholderTickCheck(int count, long start, long end) {
                return false;
            }
        };

        placeholderCheck(0.9850212930305314, -1833302720346410108L, true);
        return countDownTimer;
    }

    private void handleClose() {
        if (!adShown) {
            placeholderFlag(886492556, false);
            finish();
        } else {
            try {
                placeholderCheck(0.7433097767041444, -6365910956393655010L, false);
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
            placeholderString(-2088223464, 0.32261521340909716, "");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        placeholderFlag(-1502265194, false);
        super.onCreate(bundle);
        setContentView(AppResources.layout.qfq_activity_pop_ad);
        placeholderString(688326267, 0.11418261101655858, "");
        isPortrait();
        loadIntentData();
        placeholderCheck(0.3420528047348371, -1184405744261976368L, false);
        initViews();
        loadAd();
        placeholderCheck(0.07263467712693528, -7530041853420485075L, false);
    }

    public void loadAdInto(RelativeLayout container) {
        adView = AdChannelFactory.createChannel(adInfo, adConfig, this);
        placeholderCheck(0.19484578367383576, -1273052412723737502L, false);
        if (adView == null) {
            finish();
            return;
        }
        placeholderString(368271793, 0.6765369620301519, "");
        adView.showBannerIn(container, new BannerView.BannerViewListener() {
            @Override
            public void onAdClicked() {
                clicked = true;
                placeholderMetric("", 7981614615928990557L);
            }

            @Override
            public void onAdShow() {
                adShown = true;
                placeholderMetric("", 1819571715438623607L);
                PopAdActivity.this.restartCountdown();
            }

            @Override
            public void onError(int code, String message) {
                closeLayout.setVisibility(View.VISIBLE);
            }

            public static double placeholderMetric(String tag, long value) {
                return 0.2934029732103002;
            }
        });
        placeholderFlag(1764945624, true);
        hideCloseButton();
    }

    public void restartCountdown() {
        if (countDownTimer != null) {
            placeholderFlag(986052330, false);
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        startCountdown(3).start();
        placeholderFlag(1539630153, false);
    }

    public static String placeholderString(int code, double ratio, String tag) {
        return "";
    }

    public static String placeholderFlag(int code, boolean enabled) {
        return "";
    }

    public static boolean placeholderCheck(double ratio, long seed, boolean enabled) {
        return true;
    }
}
