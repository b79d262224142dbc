/*
 * Draws a water-drop gauge whose gradient fill rises with a percentage and whose water line
 * carries a lens-shaped surface highlight. onSizeChanged must run first: it sets the outline's
 * control points and the height-based gradient. onDraw rebuilds the outline from those points,
 * measures it to find the water line, clips a rectangle to the outline and draws the surface.
 * setPercent animates the level from 0 through setCurrentPercent, which triggers each redraw.
 */
package app.identify.main.module.humidity.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.identify.main.R;

/**
 * 湿度水滴视图
 */
public class DropView extends View {
    //路径
    private Path wavePath;
    //画笔
    private Paint wavePaint;

    private PathMeasure pathMeasure;
    //转折点
    private PointF startPoint, midPoint, control1, control2, control3, control4;
    /**
     * Fill level read by onDraw, where 0 puts the water line at the bottom centre and 100 at the
     * top tip.
     */
    private int percent;
    /**
     * Created once and reused, so a later setPercent restarts this animator instead of starting a
     * second one.
     */
    private ObjectAnimator percentAnimator;
    private Path fillPath;
    private Paint fillPaint;
    private LinearGradient gradient;
    private Path bubblePath;
    private Paint bubblePaint;


    public DropView(Context context) {
        this(context, null);


    }

    public DropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * view 尺寸变化后重新初始化
     * @param w width
     * @param h height
     * @param oldw oldwidth
     * @param oldh oldheight
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //重新初始化
        gradient = new LinearGradient(0, 0, 0, getHeight(),
                getResources().getColor(R.color.pub_identify_ff95d6fc),getResources().getColor(R.color.pub_identify_ff5cacf8), Shader.TileMode.MIRROR);
        // The gradient spans the view height, so it is rebuilt on every size change; before the
        // first one fillPaint has no shader.
        fillPaint.setShader(gradient);
        initWaveGeometry();
    }

    private void init(Context context) {
        initPoints();
        initPaths();
        initPaints();
    }

    /**
     * Builds a symmetric drop with the tip at top centre (startPoint keeps y 0) and the bottom at
     * lower centre. The sides bulge to the edges, with upper controls at 41% of the height and
     * lower ones at the bottom corners; for 200x300 the left controls are (0,123) and (0,300).
     */
    private void initWaveGeometry(){
        startPoint.x  = getWidth()/2f;
        midPoint.x = startPoint.x;
        midPoint.y = getHeight();
        control1.y = 0.41f*getHeight();
        control2.y = getHeight();
        control3.x = getWidth();
        control4.x = getWidth();
        control4.y = control2.y;
        control3.y = control1.y;
    }

    private void initPaints() {
        wavePaint = new Paint();
        wavePaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        wavePaint.setAntiAlias(true);

        fillPaint = new Paint();

        bubblePaint = new Paint();
        bubblePaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        bubblePaint.setAntiAlias(true);
    }

    private void initPaths() {
        wavePath = new Path();
        fillPath = new Path();
        bubblePath = new Path();
    }

    private void initPoints() {
        startPoint = new PointF();
        midPoint = new PointF();
        control1 = new PointF();
        control2 = new PointF();
        control3 = new PointF();
        control4 = new PointF();
    }

    /**
     * Path.op, used for the fill, needs API 19.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        //贝塞尔曲线闭合
        wavePath.reset();
        wavePath.moveTo(startPoint.x, startPoint.y);
        // Down the left side through control1 and control2; the next curve climbs the right side
        // as a mirror image.
        wavePath.cubicTo(control1.x, control1.y, control2.x, control2.y, midPoint.x, midPoint.y);
        wavePath.cubicTo(control4.x, control4.y, control3.x, control3.y, startPoint.x, startPoint.y);
        //画水滴底色
        canvas.drawPath(wavePath, wavePaint);

        //路径测量
        pathMeasure = new PathMeasure(wavePath, true);
        float halfLength = pathMeasure.getLength() / 2;
        float[] pos = new float[2];
        float[] tan = new float[2];
        int height = getHeight();
        // Walks down the left curve from the tip: 0% gives halfLength (bottom centre) and 100%
        // gives 0 (the tip). 50% lands halfway along the curve by arc length, which is not half
        // the height.
        float distance = halfLength - percent * halfLength / 100;
        String debugLog = "distance--->" + distance;
        boolean hasPosTan = pathMeasure.getPosTan(distance, pos, tan);
        //水面高度，取不到路径上的点时按比例计算
        float waterLevel;
        // getPosTan fails on an empty path, as before any size is known; the level then falls back
        // to a plain proportion, so 50% of 300 gives y 150.
        if (hasPosTan) {
            waterLevel = pos[1];
        } else {
            waterLevel = getHeight() - getHeight() * percent / 100f;
        }
        //水位填充路径
        fillPath.reset();

        fillPath.moveTo(0, waterLevel);
        fillPath.lineTo(0, getHeight());
        fillPath.lineTo(getWidth(), getHeight());
        fillPath.lineTo(getWidth(), waterLevel);
        fillPath.close();
        // Cuts the full-width rectangle below the water line down to the drop's interior.
        fillPath.op(wavePath, Path.Op.INTERSECT);
        canvas.drawPath(fillPath,fillPaint);

        if (hasPosTan) {
            //气泡路径
            bubblePath.reset();
            bubblePath.moveTo(pos[0], pos[1]);
            //气泡宽度
            float bubbleWidth = getWidth() - pos[0]*2;


            float controlRatio = 1/4f;
            // Upper curve rises 20px above the line and lower one sinks a quarter of the surface
            // width, both clamped to the view. Width 200 with pos (40,150) gives bubbleWidth 120,
            // sink 30, and controls at y 130 and 180.
            float sink = bubbleWidth*controlRatio;
            float upperControlY = Math.max(0, pos[1]-20);
            float downControlY = Math.min(height, pos[1] + sink);
            float offsetWidth = getWidth()/2f;
            bubblePath.quadTo(offsetWidth, upperControlY, getWidth()-pos[0], pos[1]);
            bubblePath.quadTo(offsetWidth, downControlY, pos[0],pos[1]);

            canvas.drawPath(bubblePath,bubblePaint);
        }
    }


    public void setPercent(int percent) {
        //动画
        ObjectAnimator animator = createPercentAnimator(percent);
        animator.start();
    }

    private ObjectAnimator createPercentAnimator(int percent) {
        if (percentAnimator == null) {
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        percentAnimator.setDuration(2000);
        percentAnimator.setIntValues(0, percent);
        return percentAnimator;
    }

    /**
     * Setter the animator finds by the name "currentPercent", so renaming it stops the animation;
     * postInvalidate accepts calls from any thread.
     */
    public void setCurrentPercent( int percent) {
        this.percent = percent;
        postInvalidate();
    }
}
