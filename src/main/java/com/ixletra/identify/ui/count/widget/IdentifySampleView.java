/*
 * Shows a sample card with a picture, a "try it" label, a description and a close button, and
 * plays a one-time collapse animation. The collapse slides the whole view right, shrinks the
 * picture, cross-fades the label into the description and pulls in the close button.
 * startAnimation works out the slide distance from the screen width and the picture layout's
 * margins and padding. It then runs five animators together for 750 ms, and on end it sets
 * animEnded, hides the triangle and notifies the listener. reset puts back the expanded state and
 * clears animEnded so the collapse can play again; both click handlers call it first or last.
 */
package com.ixletra.identify.ui.count.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import com.ixletra.identify.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数示例视图，包括示例图片、关闭按钮等，可执行收起动效
 */
public class IdentifySampleView extends FrameLayout {
    /**
     * Optional; every place that calls it checks for null first, so the view works without a
     * listener.
     */
    private SampleListener listener;

    private ImageView sampleImage;              //示例图片
    private ImageView closeButton;              //关闭按钮
    private TextView tryText;                   //"试一试"文字
    private TextView descView;                  //文字简述
    private ImageView triangleImage;            //小圆角三角形
    private LinearLayout imgLayout;             //图片布局
    private AnimatorSet animatorSet;            //整体动效

    /**
     * Starts as the default sample drawable and changes only when setSampleImg gets a nonzero id;
     * read back through getResId.
     */
    private int resId;                          //显示示例的图片
    /**
     * Set true by the animation end callback and cleared by reset; while true, startAnimation does
     * nothing, so the collapse plays once per reset.
     */
    private boolean animEnded;                  //动效是否结束

    /**
     * Written only by startAnimation, so getDiff returns 0 until the first collapse has started.
     */
    private int diff;                           //动效的水平位移距离

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(SampleListener listener) {
        this.listener = listener;
    }

    public IdentifySampleView(@NonNull @ContextHint Context context) {
        this(context, null);
    }

    public IdentifySampleView(@NonNull @ContextHint Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentifySampleView(@NonNull @ContextHint Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animEnded = false;
        resId = R.drawable.pub_identify_4_sample_rebar;
        // Inflating with this view as root and attachToRoot true puts the layout's children inside
        // this view, where findViews then looks them up by id.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        //初始化控件
        findViews();

        //初始化点击事件
        initClickEvents();
    }

    /**
     * 初始化控件
     */
    private void findViews() {
        sampleImage = findViewById(R.id.iv_sample);
        closeButton = findViewById(R.id.iv_close);
        tryText = findViewById(R.id.tv_try);
        descView = findViewById(R.id.tv_desc);
        triangleImage = findViewById(R.id.iv_triangle);
        imgLayout = findViewById(R.id.ll_img);
    }

    /**
     * 初始化点击事件
     */
    private void initClickEvents() {
        //关闭点击
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);

        //图片点击
        QfqFunctionUtil.setClickEvent(this, this::onSampleClicked);
    }


    /**
     * 关闭按钮点击
     */
    private void onCloseClicked() {
        if (listener != null) {
            listener.close();
        }
        reset();
    }

