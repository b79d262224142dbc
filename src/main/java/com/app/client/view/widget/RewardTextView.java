package com.app.client.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * A reward amount that counts up: prefix, a number rising from zero to its value over the
 * duration, and postfix.
 */
public class RewardTextView extends AppCompatTextView {

    private long duration = 1000L;
    private String prefixString = "";
    private String postfixString = "";

    public RewardTextView(Context context) {
        super(context);
    }

    public RewardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * How long the count takes, ms.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * The text before the number.
     */
    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString == null ? "" : prefixString;
    }

    /**
     * The text after the number.
     */
    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString == null ? "" : postfixString;
    }

    /**
     * Counts up to number (as many decimals as it has); text that is no number shows as it is.
     */
    public void setNumberString(String number) {
        final BigDecimal target;
        try {
            target = new BigDecimal(number);
        } catch (NumberFormatException e) {
            setText(prefixString + number + postfixString);
            return;
        }
        final int scale = Math.max(target.scale(), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            BigDecimal value = target.multiply(BigDecimal.valueOf((float) animation.getAnimatedValue()))
                    .setScale(scale, BigDecimal.ROUND_HALF_UP);
            setText(prefixString + value.toPlainString() + postfixString);
        });
        animator.start();
    }
}
