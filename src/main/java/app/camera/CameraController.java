package app.camera;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.sdk.camera.device.legacy.CameraView;

public interface CameraController {

    /**
     * Values for setFlashMode and getFlashMode: off, auto and torch.
     */
    public static final int MODE_OFF = 0;
    public static final int MODE_AUTO = 1;
    public static final int MODE_TORCH = 2;

    /**
     * Marks ints meant to hold MODE_OFF, MODE_AUTO or MODE_TORCH; it declares no checks of its
     * own.
     */
    public @interface FlashMode {
    }

    void start();

    void stop();

    void resume();

    void pause();

    void close();

    void releaseCamera();

    void switchCamera();

    void setFlashMode(@FlashMode int mode);

    @FlashMode
    int getFlashMode();

    void setDisplayMode(@CameraView.DisplayMode int displayMode);

    View getPreviewView();

    void setPreviewCallback(PreviewCallback previewCallback);

    void setFrameCallback(FrameCallback frameCallback);

    void setReadyListener(ReadyCheck readyListener);

    Rect getFocusArea();

    AtomicBoolean getRunningFlag();

    /**
     * Opens the camera and starts the preview (same as start()).
     */
    default void openCamera() {
        start();
    }

    /**
     * Starts the preview (same as start()).
     */
    default void startPreview() {
        start();
    }

    /**
     * Asks the camera to focus again; controllers that can focus override it.
     */
    default void focus() {
    }

    /**
     * Same as setReadyListener.
     */
    default void setStateListener(ReadyCheck readyListener) {
        setReadyListener(readyListener);
    }

    /**
     * Same as setReadyListener.
     */
    default void setReadyCheck(ReadyCheck readyListener) {
        setReadyListener(readyListener);
    }

    /**
     * Same as setReadyListener.
     */
    default void setPermissionListener(ReadyCheck readyListener) {
        setReadyListener(readyListener);
    }

    interface FrameCallback {

        void onFrameData(byte[] data, int format, boolean releaseData);

    }

    interface PreviewCallback {

        public int onPreviewFrame(byte[] data, int format, boolean returnData);
    }
}
