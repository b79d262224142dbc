/*
 * Draws numbered filled circles over the image shown by a PhotoView, one for each entry of a
 * LocationBean list, so they follow the current zoom and pan. On each onDraw with a non-null list,
 * it works out the scale from image pixels to screen pixels using the display rect and the
 * drawable bounds. When a sample is present, that scale is adjusted by a fixed sample size chosen
 * by count type. It then makes two passes over the list, circles first and numbers second, so
 * every number sits above every circle. setCountTypeAndSample sets the inputs that
 * updateSampleScale reads.
 */
package com.ixletra.identify.ui.count.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.LocationBean;
import com.ixletra.identify.R;

public class LocationMarkerView extends PhotoView {
    private static final String TAG = LocationMarkerView.class.getSimpleName();
    private float sampleWidthScale = 1.0f;      //示例图片的宽度缩放比例，实际图片宽度=示例图片宽度*宽度缩放比例
    private float sampleHeightScale = 1.0f;     //示例图片的高度缩放比例，实际图片高度=示例图片高度*高度缩放比例
    private int countType;                      //计数类型
    private boolean withSample;                 //是否包含示例图片

    private Paint circlePaint;                  //圆形点的画笔
    private Paint textPaint;                    //文字画笔

    private List<LocationBean> locationBeans;   //坐标列表
    private RectF displayRect = null;           //缩放显示的区域
    private Rect drawableBounds = null;         //实际图片的Bounds
    private float widthScale = 1.0f;            //坐标的宽度缩放比例，即displayRect.width/实际图片宽度*sampleWidthScale
    private float heightScale = 1.0f;           //坐标的高度缩放比例，即displayRect.height/实际图片高度*sampleHeightScale
    private float scale = 1.0f;                 //标记点的缩放比例，显示区域宽大于高时取widthScale，否则取heightScale
    private float offsetX = 0, offsetY = 0;     //标记点x、y的偏移量，即显示区域的左上角坐标

    public LocationMarkerView(Context context) {
        this(context, null);
    }

    public LocationMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    /**
     * 设置计数类型和是否包含示例图
     */
    public void setCountTypeAndSample(int countType, boolean withSample) {
        this.countType = countType;
        this.withSample = withSample;
    }

    /**
     * 设置更新显示的坐标列表
     *
     * @param locationBeans 坐标列表
     */
    public void setLocationBeanList(List<LocationBean> locationBeans) {
        this.locationBeans = locationBeans;
        invalidate();
    }

    /**
     * 在View上绘制图标
     *
     * @param canvas   画布，传null时只计算不绘制
     * @param drawType 绘制的图标类型：1=实心圆，2=数字
     */
    private void drawMarkers(Canvas canvas, int drawType) {
        // Numbers follow list position, so a null entry is skipped but still uses up its number;
        // onDraw only calls this when locationBeans is non-null.
        for (int i = 0; i < locationBeans.size(); i++) {
            LocationBean coordinate = locationBeans.get(i);
            if (coordinate == null)
                continue;
            //当前标记点显示的圆直径
            float circleDiameter = Math.min(coordinate.getWidth(), coordinate.getHeight()) * scale;
            //左上角x y换算至显示区域内的x y
            float coordinateShowX = offsetX + coordinate.getLeft() * widthScale;
            // With widthScale 3 and offsetX 10, a left of 100 maps to x 310. The diameter is the
            // smaller of the bean's width and height times scale, so a 40x30 bean at scale 3 gives
            // 90.
            float coordinateShowY = offsetY + coordinate.getTop() * heightScale;
            //标记点绘制开始坐标，即圆心坐标，圆心坐标=左上角+半径
            float cx = coordinateShowX + circleDiameter / 2.0f;
            float cy = coordinateShowY + circleDiameter / 2.0f;
            //获取数字宽高，用于居中展示
            int number = i + 1;
            String numberText = "" + number;

            //字体大小
            if (textPaint != null) {
                // Text size is half the circle diameter, so numbers grow and shrink with zoom; a
                // 90px circle gets 45px text.
                textPaint.setTextSize(circleDiameter / 2.0f);
            }
            Rect numberBounds = measureText(numberText);
            float textStartX = cx - numberBounds.width() / 2.0f;
            // Putting the baseline half the measured text height below the centre roughly centres
            // the digits vertically.
            float textStartY = cy + numberBounds.height() / 2.0f;

            // With a null canvas, the loop still sets the text size and measures, but draws
            // nothing.
            if (canvas == null)
                continue;
            if (drawType == 1) {
                //画实心圆
                canvas.drawCircle(cx, cy, circleDiameter / 2.0f, circlePaint);
            } else if (drawType == 2) {
                //画文字
                canvas.drawText(numberText, textStartX, textStartY, textPaint);
            }
        }
    }

