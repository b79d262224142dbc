package app.core.sdk.camera.device.legacy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.camera.CameraController;

/**
 * Camera preview widget: a FrameLayout showing the preview of a CameraController (by default the
 * android.hardware.Camera based CameraPreview) and saving taken pictures to files.
 */
public class CameraView extends FrameLayout {

    /**
     * Marks ints holding a display rotation (0, 90 or 270 degrees).
     */
    public @interface DisplayMode {
    }

    /**
     * Receives a taken picture (null when taking it failed); called on a worker thread.
     */
    public interface PictureCallback {

        /**
         * Called with the taken picture, already saved to the requested file.
         */
        void onPictureTaken(Bitmap bitmap);
    }

    /**
     * Receives a taken picture (null when taking it failed); called on a worker thread.
     */
    public interface CaptureCallback {

        /**
         * Called with the taken picture, already saved to the requested file.
         */
        void onCaptured(Bitmap bitmap);
    }

    /**
     * Receives a taken picture (null when taking it failed); called on a worker thread.
     */
    public interface PhotoCallback {

        /**
         * Called with the taken picture, already saved to the requested file.
         */
        void onPhotoTaken(Bitmap bitmap);
    }

    private CameraController cameraControl;

    private int maskType;

    /**
     * Creates the view in code.
     */
    public CameraView(Context context) {
        this(context, null);
    }

    /**
     * Creates the view from a layout.
     */
    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates the view from a layout with a style attribute; adds the preview of a CameraPreview.
     */
    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cameraControl = new CameraPreview(context);
        addView(cameraControl.getPreviewView());
    }

    /**
     * Returns the controller of the camera shown here.
     */
    public CameraController getCameraControl() {
        return cameraControl;
    }

    /**
     * Sets the display rotation (OrientationConstants) the preview and pictures follow.
     */
    public void setOrientation(@DisplayMode int orientation) {
        cameraControl.setDisplayMode(orientation);
    }

    /**
     * Sets the card mask shown over the preview (1 id card front, 11 bank card).
     */
    public void setMaskType(int maskType, Context context) {
        this.maskType = maskType;
    }

    /**
     * Opens the camera and starts the preview.
     */
    public void start() {
        cameraControl.start();
    }

    /**
     * Stops the preview and releases the camera.
     */
    public void stop() {
        cameraControl.stop();
    }

    /**
     * Same as start().
     */
    public void startCamera() {
        start();
    }

    /**
     * Same as stop().
     */
    public void stopCamera() {
        stop();
    }

    /**
     * Same as start().
     */
    public void open() {
        start();
    }

    /**
     * Same as stop().
     */
    public void release() {
        stop();
    }

    /**
     * Same as start().
     */
    public void startPreview() {
        start();
    }

    /**
     * Same as stop().
     */
    public void stopPreview() {
        stop();
    }

    /**
     * Pauses the preview.
     */
    public void pause() {
        cameraControl.pause();
    }

    /**
     * Resumes the preview.
     */
    public void resume() {
        cameraControl.resume();
    }

    /**
     * Takes a picture, saves it as JPEG to file and hands it to the callback.
     */
    public void takePicture(final File file, final PictureCallback callback) {
        shoot(file, new PhotoCallback() {
            @Override
            public void onPhotoTaken(Bitmap bitmap) {
                callback.onPictureTaken(bitmap);
            }
        });
    }

    /**
     * Takes a picture, saves it as JPEG to file and hands it to the callback.
     */
    public void takePicture(final File file, final CaptureCallback callback) {
        shoot(file, new PhotoCallback() {
            @Override
            public void onPhotoTaken(Bitmap bitmap) {
                callback.onCaptured(bitmap);
            }
        });
    }

    /**
     * Takes a picture, saves it as JPEG to file and hands it to the callback.
     */
    public void capture(File file, PhotoCallback callback) {
        shoot(file, callback);
    }

    /**
     * Asks the controller for a JPEG, then turns it upright, saves it and reports it on a worker thread.
     */
    private void shoot(final File file, final PhotoCallback callback) {
        cameraControl.setFrameCallback(new CameraController.FrameCallback() {
            @Override
            public void onFrameData(final byte[] data, final int rotation, boolean releaseData) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPhotoTaken(save(data, rotation, file));
                    }
                }).start();
            }
        });
    }

    /**
     * Decodes the JPEG, rotates it by the given degrees and writes it to file; null on failure.
     */
    private static Bitmap save(byte[] data, int rotation, File file) {
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap == null) {
                return null;
            }
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
