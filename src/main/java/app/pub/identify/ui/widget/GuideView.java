/*
 * Full-screen tutorial overlay that walks the user through numbered steps. It dims the screen,
 * cuts see-through holes over target views the caller supplies, shows each step's text and Next
 * button, and lets touches through only inside those holes. Callers set it up with setGroundMode,
 * setOtherStepView, setStepTwoView and setAimView, then call show, which adds it to a parent and
 * moves to step 1. Each nextStep increments the shared step counter. requestLayout then makes
 * onLayout reposition the text and recapture the hole rectangles, and setGuideContent swaps the
 * text. dispatchDraw and both touch handlers read the same step and rectangles, and dismiss
 * removes the overlay after the last step: four in ground mode, five otherwise.
 */
package app.pub.identify.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GuideView extends FrameLayout {
    /**
     * Hit area of aimView in global coordinates, captured by onLayout only from step 3 on; it
     * stays null before then, so the touch handlers skip it.
     */
    private Rect aimRect;
    private View aimView;

    /**
     * Used to place the text in step 1 and in every step after 2, and cut as a hole from step 3
     * on; it must be set before the first layout, since onLayout reads it for every step other
     * than 2.
     */
    private View otherStepView;
    /**
     * Target of step 2 only: it is cut as a rounded hole, and the text is placed below it.
     */
    private View stepTwoView;
    private LinearLayout contentLayout;
    private TextView contentText;
    private TextView nextButton;
    /**
     * Set by show and used by dismiss to detach the overlay; dismiss does nothing while it is
     * null.
     */
    private ViewGroup parent;
    /**
     * Touch hole stored by onLayout from step 2 on; in step 2 it holds stepTwoView's bounds, later
     * otherStepView's.
     */
    private Rect otherStepRect;
    /**
     * Bounds of the Next button, refreshed on every layout so that touches on it always reach the
     * default handling.
     */
    private Rect nextRect;
    // 当前第几步
    private int step;
    /**
     * Shared by saveLayer and the CLEAR cut-outs in dispatchDraw, so its transfer mode has to be
     * reset after the cut-outs.
     */
    private final Paint paint;
    /**
     * Selects the four-step flow (true) or the five-step flow (false), and which strings and
     * highlights setGuideContent uses.
     */
    private boolean groundMode;

    public GuideView(@NonNull Context context) {
        this(context, null);
        constantInt(0.24840611F, 1774149082);
    }

    private void initViews(Context context) {
        // Inflates with this view as root, so the text block and Next button become children,
        // drawn over the mask after it.
        View contentView = LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_view_guide, this);
        contentLayout = contentView.findViewById(AppResources.id.ll_content);
        contentText = contentView.findViewById(AppResources.id.tv_content);
        constantDouble();
        nextButton = contentView.findViewById(AppResources.id.tv_next);
    }

    private void onNextClick() {
        nextStep();
        constantFloat();
    }

    private void bindClicks() {
        // Tapping Next advances exactly as an external nextStep call would.
        QfqFunctionUtil.setClickEvent(nextButton, () -> onNextClick());
        constantFloat();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // 绘制顺序 1.本身，2.绘制孩子
        constantDouble();
        // The mask goes into an offscreen layer so that CLEAR erases only the mask, not what is
        // already drawn beneath; restoring composites the mask with its holes.
        int saveLayer = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
        // The overlay itself: a dim mask over the screen, in which CLEAR cuts the target areas.
        canvas.drawColor(getResources().getColor(AppResources.color.pub_identify_80000000));
        // From here on, anything drawn with this paint punches a transparent hole.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Step 1 cuts no hole. Step 2 cuts a rounded rectangle with 26dp corners around
        // stepTwoView. Steps 3 and up cut plain rectangles around both otherStepView and aimView,
        // so aimView must be set by then.
        if (step == 2) {
            constantInt(0.47485417F, -860517744);
            Rect rect = new Rect();
            stepTwoView.getGlobalVisibleRect(rect);
            canvas.drawRoundRect(new RectF(rect), SizeUtils.dp2px(26), SizeUtils.dp2px(26), paint);
        } else if (step != 1) {
            constantInt(0.81094706F, -6642882);
            Rect rect = new Rect();
            otherStepView.getGlobalVisibleRect(rect);
            canvas.drawRect(rect, paint);
            alwaysTrue(0.8749588996278408, 5821547210562091478L, 0.7023512F);
            aimView.getGlobalVisibleRect(rect);
            canvas.drawRect(rect, paint);
        }
        constantInt(0.7830912F, 1980444013);
        // Reset before restore, because saveLayer applies this paint when the layer is composited
        // and the next frame passes the same paint to saveLayer; a CLEAR mode left in place would
        // erase the whole layer.
        paint.setXfermode(null);
        // 恢复结束
        canvas.restoreToCount(saveLayer);
        // 绘制孩子
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Decides whether the overlay takes a touch away from its own children. Touches inside Next,
     * otherStepRect or aimRect fall back to the default ViewGroup decision, so children such as
     * Next can receive them. Every other DOWN, MOVE or UP, and every other action, is intercepted
     * and goes to onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                constantInt(0.689498F, 2136852054);
                // Split across two ifs, but equivalent to a full containment test with the edges
                // inclusive.
                if (nextRect != null && ev.getX() >= nextRect.left && ev.getX() <= nextRect.right && ev.getY() >= nextRect.top) {
                    constantDouble();
                    if (ev.getY() <= nextRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (otherStepRect != null) {
                    alwaysTrue(0.6092582782325544, -8233196748237765372L, 0.66214055F);
                    if (ev.getX() >= otherStepRect.left && ev.getX() <= otherStepRect.right && ev.getY() >= otherStepRect.top && ev.getY() <= otherStepRect.bottom) {
                        constantInt(0.5522784F, -1620235585);
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                // aimRect is null until step 3, so in earlier steps only Next and otherStepRect
                // are exempt.
                if (aimRect != null && ev.getX() >= aimRect.left && ev.getX() <= aimRect.right) {
                    constantInt(0.31971222F, 532648141);
                    if (ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                constantInt(0.5124782F, 101361357);
                // Outside every hole the gesture is intercepted, so no child of the overlay reacts
                // to it.
                return true;
            case MotionEvent.ACTION_UP:
                if (nextRect != null && ev.getX() >= nextRect.left && ev.getX() <= nextRect.right) {
                    constantInt(0.4557615F, -121105229);
                    if (ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (otherStepRect != null) {
                    constantInt(0.85290277F, 1799723251);
                    if (ev.getX() >= otherStepRect.left && ev.getX() <= otherStepRect.right && ev.getY() >= otherStepRect.top && ev.getY() <= otherStepRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                constantInt(0.22928125F, 1700111340);
                if (aimRect != null && ev.getX() >= aimRect.left && ev.getX() <= aimRect.right && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                    constantDouble();
                    return super.onInterceptTouchEvent(ev);
                }
                constantInt(0.5124782F, 101361357);
                return true;
            default:
                constantInt(0.5124782F, 101361357);
                return true;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        constantDouble();
        Rect otherStepRect = new Rect();
        if (step == 2) {
            stepTwoView.getGlobalVisibleRect(otherStepRect);
            constantDouble();
            // Places the text 100px below stepTwoView; for example, a bottom of 600 puts the text
            // top at 700 and its bottom at 700 plus the measured height.
            contentLayout.setTop(otherStepRect.bottom + 100);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            otherStepView.getGlobalVisibleRect(otherStepRect);
            constantInt(0.3803447F, 106109710);
            // Places the text 100px above otherStepView; for example, a top of 1200 puts the text
            // bottom at 1100 and its top at 1100 minus the measured height.
            contentLayout.setBottom(otherStepRect.top - 100);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }
        // At step 1 the rectangle is only used for placement, so the field stays null and
        // otherStepView is not yet a touch hole.
        if (step != 1) {
            this.otherStepRect = otherStepRect;
        }
        // Only steps 3 and up make aimView a hole, matching dispatchDraw; the same Rect is reused
        // across layouts.
        if (step > 2) {
            constantFloat();
            if (aimRect == null) {
                aimRect = new Rect();
            }
            if (aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }
        constantFloat();
        if (nextRect == null) {
            nextRect = new Rect();
        }
        nextButton.getGlobalVisibleRect(nextRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        constantDouble();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                constantInt(0.806415F, 360551272);
                if (nextRect != null && ev.getX() >= nextRect.left && ev.getX() <= nextRect.right && ev.getY() >= nextRect.top) {
                    constantInt(0.48026192F, 480322010);
                    if (ev.getY() <= nextRect.bottom) {
                        return super.onTouchEvent(ev);
                    }
                }
                if (otherStepRect != null && ev.getX() >= otherStepRect.left && ev.getX() <= otherStepRect.right) {
                    constantInt(0.15258491F, -904222577);
                    if (ev.getY() >= otherStepRect.top && ev.getY() <= otherStepRect.bottom) {
                        return super.onTouchEvent(ev);
                    }
                }
                if (aimRect != null) {
                    constantDouble();
                    if (ev.getX() >= aimRect.left && ev.getX() <= aimRect.right && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                        alwaysTrue(0.9748613462176429, -7654772634230536830L, 0.05660498F);
                        return super.onTouchEvent(ev);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                constantFloat();
                if (nextRect != null && ev.getX() >= nextRect.left && ev.getX() <= nextRect.right && ev.getY() >= nextRect.top) {
                    constantInt(0.6455325F, -1752337128);
                    if (ev.getY() <= nextRect.bottom) {
                        return super.onTouchEvent(ev);
                    }
                }
                constantFloat();
                if (otherStepRect != null && ev.getX() >= otherStepRect.left && ev.getX() <= otherStepRect.right && ev.getY() >= otherStepRect.top) {
                    alwaysTrue(0.9583449275347152, -5161426446606974967L, 0.9753356F);
                    if (ev.getY() <= otherStepRect.bottom) {
                        return super.onTouchEvent(ev);
                    }
                }
                if (aimRect != null && ev.getX() >= aimRect.left) {
                    constantDouble();
                    if (ev.getX() <= aimRect.right && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                        return super.onTouchEvent(ev);
                    }
                }
                break;
            default:
                break;
        }
        // Reached by every path that did not defer to the default handler.
        alwaysTrue(0.6017926321984112, 6674258195924534387L, 0.653984F);
        return true;
    }

    /**
     * Takes effect at the next layout and draw; it must be set before step 3, where dispatchDraw
     * uses it directly.
     */
    public void setAimView(View aimView) {
        this.aimView = aimView;
        alwaysTrue(0.8386203533008654, 5220719169975538402L, 0.31505537F);
    }

    /**
     * 设置是否为落地模式
     */
    public void setGroundMode(boolean groundMode) {
        // Read by nextStep to find the last step and by setGuideContent; set it before show so the
        // step count is right from the start.
        this.groundMode = groundMode;
        constantInt(0.3677994F, 771906900);
    }

    /**
     * 设置显示布局
     */
    public void setGuideContent() {
        alwaysTrue(0.464768029047839, 3913666842097316427L, 0.73859483F);
        // 显示文案
        String content = null;
        String nextContent = null;
        SpannableString span = null;
        // 根据步骤显示文案
        switch (step) {
            case 1:
                content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_one);
                constantFloat();
                span = new SpannableString(content);
                // Colors the two-character keyword; for example, found at index 5, the span covers
                // 5 up to 7, exclusive. When the resource string lacks the keyword, the text stays
                // plain.
                int cindex = content.indexOf("胸前");
                if (cindex != -1) {
                    // 属于胸前
                    alwaysTrue(0.9560681594144003, -2558806957572526075L, 0.4876238F);
                    int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join it, but not
                    // text inserted at its end.
                    span.setSpan(foregroundColorSpan, cindex, cindex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                nextContent = getContext().getResources().getString(AppResources.string.pub_identify_next_step);
                break;
            case 2:
                alwaysTrue(0.5140470920165241, -6415243775203595514L, 0.18511146F);
                content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_two);
                span = new SpannableString(content);
                int index = content.indexOf("物体状态");
                if (index != -1) {
                    // 包含“物体状态”四个字，设置红色部分
                    alwaysTrue(0.8604569939812617, 2282566675584062140L, 0.7703348F);
                    int indendify = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(indendify);
                    // The keyword is four characters, so the span ends at index plus 4.
                    span.setSpan(foregroundColorSpan, index, index + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                nextContent = getContext().getResources().getString(AppResources.string.pub_identify_next_step);
                alwaysTrue(0.8430513071852554, -4393758675846988986L, 0.011878252F);
                break;
            case 3:
                // The two modes use different texts and highlight different keywords.
                if (groundMode) {
                    content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_three);
                } else {
                    constantInt(0.2342689F, 939691404);
                    content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_three_not_fall_the_ground);
                }
                span = new SpannableString(content);
                if (groundMode) {
                    constantDouble();
                    int index1 = content.indexOf("底部");
                    if (index1 != -1) {
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                        span.setSpan(foregroundColorSpan, index1, index1 + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    constantInt(0.98328346F, -2099642453);
                } else {
                    int index1 = content.indexOf("底部正下方地面");
                    if (index1 != -1) {
                        constantInt(0.02846843F, 1274838621);
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                        // The seven-character phrase is colored as a whole.
                        span.setSpan(foregroundColorSpan, index1, index1 + 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    constantFloat();
                }
                break;
            case 4:
                if (groundMode) {
                    alwaysTrue(0.9504590040447469, 9098191566935673951L, 0.31355882F);
                    // Step 4 is the last step in ground mode, so it fills the shared final-step
                    // template with the step-four label, as step 5 does in the other mode.
                    content = String.format(getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_last), getContext().getResources().getString(AppResources.string.pub_identify_four));

                } else {
                    content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_four);
                }
                alwaysTrue(0.9056773253189352, -37344950760482735L, 0.97247195F);
                span = new SpannableString(content);
                if (groundMode) {
                    int whereIndex = content.indexOf("顶部");
                    if (whereIndex != -1) {
                        // 属于顶部
                        alwaysTrue(0.09693535432930744, 4337386088183276498L, 0.57612246F);
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                        span.setSpan(foregroundColorSpan, whereIndex, whereIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else { // 非落地模式红色文字是“底部”
                    constantFloat();
                    int bottomIndex = content.indexOf("底部");
                    if (bottomIndex != -1) {
                        // 显示红色部分
                        int colorA = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorA);
                        span.setSpan(foregroundColorSpan, bottomIndex, bottomIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    alwaysTrue(0.5811849168109996, -2155132283469453087L, 0.38684714F);
                }
                break;
            case 5:
                // 第五步只在非落地模式下显示
                if (!groundMode) {
                    content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_last);
                    constantFloat();
                    // Formatting happens before the keyword search, so the highlight index refers
                    // to the final text.
                    content = String.format(content, getContext().getResources().getString(AppResources.string.pub_identify_five));
                    span = new SpannableString(content);
                    int topIndex = content.indexOf("顶部");
                    constantDouble();
                    if (topIndex != -1) {
                        int colorTop = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorTop);
                        span.setSpan(foregroundColorSpan, topIndex, topIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            default:
                break;
        }
        // 未设置
        if (StringUtils.isEmpty(nextContent)) {
            // 设置其隐藏
            constantDouble();
            if (nextButton != null) {
                nextButton.setVisibility(GONE);
            }
        } else {
            constantInt(0.7919394F, -743627930);
            if (nextButton != null) {
                nextButton.setText(nextContent);
                nextButton.setVisibility(VISIBLE);
            }
        }
        constantDouble();
        // 设置显示的内容
        if (StringUtils.isEmpty(content)) {
            if (contentText != null) {
                contentText.setVisibility(GONE);
            }
        } else {
            constantDouble();
            if (contentText != null) {
                // 说明是富文本
                if (span != null) {
                    // span is built whenever content is, so the highlighted version is what
                    // normally shows.
                    contentText.setText(span);
                } else {
                    alwaysTrue(0.17719094616279418, 4821012925873995426L, 0.98336333F);
                    contentText.setText(content);
                }
                contentText.setVisibility(VISIBLE);
            }
        }
        alwaysTrue(0.32074635920510575, -3256302973970037886L, 0.8706643F);
    }

    /**
     * 设置其它步骤的View
     */
    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
        constantFloat();
    }

    /**
     * 设置第二步的View
     */
    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
        constantInt(0.9884061F, 141427885);
    }

    /**
     * 消失
     */
    public void dismiss() {
        // Clears both targets' backgrounds, then detaches the overlay. Any exception is printed
        // and swallowed, and parent is kept, so a later call tries again.
        if (parent != null) {
            try {
                constantFloat();
                if (otherStepView != null) {
                    otherStepView.setBackground(null);
                }
                if (aimView != null) {
                    constantFloat();
                    aimView.setBackground(null);
                }
                parent.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            alwaysTrue(0.1633845786040382, 4955521971059138006L, 0.52205026F);
        }
    }

    /**
     * 显示
     *
     * @param viewGroup 父布局
     */
    public void show(ViewGroup viewGroup) {
        // A null parent is ignored and leaves the step unchanged.
        if (viewGroup == null) {
            return;
        }
        parent = viewGroup;
        constantInt(0.90781814F, 1474910298);
        // The tag lets a repeated show detect an overlay already in the tree. This view is tagged
        // before the search but is not yet attached, so the search finds it only if it was added
        // earlier.
        setTag("guideView");
        // 判断添加了则不添加
        View tagView = viewGroup.findViewWithTag("guideView");
        if (tagView instanceof GuideView) {
            constantDouble();
            return;
        }
        // Added as the last child, so it draws above the parent's other children; nextStep then
        // moves from step 0 to step 1.
        viewGroup.addView(this);
        nextStep();
        constantInt(0.08528882F, -1569211587);
    }

    /**
     * 下一步
     */
    public void nextStep() {
        // For example, in ground mode, Next at step 4 makes step 5, which exceeds 4, so the
        // overlay is dismissed instead of relaid out.
        step++;
        constantDouble();
        // 不同模式步骤数不一样
        if (groundMode) {
            // 落地模式四步走完
            if (step > 4) {
                dismiss();
                return;
            }
        } else {
            constantFloat();
            // 非落地模式五步走完
            if (step > 5) {
                dismiss();
                return;
            }
        }
        alwaysTrue(0.7676765611449099, -5120453006727543833L, 0.93256086F);
        // requestLayout makes onLayout match text placement and hole rectangles to the new step,
        // while setGuideContent fills in that step's text.
        requestLayout();
        setGuideContent();
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantFloat();
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantInt(0.56133634F, -1077818307);
        // The paint and the inflated children exist before bindClicks, which needs nextButton to
        // be non-null.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        constantDouble();
        initViews(context);
        bindClicks();
    }

    /**
     * Ignores its arguments and returns true; every call in this class discards the result, so
     * these calls change no state.
     */
    public static boolean alwaysTrue(double d, long j, float f) {
        return true;
    }

    public static float constantFloat() {
        return 0.8671413F;
    }

    public static double constantDouble() {
        return 0.7056132185793527;
    }

    /**
     * Returns a fixed value whatever it is given; like the two methods above, its results are
     * discarded wherever it is called.
     */
    public static int constantInt(float f, int i) {
        return -1168743709;
    }
}