    /**
     * 示例图片点击
     */
    private void onSampleClicked() {
        //计数图片点击统计
        QfqStatistics qfqStatistics = QfqStatistics.create("scanCount_function");
        // Any running or finished collapse is undone before the click is reported, so the sample
        // shows expanded again.
        reset();
        qfqStatistics.params("scanCount_function_desc", "clickPic").send();

        if (listener != null) {
            listener.onSampleClick();
        }
    }

    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }


    public void setSampleImg(int sampleImgResId) {
        // An id of 0 is ignored, leaving the current image and resId unchanged.
        if (sampleImgResId == 0) {
            return;
        }
        try {
            resId = sampleImgResId;
            sampleImage.setImageResource(sampleImgResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置控件
     */
    public void reset() {
        // clearAnimation only stops a view Animation; the property animators are stopped by
        // cancelling the set below.
        clearAnimation();
        if (animatorSet != null) {
            // Cancelling a running set also fires its end listener, which sets animEnded and hides
            // the triangle, so those two are set back further down, after this call.
            animatorSet.cancel();
        }
        //"试一试"文字显示
        tryText.setAlpha(1);
        //描述信息隐藏
        descView.setAlpha(0);
        //恢复示例图宽度
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        // 123dp is the start width of narrowAnim, and the 20dp margins set below are what
        // closeAnim reads as its starting margins on the next run.
        params.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(params);
        //恢复关闭按钮的边距
        params = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        params.topMargin = SizeUtils.dp2px(20);
        params.rightMargin = SizeUtils.dp2px(20);
        closeButton.setLayoutParams(params);
        //恢复位移
        setTranslationX(0);

        //三角形显示
        triangleImage.setVisibility(View.VISIBLE);

        animEnded = false;
    }

    /**
     * 开始动效
     */
    public void startAnimation() {
        // A hidden view does not animate, a running set is not restarted, and after a finished
        // collapse nothing runs until reset.
        if (getVisibility() != View.VISIBLE)
            return;
        if (animatorSet != null && animatorSet.isRunning())
            return;
        if (animEnded)
            return;
        //位移距离计算开始：计算图片布局左右外边距与内边距之和
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)imgLayout.getLayoutParams();
        // Slide distance is half the screen width, minus half the collapsed width (67dp plus this
        // margin and padding), minus 9dp. At 3px per dp on a 1080px screen with 60px of margin and
        // padding: 540 - (201 + 60) / 2 = 409.5, cast to 409, minus 27 gives diff = 382.
        int areaLinearLayoutPadding = (params.leftMargin +params.rightMargin) + (imgLayout.getPaddingLeft() + imgLayout.getPaddingRight() );
        //缩小后的图片宽度
        int areaPadding=SizeUtils.dp2px(67);
        //位移距离：屏幕中心减去缩小后区域宽度的一半，再减去9dp
        diff = (int) ((ScreenUtils.getScreenWidth() / 2.0f) - (areaPadding +areaLinearLayoutPadding ) / 2.0f) - SizeUtils.dp2px(9);

        final int diffWith = diff;
        // Moves the whole view right by diff px, while the label fades from 1 to 0 and the
        // description from 0 to 1.
        final ObjectAnimator leftAnim = ObjectAnimator.ofFloat(this, "translationX", 0f, diffWith);
        final ObjectAnimator disappearAnim = ObjectAnimator.ofFloat(tryText, "alpha", 1, 0);
        final ObjectAnimator appearAnim = ObjectAnimator.ofFloat(descView, "alpha", 0, 1);
        // Shrinks the picture from the 123dp width that reset sets to the 67dp used in the slide
        // distance; the listener writes each step into the layout params.
        final ValueAnimator narrowAnim = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        narrowAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (sampleImage != null) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    params.width = value;
                    sampleImage.setLayoutParams(params);
                }
            }
        });

        //关闭按钮的边距变化
        ConstraintLayout.LayoutParams closeParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // Margins are read once, when the animation starts; right after reset they are 20dp each.
        final int topMargin = closeParams.topMargin;
        final int rightMargin = closeParams.rightMargin;

        // The factor runs from 1 to 0, so each margin shrinks linearly to 0; a 60px margin is 30px
        // halfway through.
        final ValueAnimator closeAnim = ValueAnimator.ofFloat(1.0f, 0);
        closeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
                params.topMargin = (int) (topMargin*v);
                params.rightMargin = (int) (rightMargin*v);
                closeButton.setLayoutParams(params);
            }
        });


        //整体动效
        animatorSet = new AnimatorSet();
        // The set's duration applies to all five child animators, so they run together over 750 ms
        // at a constant rate.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(disappearAnim, appearAnim, narrowAnim, leftAnim, closeAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animEnded = true;
                if (triangleImage != null) {
                    triangleImage.setVisibility(View.INVISIBLE);
                }
                if (listener != null) {
                    listener.onAnimationFinished();
                }
            }
        });

        animatorSet.start();
    }

    /**
     * Callbacks for a click on the view, a click on the close button and the end of the collapse;
     * each one fires only when a listener is set.
     */
    public interface SampleListener {
        void onSampleClick();

        void close();

        void onAnimationFinished();
    }
}
