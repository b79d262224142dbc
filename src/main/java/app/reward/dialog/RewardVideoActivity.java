/*
 * Transition screen shown before the reward ad. It displays the amount text passed in the "data"
 * extra and spins a background image once. It closes itself when the spin ends, and it ignores the
 * back key.
 */
package app.reward.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.reward.R;
import app.ui.activity.BaseActivity2;

import app.annotations.NullableAnnotation;

/**
 * 奖励视频展示页面（视频播放前转场展示）
 */
public class RewardVideoActivity extends BaseActivity2 {
    private RotateAnimation rotateAnimation;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initContent(@Nullable@NullableAnnotation Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (null != intent) {
            // A missing extra gives null, which is set as the text.
            String data = intent.getStringExtra("data");
            TextView textView = findViewById(R.id.tv_content);
            textView.setText(data);
        }
        // Rotates one full turn around the view's own centre.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // Lasts 2000 ms, which matches the delay NewcomerRewardActivity waits before requesting
        // the ad.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the animation is the only way this screen closes.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean isDialogStyle() {
        return true;
    }

    @Override
    public int getBackgroundColor() {
        return 0;
    }

}
