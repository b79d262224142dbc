/*
 * Implementations rely on that call order, for example by opening a canvas layer in onPreDraw that
 * onPostDraw closes.
 */
package app.ui.round;

import android.graphics.Canvas;

/**
 * 圆角裁剪的实现接口，由宿主 View 在尺寸变化和绘制前后转发调用。
 */
public interface RoundCornerDelegate {
    void setCornerRadius(float cornerRadius);

    void onSizeChanged(int w, int h, int oldw, int oldh);

    void onPreDraw(Canvas canvas);

    void onPostDraw(Canvas canvas);

}
