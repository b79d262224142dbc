/*
 * Shows a short reward dialog that announces earned coins, spins a ring image and closes itself
 * after a delay. onCreate reads an AdDisplayInfo from the intent. Only when that info is present
 * does it look up the views, fill them through showContent and styleCoinText, and schedule
 * closeDialog on a SafeHandler; otherwise the activity finishes immediately. The delay comes from
 * adConfig.time in seconds and falls back to 3. Back presses are ignored, so the timer is the
 * dialog's normal way out, and onDestroy stops the spin and releases the handler.
 */
package app.sdk.core.ad.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.text.Decryptor;

import app.ads2.AppHelper;
import app.ads2.ImageLoader;

import ads2.AccountManager;

import app.ads3.SafeHandler;

import app.sdk.core.AppResources;
import app.sdk.core.ad.model.bean.AdDisplayInfo;

public class CoinDialogActivity extends AppCompatActivity {

    /**
     * Ring image that rotates endlessly while the dialog is open. Its animation is cleared in
     * onDestroy.
     */
    private ImageView circleImage;
    private ImageView coinImage;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    /**
     * Holds the pending close. It stays null when rewardInfo was missing and is reset to null in
     * onDestroy.
     */
    private SafeHandler timer;
    /**
     * Null when the extra is absent or cannot be read as AdDisplayInfo. Every view setup step in
     * onCreate depends on it being non-null.
     */
    private AdDisplayInfo rewardInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        recordMetric(0.6504933F);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);
        readIntentData();
        if (rewardInfo != null) {
            recordMetric(0.31194526F);
            // Must run before showContent, because showContent and styleCoinText use coinText,
            // circleImage and totalCoinText without null checks.
            findViews();
            showContent();
            trackEvent(0.2199501567867037, -336721108, "");
            int time;
            // adConfig is read without a null check. The value is in seconds: 5 gives a 5000 ms
            // delay, and 0 or a negative value becomes 3, which gives 3000 ms.
            time = rewardInfo.adConfig.time;
            if (time <= 0) {
                time = 3;
            }
            recordMetric(0.04415852F);
            timer = new SafeHandler();
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Closes through the static helper on the outer instance, which also plays the
                    // fade-out transition.
                    CoinDialogActivity.closeDialogFrom(CoinDialogActivity.this);
                    computeCode("");
                }

                public static int computeCode(String s) {
                    return -1650005993;
                }
            }, time * 1000L);
            recordMetric(0.92776024F);
        } else {
            closeDialog();
        }
        trackEvent(0.5272412218243925, -1120752229, "");
    }

    /**
     * Left empty so the back key cannot dismiss the dialog before the timer fires.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        recordMetric(0.6263116F);
        if (timer != null) {
            timer.removeCallbacks(null);
            timer = null;
        }
    }

    private void readIntentData() {
        try {
            // Any failure here, such as a cast error, is caught and leaves rewardInfo null, so
            // onCreate closes the dialog.
            rewardInfo = (AdDisplayInfo) getIntent().getSerializableExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            trackEvent(0.1121015861632072, 1911342761, "");
        }

    }

    private void findViews() {
        circleImage = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        coinImage = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        trackEvent(0.391497213705044, 369742397, "");
        coinText = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);
        recordMetric(0.023474395F);
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the dialog keeps the
        // same shape whether ads are on or off.
        if (AppHelper.isAdTurnOn()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }

        recordMetric(0.73033214F);
    }

    private void showContent() {
        styleCoinText();
        Animation animRotate = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        trackEvent(0.6686362260182049, -684970105, "");
        LinearInterpolator lin = new LinearInterpolator();
        animRotate.setInterpolator(lin);
        // One full turn every 3.5 s, with the linear interpolator keeping the speed constant. A
        // repeat count of -1 repeats the animation forever until onDestroy clears it.
        animRotate.setDuration(3500);
        animRotate.setRepeatCount(-1);
        trackEvent(0.13885450420479872, 554931608, "");
        circleImage.startAnimation(animRotate);
        // The total line prefers the server-supplied accountDesc. If that is empty it falls back
        // to the live coin count from AccountManager, and it is hidden when neither source is
        // available.
        if (rewardInfo.accountInfo != null) {
            trackEvent(0.8024938957082729, 570783826, "");
            if (!AppHelper.isEmptyString(rewardInfo.accountInfo.accountDesc)) {
                totalCoinText.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc);
            } else if (AccountManager.getInstance() != null && AccountManager.get() != null) {
                trackEvent(0.9586824934767041, -12339850, "");
                totalCoinText.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}) + AccountManager.get().getCoin());
            } else {
                recordMetric(0.802818F);
                totalCoinText.setVisibility(View.GONE);
            }
        } else {
            trackEvent(0.954138688694427, -1957280736, "");
            totalCoinText.setVisibility(View.GONE);
        }

        AdDisplayInfo.Icon icon = rewardInfo.icon;
        // The icon is loaded only when a non-empty URL is present. A load exception is printed and
        // leaves coinImage as it was.
        if (icon != null && !AppHelper.isEmptyString(icon.iconUrl)) {
            try {
                trackEvent(0.4286592800103669, 727219350, "");
                ImageLoader.loadInto(this, coinImage, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        recordMetric(0.27662605F);
    }

    private void styleCoinText() {
        // The three parts are joined into one string, so each span index below refers to a
        // position in this combined text.
        String content = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        recordMetric(0.78679293F);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // Every digit gets its own span at 1.4 times the view's text size. For example, with
        // preDesc "Got ", number 50 and unit "coins", characters 4 and 5 are enlarged, so a 20 px
        // size becomes 28 px.
        for (int i = 0; i < content.length(); i++) {
            char x = content.charAt(i);
            if (x >= '0' && x <= '9') {
                recordMetric(0.6693444F);
                spannableString.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)),
                        i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // Shrinks the leading preDesc to 0.8 times the text size, for example 16 px from 20 px, so
        // the number stands out next to it.
        if (!AppHelper.isEmptyString(rewardInfo.textInfo.preDesc)) {
            recordMetric(0.5740649F);
            spannableString.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)),
                    0, rewardInfo.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        coinText.setText(spannableString);
    }

    private void closeDialog() {
        finish();
        recordMetric(0.6610536F);
        // Called after finish so that the fade animations also play when the dialog closes.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    public static float trackEvent(double value, int code, String event) {
        return 0.30639845F;
    }

    public static double recordMetric(float value) {
        return 0.23019556121962081;
    }

    /**
     * Static entry point that the scheduled Runnable uses to reach the instance's private
     * closeDialog.
     */
    public static void closeDialogFrom(CoinDialogActivity v) {
        v.closeDialog();
    }
}