    private void initPaints() {
        //实心圆
        circlePaint = new Paint();
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE and a 10px stroke, each circle is drawn 5px wider in radius than
        // computed, because half the stroke lies outside the outline.
        circlePaint.setStrokeWidth(10);
        //数字
        textPaint = new Paint();
        // This starting size is replaced for each marker in drawMarkers.
        textPaint.setTextSize(SizeUtils.sp2px(6) );
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    private Rect measureText(String text) {
        Rect bounds = new Rect();
        // An empty string returns an empty Rect, with zero width and height.
        if (StringUtils.isEmpty(text)) {
            return bounds;
        }
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (locationBeans != null) {
            //缩放显示区域
            displayRect = getDisplayRect();
            //重置全局变量
            drawableBounds = null;
            widthScale = 1.0f;
            heightScale = 1.0f;
            scale = 1.0f;
            sampleWidthScale = 1.0f;
            sampleHeightScale = 1.0f;
            offsetX = 0.0f;
            offsetY = 0.0f;
            //显示的图片bounds，这里的width和height是图片原始的大小
            if (getDrawable() != null) {
                drawableBounds = getDrawable().getBounds();
                //如果有示例图片，更新缩放比例
                if (withSample) {
                    // The sample scales are reset to 1.0 each frame and only changed here for
                    // known count types.
                    updateSampleScale(drawableBounds);
                }
            }
            // With no display rect, offsets stay 0 and all scales stay 1, so markers are drawn in
            // raw bean coordinates.
            if (displayRect != null) {
                offsetX = displayRect.left;
                offsetY = displayRect.top;
                //通过图片实际size与显示size的比例，换算坐标的缩放比例
                if (drawableBounds != null) {
                    // Take count type 1202 with a 668x526 drawable shown 1002px wide.
                    // sampleWidthScale is 668/334 = 2, and widthScale is 1002/668*2 = 3.0, which
                    // equals 1002/334. So with a sample, bean coordinates are read in the fixed
                    // sample size rather than in the drawable's size.
                    widthScale = displayRect.width() / drawableBounds.width() * sampleWidthScale;
                    heightScale = displayRect.height() / drawableBounds.height() * sampleHeightScale;
                }
                //标记点大小的缩放：宽大于高取宽度比例，否则取高度比例
                scale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
            }
            //画实心圆
            drawMarkers(canvas, 1);
            //画文字
            drawMarkers(canvas, 2);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 按计数类型对应的示例图尺寸更新示例缩放比例，默认为1.0
     */
    private void updateSampleScale(Rect rect) {
        if (rect == null)
            return;
        float constWidth = 0.0f;
        float constHeight = 0.0f;
        // Only types 1201, 1202 and 1203 have a fixed sample size. For any other type both
        // constants stay 0, and the early return below leaves the sample scales at 1.0.
        switch (countType) {
            case 1201:
                constWidth = 2666;
                constHeight = 2000;
                break;
            case 1202:
            case 1203:
                constWidth = 334;
                constHeight = 263;
                break;
            default:
                break;
        }
        if (constWidth == 0.0f || constHeight == 0.0f) {
            return;
        }
        // An int divided by a float gives a float scale: the ratio of the drawable's size to the
        // fixed sample size.
        sampleWidthScale = rect.width() / constWidth;
        sampleHeightScale = rect.height() / constHeight;
    }
}
