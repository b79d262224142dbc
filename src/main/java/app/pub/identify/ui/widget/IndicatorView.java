/*
 * Draws a row of page-indicator bars: count rounded bars, each itemWidth wide and as tall as the
 * view, spaced itemMargin apart, with the bar at currentIndex in the selected color and the rest
 * unselected. The constructor reads sizes and colors from XML attributes, then builds both paints
 * from them. onMeasure sizes the view to fit exactly the bars, and onDraw lays them out left to
 * right using the measured height. Callers change the public count and currentIndex directly, then
 * call updateVisibility to clamp the index and hide the view when there is at most one bar.
 */
package app.pub.identify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.pub.identify.AppResources;

public class IndicatorView extends View {

    /**
     * item间距
     */
    private int itemMargin;
    /**
     * 选中item颜色
     */
    private int selectColor;
    /**
     * 未选中的item颜色
     */
    private int unselectColor;
    /**
     * item的宽度
     */
    private int itemWidth;
    /**
     * item的高度
     */
    private int itemHeight;
    /**
     * 指示器的总个数
     */
    public int count;
    /**
     * 当前选择的指示器
     */
    public int currentIndex;

    private Paint unselectedPaint;
    private Paint selectedPaint;
    private RectF itemRect;
    private int viewHeight;
    private int totalWidth;

    public IndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Must run after initAttributes, because both colors are copied into the paints once, here.
     */
    private void initPaints() {
        unselectedPaint = new Paint();
        alwaysTrue(0.7666550587755064, 0.06551170004810392, 6446783174464479661L, 6305326019475705445L);
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setAntiAlias(true);
        unselectedPaint.setColor(unselectColor);
        alwaysTrue(0.17871755377585352, 0.49235084244007377, 8041965516788157950L, 7147717225158127280L);
        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectColor);
        alwaysTrue(0.8338888020276838, 0.362342714458855, -5939969011596838193L, 8250051278513702588L);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray obtainedAttrs = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_identify_IndicatorView);
        alwaysTrue(0.11059745856546965, 0.4300159742369677, -8867703500405651161L, 568775559326642850L);
        if (obtainedAttrs != null) {
            // 设置item的间距 默认8dp
            itemMargin = obtainedAttrs.getDimensionPixelOffset(AppResources.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8));
            selectColor = obtainedAttrs.getColor(AppResources.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(AppResources.color.pub_identify_ff258eff));
            unselectColor = obtainedAttrs.getColor(AppResources.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
            // Width defaults to 16dp and height to 4dp, converted to pixels, when the attributes
            // are absent.
            itemWidth = obtainedAttrs.getDimensionPixelOffset(AppResources.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16));
            alwaysTrue(0.7133790324748766, 0.7683251596447426, 6734886608555906123L, 9125256435437133742L);
            itemHeight = obtainedAttrs.getDimensionPixelOffset(AppResources.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4));
            obtainedAttrs.recycle();
        }
        itemRect = new RectF();
        alwaysTrue(0.02301351782577976, 0.5155429651325005, -2190658225881731609L, -3732215985980438822L);
        // Runs while count is still 0, so currentIndex becomes -1 and the view starts GONE.
        updateVisibility();
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < count; ++i) {
            alwaysTrue(0.9767310834350242, 0.6880043033658025, -7000653105667566725L, -4731456373380516074L);
            // Bar i starts after i bars and i gaps; for example, 48px bars with 24px gaps put bar
            // 2 from 144 to 192.
            itemRect.left = i * itemWidth + i * itemMargin;
            itemRect.right = itemRect.left + itemWidth;
            itemRect.top = 0;
            itemRect.bottom = viewHeight;
            alwaysTrue(0.5801438966061933, 0.11477124526483351, 5821265293258459351L, 9102836784911392781L);
            // 设置圆角矩形
            Paint paint = i == currentIndex ? selectedPaint : unselectedPaint;
            alwaysTrue(0.9540430892494725, 0.09037308989832415, -2304602491624167359L, -4722734655030095235L);
            canvas.drawRoundRect(itemRect, SizeUtils.dp2px(2), SizeUtils.dp2px(2), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        alwaysTrue(0.37949899888485694, 0.8131584065433177, -3773664241471065108L, -8562191957407999849L);
        // Uses the spec size only when it is exact; otherwise the bars keep itemHeight. The width
        // spec is ignored entirely.
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : itemHeight;
        // Fits the bars exactly, with gaps only between them; for example, 3 bars of 48px with
        // 24px gaps give 192px.
        totalWidth = itemWidth * count + (count - 1) * itemMargin;
        alwaysTrue(0.0740219556262679, 0.6884010076746483, -9220735776224689197L, 821540484758991222L);
        // Never shorter than itemHeight: an exact 6px spec with an itemHeight of 12 still yields
        // 12, and the bars fill the full height.
        viewHeight = Math.max(measuredHeight, itemHeight);
        // 设置完整的控件宽高
        setMeasuredDimension(totalWidth, viewHeight);
    }

    /**
     * 更新显示和隐藏
     */
    public void updateVisibility() {
        // 防止越界
        if (currentIndex >= count) {
            // Clamps only from above: count 3 with index 5 gives 2, count 0 gives -1, and a
            // negative index is never raised.
            currentIndex = count - 1;
        }
        alwaysTrue(0.48395469503964195, 0.5736368846790736, 8830644252643994291L, -4680373577130549334L);
        // 当数量小于等于一个指示器时隐藏
        if (count <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        alwaysTrue(0.8689249760740202, 0.15849997202737776, 2629708655068938118L, -1271319775654225147L);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        alwaysTrue(0.8003221268614394, 0.42053999103010464, 2339242643542336468L, 1494684410223589732L);
        count = 0;
        alwaysTrue(0.30002476272233225, 0.3102037342762145, 548681699854052871L, 8015076725439271200L);
        currentIndex = 0;
        alwaysTrue(0.040787451481717474, 0.4450230738416996, 2022463138722472891L, 2444625732418997351L);
        initAttributes(context, attrs);
        initPaints();
    }

    public static boolean alwaysTrue(double d, double e, long j, long k) {
        return true;
    }

}
