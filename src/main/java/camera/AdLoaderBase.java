package camera;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;

/**
 * Camera proxy of the thermal imagery screen: opens the back or front camera, shows its preview on
 * a SurfaceHolder and takes a picture from the next preview frame, handed on as JPEG bytes.
 */
public class AdLoaderBase {

    /**
     * Receives a taken picture.
     */
    public interface PictureListener {

        /**
         * Called with the picture as JPEG bytes and the degrees it must be turned to stand upright.
         */
        void onPictureTaken(byte[] bytes, int rotation);
    }

    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private SurfaceHolder holder;
    private PictureListener pictureListener;

    /**
     * Sets who receives taken pictures.
     */
    public void setPictureListener(PictureListener listener) {
        pictureListener = listener;
    }

    /**
     * Sets the surface the preview is shown on (null when it is gone).
     */
    public void setPreviewDisplay(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the current camera and starts its preview, if it is not open yet.
     */
    public void resume() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
            if (holder != null) {
                camera.setPreviewDisplay(holder);
            }
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            if (camera != null) {
                camera.release();
            }
            camera = null;
        }
    }

    /**
     * Stops the preview and releases the camera.
     */
    public void pause() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Switches between the back and the front camera.
     */
    public void switchCamera() {
        pause();
        cameraId = isFrontFacing() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        resume();
    }

    /**
     * Whether the front camera is in use.
     */
    public boolean isFrontFacing() {
        return cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * Takes the next preview frame as the picture and hands it to the listener as JPEG.
     */
    public void takePicture() {
        if (camera == null) {
            return;
        }
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera frameCamera) {
                Camera.Size size = frameCamera.getParameters().getPreviewSize();
                if (data == null || pictureListener == null || data.length < size.width * size.height * 3 / 2) {
                    return;
                }
                Bitmap bitmap = nv21ToBitmap(data, size.width, size.height);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                pictureListener.onPictureTaken(out.toByteArray(), getRotation());
            }
        });
    }

    /**
     * Degrees the sensor image is turned from the upright display.
     */
    private int getRotation() {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            return info.orientation;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Turns an NV21 preview frame (Y plane, then interleaved V and U at half resolution) into a bitmap.
     */
    private static Bitmap nv21ToBitmap(byte[] data, int width, int height) {
        int[] pixels = new int[width * height];
        int frameSize = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = data[y * width + x] & 0xff;
                int uvIndex = frameSize + (y >> 1) * width + (x & ~1);
                int v = (data[uvIndex] & 0xff) - 128;
                int u = (data[uvIndex + 1] & 0xff) - 128;
                int r = clamp(luma + (int) (1.402f * v));
                int g = clamp(luma - (int) (0.344f * u + 0.714f * v));
                int b = clamp(luma + (int) (1.772f * u));
                pixels[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
