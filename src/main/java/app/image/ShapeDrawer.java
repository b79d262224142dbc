package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 图片变换接口
 */
public interface ShapeDrawer {

    /**
     * 设置边界
     */
    void setBounds(Rect rect);

    /**
     * 绘制图片
     *
     * @param canvas 画布
     * @param paint 画笔
     * @param bitmap 图片
     */
    void draw(Canvas canvas, Paint paint, Bitmap bitmap);
}
