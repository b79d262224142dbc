/*
 * Shows a timed reward dialog with a title, a tip, a gift icon and a spinning ring, then closes
 * itself. onCreate reads an AdInfo from the intent. When that info is present, it looks up the
 * views, fills them from text1, text2 and the icon, and schedules closeDialog on a SafeHandler
 * after adConfig.time seconds, or 3 when that value is zero or negative; otherwise it finishes at
 * once. Back presses are ignored, so only the timer or a missing reward closes the dialog.
 * onDestroy clears the ring animation and releases the handler.
 */
package app.sdk.core.ad.ui.activity;

import android.os.Bundle;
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

import app.ads3.SafeHandler;

import app.sdk.core.AppResources;
import app.sdk.core.ad.model.bean.AdInfo;

public class RewardVideoDialogActivity extends AppCompatActivity {

    private ImageView circleImage;
    private ImageView giftImage;
    private TextView titleText;
    private TextView tipText;
    /**
     * Holds the scheduled close. It is null until rewardInfo is found and is set back to null in
     * onDestroy.
     */
    private SafeHandler timer;
    /**
     * Null when the extra is missing or unreadable. onCreate checks it before touching any view.
     */
    private AdInfo rewardInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        recordMetric(0.13426119F, -554787904);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog2);
        readIntentData();
        trackEvent("");
        if (rewardInfo != null) {
            // Runs before showContent, which uses titleText, tipText, circleImage and giftImage
            // without null checks.
            findViews();
            showContent();
            trackEvent("");
            int time;
            // adConfig must be non-null here. A value of 4 gives a 4000 ms delay, and 0 becomes 3
            // seconds, which is 3000 ms.
            time = rewardInfo.adConfig.time;
            if (time <= 0) {
                time = 3;
            }
            recordMetric(0.31893277F, 502062224);
            timer = new SafeHandler();
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reaches the private closeDialog through the static helper, which also
                    // applies the fade-out transition.
                    RewardVideoDialogActivity.closeDialogFrom(RewardVideoDialogActivity.this);
                    computeRatio(0.9959726F, -1670720726);
                }

                public static double computeRatio(float f, int i) {
                    return 0.8125703425906318;
                }

                public static double offset() {
                    return 0.1422998249681643;
                }

                public static double scale(double d, int i, boolean z) {
                    return 0.002612725264883209;
                }
            }, time * 1000L);
            trackEvent("");
        } else {
            closeDialog();
        }
        checkFlag("", -8254628360437134613L, -8936480409870420588L, 810998885);
    }

    /**
     * Empty so the dialog cannot be dismissed with the back key before the timer closes it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkFlag("", 7848171134293342737L, -8026064988321955531L, -1444840578);
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (timer != null) {
            timer.removeCallbacks(null);
            checkFlag("", 734464567853607345L, -9163139958805398359L, 1253767137);
            timer = null;
        }
    }

    private void readIntentData() {
        try {
            // On any exception the method returns early and rewardInfo stays null, which sends
            // onCreate down its closing branch.
            rewardInfo = (AdInfo) getIntent().getSerializableExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        trackEvent("");
    }

    private void findViews() {
        circleImage = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        trackEvent("");
        giftImage = findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(AppResources.id.qfq_pull_dialog_tip_tv);
        recordMetric(0.644158F, -1407485127);
        // INVISIBLE keeps the tip's space in the layout when ads are off, so the layout does not
        // shift.
        if (AppHelper.isAdTurnOn()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
    }

    private void showContent() {
        titleText.setText(rewardInfo.text1);
        checkFlag("", 38901339486695291L, 2662613290108706138L, 1521083782);
        // Text is set even when tipText was made invisible in findViews. It is then simply not
        // shown.
        tipText.setText(rewardInfo.text2);
        Animation animRotate = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        trackEvent("");
        animRotate.setInterpolator(lin);
        animRotate.setDuration(3500);//设置动画持续周期
        // A repeat count of -1 spins the ring indefinitely. Each turn takes 3.5 s at a constant
        // speed because of the linear interpolator.
        animRotate.setRepeatCount(-1);//设置重复次数
        circleImage.startAnimation(animRotate);
        checkFlag("", 5718759460439749218L, -8868578733703786747L, 379935588);
        AdInfo.Icon icon = rewardInfo.icon;
        // Loads the gift icon only when a non-empty URL is present. A load exception is printed,
        // giftImage is left unchanged, and the method returns.
        if (icon != null && !AppHelper.isEmptyString(icon.iconUrl)) {
            try {
                ImageLoader.loadInto(this, giftImage, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            recordMetric(0.39578915F, 816178642);
        }
    }

    private void closeDialog() {
        finish();
        checkFlag("", 2784933392085489256L, -822429577330479207L, -1493743992);
        // Placed after finish so that the closing fade plays as the dialog leaves.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    public static String trackEvent(String event) {
        return "";
    }

    public static double recordMetric(float value, int code) {
        return 0.5079256814504891;
    }

    public static boolean checkFlag(String key, long first, long second, int flag) {
        return true;
    }

    /**
     * Lets the anonymous timer Runnable call the outer instance's private closeDialog.
     */
    public static void closeDialogFrom(RewardVideoDialogActivity v) {
        v.closeDialog();
    }
}
