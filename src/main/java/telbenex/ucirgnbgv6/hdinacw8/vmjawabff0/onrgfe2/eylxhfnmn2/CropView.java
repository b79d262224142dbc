package telbenex.ucirgnbgv6.hdinacw8.vmjawabff0.onrgfe2.eylxhfnmn2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a picture from a file, fitted and centred, so a frame drawn over it can be cut out:
 * the camera screens crop the picture to the overlay's frame with crop / cropBitmap.
 */
public class CropView extends View {

    /**
     * The picture shown, or null.
     */
    private Bitmap bitmap;

    /**
     * Maps the picture onto the view (fit centre).
     */
    private final Matrix matrix = new Matrix();

    /**
     * Creates the view from code.
     */
    public CropView(Context context) {
        super(context);
    }

    /**
     * Creates the view from a layout.
     */
    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the picture at the path; null (or an unreadable file) clears the view.
     */
    public void setFilePath(String path) {
        bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        fitMatrix();
        invalidate();
    }

    /**
     * Turns the picture by the given degrees and fits it again.
     */
    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
        fitMatrix();
        invalidate();
    }

    /**
     * Cuts out the part of the picture under the frame (view coordinates); null with no picture.
     */
    public Bitmap crop(Rect frame) {
        if (bitmap == null || frame == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF area = new RectF(frame);
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(bitmap.getWidth(), Math.round(area.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(area.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    /**
     * Same as crop.
     */
    public Bitmap cropBitmap(Rect frame) {
        return crop(frame);
    }

    /**
     * Returns a copy of the matrix that places the picture in the view.
     */
    @Override
    public Matrix getMatrix() {
        return new Matrix(matrix);
    }

    /**
     * Fits the picture again when the view's size changes.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitMatrix();
    }

    /**
     * Draws the picture through the matrix.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }

    /**
     * Scales the picture to fit inside the view and centres it.
     */
    private void fitMatrix() {
        matrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    }
}
