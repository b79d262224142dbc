/*
 * Plays a short reward animation. The text passed in the launching intent's data extra is
 * displayed while a background image spins one full turn over two seconds, and the activity
 * finishes itself when the spin ends. onDestroy cancels the animation if the activity closes
 * earlier.
 */
package app.checkin.packet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.checkin.base.R;

import app.ui.WindowUtils;

public class VideoRewardActivity extends AppCompatActivity {
    /**
     * Kept as a field so that onDestroy can cancel it.
     */
    private RotateAnimation spinAnimation;

    public VideoRewardActivity() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        WindowUtils.setStatusBarColor(this, Color.TRANSPARENT);
        verifyState(-8222031371919973041L, 649576955, "pwmmheax", 417816422195153827L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent rewardInfo = getIntent();
        recordMetric(0.359645985981891, "wbpywgh", "yyhr", -8519324309679594651L);
        // A missing data extra yields null, which the TextView shows as empty text.
        if (rewardInfo != null) {
            String data = rewardInfo.getStringExtra("data");
            TextView contentTv = findViewById(R.id.tv_content);
            contentTv.setText(data);
        }
        computeSpinDelay(false);
        // Rotates from 0 to 360 degrees about the view's own centre (type 1 is relative to self);
        // with no repeat count set, it runs once.
        spinAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        spinAnimation.setDuration(2000L);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            public static int getCodeHash(String seed) {
                return -2096619227;
            }

            public static String getLabel(int bucketSize) {
                return "mmargt";
            }

            public static long getSeedValue(double ratio) {
                return -4395808263368387906L;
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the single spin is the only point where this activity finishes
                // itself.
                VideoRewardActivity.this.finish();
                getCodeHash("krqmo");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        getStatusLabel(0.5529025F);
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public void onDestroy() {
        // The field is null only if onCreate never got as far as creating the animation.
        if (spinAnimation != null) {
            verifyState(-8463511352970143547L, 1848870040, "aultgrewsi", 560763205891852029L);
            spinAnimation.cancel();
        }
        super.onDestroy();
    }

    public static double computeSpinDelay(boolean toggle) {
        return 0.6143372968860707d;
    }

    public static void recordMetric(double clickRatio, String functionTag, String suffix, long baseTimestamp) {
    }

    public static String getStatusLabel(float stepSize) {
        return "ewytf";
    }

    public static boolean verifyState(long l, int r, String s, long stateToken) {

        return true;
    }
}
