package sdk.core.app.ui.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading mark of the loading overlay: a turning arc while loading, then a tick when loading
 * succeeded or a cross when it failed.
 */
public class LoadingProgressView extends View {

    /**
     * What the view shows.
     */
    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private Status status = Status.Loading;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF bounds = new RectF();

    private float startAngle;

    /**
     * Inflated from a layout.
     */
    public LoadingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * The state shown.
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets the state; showLoaded or showFailed draws it.
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Draws the tick of a finished load.
     */
    public void showLoaded() {
        status = Status.LoadSuccess;
        invalidate();
    }

    /**
     * Draws the cross of a failed load.
     */
    public void showFailed() {
        status = Status.LoadFail;
        invalidate();
    }

    /**
     * Draws the circle with the arc, tick or cross for the state.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float w = bounds.width();
        float h = bounds.height();
        switch (status) {
            case LoadSuccess:
                canvas.drawArc(bounds, 0, 360, false, paint);
                canvas.drawLine(bounds.left + w * 0.25f, bounds.top + h * 0.5f, bounds.left + w * 0.45f, bounds.top + h * 0.7f, paint);
                canvas.drawLine(bounds.left + w * 0.45f, bounds.top + h * 0.7f, bounds.left + w * 0.75f, bounds.top + h * 0.3f, paint);
                break;
            case LoadFail:
                canvas.drawArc(bounds, 0, 360, false, paint);
                canvas.drawLine(bounds.left + w * 0.3f, bounds.top + h * 0.3f, bounds.left + w * 0.7f, bounds.top + h * 0.7f, paint);
                canvas.drawLine(bounds.left + w * 0.7f, bounds.top + h * 0.3f, bounds.left + w * 0.3f, bounds.top + h * 0.7f, paint);
                break;
            default:
                canvas.drawArc(bounds, startAngle, 270, false, paint);
                startAngle = (startAngle + 10) % 360;
                postInvalidateOnAnimation();
                break;
        }
    }
}
