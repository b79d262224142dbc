package app.pub.identify.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import camera.AdLoaderBase;

/**
 * Camera preview surface of the thermal imagery screen. It owns the camera proxy that the screen
 * takes pictures with; the screen passes on its onResume and onPause.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private final AdLoaderBase cameraProxy = new AdLoaderBase();

    /**
     * Creates the view from code.
     */
    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    /**
     * Creates the view from a layout.
     */
    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /**
     * Returns the proxy of the camera shown here.
     */
    public AdLoaderBase getCameraProxy() {
        return cameraProxy;
    }

    /**
     * Opens the camera and starts the preview.
     */
    public void onResume() {
        cameraProxy.resume();
    }

    /**
     * Stops the preview and releases the camera.
     */
    public void onPause() {
        cameraProxy.pause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        cameraProxy.setPreviewDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraProxy.setPreviewDisplay(null);
    }
}
