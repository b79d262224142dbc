package camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns taken camera pictures upright.
 */
public class ResponseCallback {

    /**
     * Returns the bitmap turned by rotation degrees, then mirrored left to right and/or top to
     * bottom as asked; the bitmap itself when nothing changes or it is null.
     */
    public static Bitmap processBitmap(Bitmap bitmap, int rotation, boolean mirrorHorizontal, boolean mirrorVertical) {
        if (bitmap == null || (rotation % 360 == 0 && !mirrorHorizontal && !mirrorVertical)) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        matrix.postScale(mirrorHorizontal ? -1 : 1, mirrorVertical ? -1 : 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
