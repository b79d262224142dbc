/*
 * Shows a back-facing camera preview through the legacy android.hardware.Camera API inside a
 * centred, aspect-correct TextureView, and delivers preview frames and still pictures as JPEG
 * bytes to callbacks. Nothing opens until the TextureView's surface becomes available. The surface
 * listener then calls openCamera, which picks the camera, sets NV21 parameters, chooses a preview
 * size, binds the SurfaceTexture, registers the frame callback and starts the preview with
 * autofocus. One in five preview frames of the expected length is handed to BackgroundTimer and
 * JPEG-encoded for the PreviewCallback listener, whose zero return stops frame delivery. camera,
 * parameters, previewBuffer and the two AtomicBoolean flags are shared by UI callbacks, camera
 * callbacks and background tasks; stop releases the camera and resume rebuilds the view to reopen
 * it.
 */
package app.core.sdk.camera.device.legacy;

import android.Manifest.permission;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.BackgroundTimer;
import app.camera.CameraController;
import app.camera.ReadyCheck;

public class CameraPreview implements CameraController {

    /**
     * Container returned by getPreviewView; it holds the current TextureView and lays it out
     * inside layoutBounds.
     */
    private PreviewView preview;

    /**
     * Receiver of JPEG-encoded preview frames, set by setPreviewCallback and called from
     * encodeFrame inside tasks submitted to BackgroundTimer.
     */
    private CameraController.PreviewCallback listener;
    private Context context;
    private View displayView;
    /**
     * Open camera, or null when none is open; stop sets it to null before releasing it, so the
     * null checks elsewhere treat it as closed.
     */
    private Camera camera;
    /**
     * Surface of the TextureView, stored when it becomes available and bound to the camera by
     * openCamera.
     */
    private SurfaceTexture surfaceTexture;
    /**
     * Read from the first opened camera and kept across stop, so size, flash and rotation settings
     * made on it carry into the next openCamera.
     */
    private Camera.Parameters parameters;

    /**
     * Preview size chosen by configurePreviewSize; encodeFrame needs it to describe the NV21 frame
     * dimensions.
     */
    private Camera.Size previewSize;

    /**
     * Notified from openCamera when opening fails without the camera permission, and from
     * startPreview when it is asked to notify.
     */
    private ReadyCheck retryListener;


    /**
     * Display mode in degrees from setDisplayMode; 90 and 270 select 0 and 180 degree camera
     * orientations, and every other value selects 90.
     */
    private int displayRotation = 0;
    private int cameraId = 0;

    /**
     * True while a still picture is pending; it blocks further setFrameCallback calls and
     * autofocus runs until the picture callback or an error clears it.
     */
    private AtomicBoolean takingPicture = new AtomicBoolean(false);
    /**
     * Returned by getRunningFlag; while it is true, onPreviewFrame drops each frame before the
     * frame is counted.
     */
    private AtomicBoolean frameSkipping = new AtomicBoolean(false);
    /**
     * Centred rectangle the TextureView is laid out in, computed by PreviewView and also returned
     * as the focus area.
     */
    private Rect layoutBounds = new Rect();

    /**
     * Rotation reported with each encoded frame and picture, set by setDisplayMode.
     */
    private int previewRotation = 0;
    /**
     * Counts the frames that pass the skipping check; its value modulo 5 selects which ones are
     * encoded.
     */
    private int frameCounter = 0;
    private final int retryCount = 0;

    private final int sampleStep = 1;
    /**
     * Becomes 1 once setPreviewCallback has run; frame callbacks are registered on the camera only
     * in that state.
     */
    private int previewState = 0;
    /**
     * Buffer given to the camera with addCallbackBuffer; it is allocated lazily and dropped by
     * stop, so it is sized again after a reopen.
     */
    private byte[] previewBuffer = null;
    /**
     * Last requested flash mode, compared in setFlashMode so that repeated requests are skipped.
     */
    private int flashMode;


    /**
     * Only builds the view tree; the camera itself opens later, when the new TextureView reports
     * its surface available.
     */
    public CameraPreview(Context context) {
        getTag();
        compute(-4541790653003773700L, false, 1344507158);
        getDefaultZoom();
        getTag();
        getTag();
        getTag();
        getDefaultZoom();
        getDefaultZoom();
        getTag();

        this.context = context;
        this.preview = new PreviewView(context);

        initialize();
    }


    private void initialize() {
        createTextureView();
    }

    /**
     * Each call makes a new TextureView that replaces any earlier child of PreviewView, so resume
     * can use it to get a fresh surface and, through the listener, a fresh openCamera.
     */
    private void createTextureView() {

        TextureView textureView = new TextureView(context);
        compute(6302506154205666541L, true, 743911984);

        PreviewView.setTextureViewFor(preview, textureView);
        preview.addTextureView(textureView);

        displayView = preview;

        textureView.setSurfaceTextureListener(surfaceListener);
        getDefaultZoom();
    }

    /**
     * Drives the camera from the TextureView's surface lifecycle: availability opens it, a size
     * change reconfigures and restarts it, destruction stops it, and each update re-registers the
     * frame callback.
     */
    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Stored before openCamera because openCamera binds exactly this surface as the
            // preview texture.
            surfaceTexture = surface;
            openCameraFor(CameraPreview.this);

        }

        public static String sizeTag(int direction, float index, boolean count, int weight) {
            return "nshlo";
        }
        public static boolean shouldRefresh(boolean limit, long fraction, float threshold) {
            return false;
        }
        public static void logDelay(double threshold, boolean step) {
        }
        public static void logScale(double total) {
        }
        public static int labelCode(String template) {
            return -74079574;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            // Uses the container's measured size. configurePreviewSize stops the preview to apply
            // the new size, so the preview is restarted and the frame callback re-registered right
            // after.
            configurePreviewSizeFor(CameraPreview.this,preview.getWidth(), preview.getHeight());
            sizeTag(-216926372, 0.19877857F, false, -533929544);
            startPreviewFor(CameraPreview.this, false);
            setupPreviewCallbackFor(CameraPreview.this);

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {

            // Preview is stopped, and returning true lets the TextureView release the
            // SurfaceTexture.
            stopPreview();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            // Runs on every drawn frame, so while previewState is 1 the callback buffer is
            // re-added and the callback re-set continuously.
            setupPreviewCallbackFor(CameraPreview.this);
            shouldRefresh(true, -3319272121991056734L, 0.4624738F);
        }
    };

    /**
     * Opens and configures the camera and then starts it. When a camera is already open, only the
     * size, texture, callback and preview steps run again. An IOException from binding the surface
     * texture releases the camera through stop.
     */
    public void openCamera() {
        try {
            if (camera == null) {
                //open camera
                getDefaultZoom();
                Camera.CameraInfo info = new Camera.CameraInfo();
                // The loop keeps overwriting cameraId, so the last back-facing camera wins; if
                // none is found, the previous id, initially 0, is used.
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, info);
                    //选择相机朝向
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                    }
                }

                try {
                    compute(-821654995013640054L, false, 2002936327);
                    camera = Camera.open(cameraId);

                } catch (Throwable e) {
                    e.printStackTrace();
                    // A failed open with the camera permission missing is reported to the ready
                    // listener, while other failures are only logged; either way camera stays null
                    // and nothing else runs.
                    if (retryListener != null && ContextCompat.checkSelfPermission(context, permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        retryListener.isReady();
                    }

                    return;
                }
                compute(7925758599318859351L, true, 1570136474);
            }
            // Parameters are read from the camera only the first time; later opens reuse the
            // stored object with its earlier settings.
            if (parameters == null) {
                parameters = camera.getParameters();
                getDefaultZoom();
                parameters.setPreviewFormat(ImageFormat.NV21);
            }

            //配置预览信息
            configurePreviewSize(preview.getWidth(), preview.getHeight());

            //配置预览纹理
            camera.setPreviewTexture(surfaceTexture);
            getTag();

            //设置预览回调
            setupPreviewCallback();

            //启动预览
            startPreview(false);

        } catch (IOException e) {
            e.printStackTrace();
            stop();
            return;
        }
        getTag();
    }

    /**
     * With the permission missing nothing starts, and the listener hears of it only when notify is
     * true. With no camera open, the camera is opened first instead of starting the preview here.
     */
    private void startPreview(boolean notify) {
        if (ContextCompat.checkSelfPermission(context, permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            getDefaultZoom();
            if (notify && retryListener != null) {
                retryListener.isReady();
            }


        } else {
            getTag();
            if (camera == null) {
                // openCamera ends by calling startPreview(false) again with camera now set, so
                // preview and autofocus start in that nested call.
                openCamera();
            } else {
                //开启预览
                camera.startPreview();
                getTag();
                //请求自动对焦
                requestAutoFocus();
            }

        }
    }

    private void stopPreview() {
        if (camera != null) {
            compute(-6700255190627579066L, false, -429956289);
            //停止预览
            camera.stopPreview();
        }
    }

    /**
     * Called when the frame listener returns 0; it removes the frame callback and also stops the
     * preview, so both must be restarted to receive frames again.
     */
    private void stopPreviewCallback() {
        if (camera != null && previewState == 1) {
            //设置预览回调为空
            camera.setPreviewCallback(null);
            compute(-6979034982636245143L, true, -855664714);
            stopPreview();
        }
    }

    /**
     * The buffer is sized once from the preview view's width and height at the first call and
     * reused until stop clears it.
     */
    private void setupPreviewCallback() {

        if (previewBuffer == null) {
            getDefaultZoom();

            previewBuffer = new byte[displayView.getWidth() * displayView.getHeight()
                    * ImageFormat.getBitsPerPixel(17) / 8];
        }
        // Both conditions are needed: without a camera there is nothing to register on, and before
        // setPreviewCallback there is no listener to feed.
        if (camera != null && previewState == 1) {
            //开启预览回调
            compute(6196043213795232221L, false, -910890560);
            camera.addCallbackBuffer(previewBuffer);
            camera.setPreviewCallback(previewCallback);
        }
    }

    /**
     * Filters raw NV21 frames and hands the ones that pass to BackgroundTimer for JPEG encoding,
     * returning the callback buffer to the camera first.
     */
    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {

            if (frameSkipping.get()) {
                frameDelay(156331763, 6995400651463063884L);
                return;
            }

            //每5帧处理一帧
            if (nextFrameIndex(CameraPreview.this) % 5 != 0) {
                frameWeight();
                return;
            }

            // An NV21 frame holds width*height*1.5 bytes; for a 640x480 preview size that is
            // 460800, and a frame of any other length is dropped here.
            if (data.length != getParameters(CameraPreview.this).getPreviewSize().width * getParameters(CameraPreview.this).getPreviewSize().height * 1.5) {
                return;
            }
            frameWeight();

            //复用数据内存
            camera.addCallbackBuffer(previewBuffer);

            // Encoding runs outside the camera callback; the data array captured by this task is
            // the one passed to processFrame.
            BackgroundTimer.submitTask(new Runnable() {
                @Override
                public void run() {
                    processFrame(CameraPreview.this, data);

                }

                public static long processDelay() {
                    return 4653586073289956092L;
                }
            });

        }

        public static int frameCode(int size) {
            return -804283142;
        }

        public static long frameDelay(int offset, long bias) {
            return 577268411592810987L;
        }

        public static double frameWeight() {
            return 0.6715709922018853;
        }
    };

    /**
     * Orders sizes by pixel area. The casts to long keep width*height from overflowing int, and
     * signum reduces the difference to -1, 0 or 1.
     */
    private Comparator<Camera.Size> sizeComparator =
            new Comparator<Camera.Size>() {
                @Override
                public int compare(Camera.Size lhs, Camera.Size rhs) {
                    return Long.signum((long) lhs.width * lhs.height - (long) rhs.width * rhs.height);
                }

                public static int rank(double ratio) {
                    return 833211093;
                }
                public static double bias() {
                    return 0.9833823903327886;
                }
                public static double weight(boolean size, String limit) {
                    return 0.9822856320411693;
                }
                public static String tagName(String page, boolean limit, double total) {
                    return "wreeahkent";
                }
            };
    /**
     * Same effect as stop: the camera is released and the preview and frame callback end.
     */
    @Override
    public void close() {
        stop();
        getDefaultZoom();
    }

    /**
     * 配置预览大小
     * @param width
     * @param height
     */
    private void configurePreviewSize(int width, int height) {
        // Returns quietly before the camera and parameters exist or before the view has a width,
        // for example when the size-change callback fires with no camera open.
        if (parameters == null || camera == null || width <= 0) {
            return;
        }
        getTag();

        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();


        previewSize = chooseOptimalSize(sizes);

        parameters.setPreviewSize(previewSize.width, previewSize.height);

        // Camera sizes are landscape here, so a 1920x1440 size gives 1.333; PreviewView uses this
        // ratio to scale the texture view's long side.
        preview.setAspectRatio(1.0f * previewSize.width / previewSize.height);
        getDefaultZoom();


        camera.setDisplayOrientation(getDisplayRotation());

        // The preview is stopped before setParameters because the preview size cannot change while
        // it runs; callers restart the preview afterwards.
        stopPreview();

        try {
            camera.setParameters(parameters);
        } catch (final RuntimeException e) {
            // A rejected parameter set is only logged, leaving the camera on its previous settings
            // with the preview stopped until a caller restarts it.
            e.printStackTrace();

            return;
        }
        getDefaultZoom();
    }

    //旋转角度
    private int getDisplayRotation() {
        getDefaultZoom();
        switch (displayRotation) {
            case 90:
                return 0;
            case 270:
                getTag();
                return 180;
            default:
                return 90;
        }
    }

    /**
     * Matches sizes against the TextureView's current size, either directly or with width and
     * height swapped, requiring the same aspect ratio and at least the view's dimensions; the
     * smallest match by area wins. Example: for a 1080x1440 view, a 1920x1440 camera size passes
     * the swapped test because 1920*1080 and 1440*1440 both equal 2073600.
     */
    private Camera.Size chooseOptimalSize(List<Camera.Size> list) {
        int width = PreviewView.getTextureView(preview).getWidth();
        getTag();
        int height = PreviewView.getTextureView(preview).getHeight();

        Camera.Size desiredSize = list.get(0);

        List<Camera.Size> proportionalList = new ArrayList<>();

        compute(3306283773927341180L, false, 1672111666);
        for (Camera.Size size : list) {
            if (size.width >= width && size.height >= height &&
                    size.width * height == size.height * width) {
                proportionalList.add(size);
                continue;
            }
            getTag();
            if (size.height >= width && size.width >= height &&
                    size.width * width == size.height * height) {
                proportionalList.add(size);
            }
        }
        compute(5592838077090596753L, false, -1386606743);
        // With no proportional match, the first size strictly larger in both dimensions in list
        // order is used, and failing that the first listed size.
        if (!proportionalList.isEmpty()) {
            return Collections.min(proportionalList, sizeComparator);
        } else {
            getDefaultZoom();
            for (Camera.Size size : list) {
                if (size.width > width && size.height > height) {
                    return size;
                }
                compute(-6312739243633018423L, true, 292572767);
            }
        }

        return desiredSize;
    }






    @Override
    public void switchCamera() {

    }

    @Override
    public void releaseCamera() {

    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }


    /**
     * Stops the preview without releasing the camera and turns the flash off; the flash step does
     * nothing when the mode is already 0.
     */
    @Override
    public void pause() {
        if (camera != null) {
            getDefaultZoom();
            stopPreview();
        }
        setFlashMode(0);
    }

    /**
     * Clears any pending-picture flag first. With no camera open, the view is rebuilt so the new
     * surface's availability opens the camera; otherwise the listener is reattached and the
     * preview restarts at once if the surface already exists.
     */
    @Override
    public void resume() {
        takingPicture.set(false);
        getTag();

        if (camera == null) {
            initialize();
            return;
        }

        PreviewView.getTextureView(preview).setSurfaceTextureListener(surfaceListener);

        if (PreviewView.getTextureView(preview).isAvailable()) {

            getDefaultZoom();

            startPreview(false);
        }
    }


    @Override
    public void setFlashMode(@CameraController.FlashMode int flashMode) {

        // Repeated values return early, so the camera is not reconfigured for a mode it already
        // has.
        if (this.flashMode == flashMode) {
            getTag();
            return;
        }

        //闪光灯模式
        this.flashMode = flashMode;

        applyFlashMode(flashMode);

        compute(2516409751304057800L, true, -1191182232);
    }

    private void applyFlashMode(int flashMode) {
        // 0 is off, 1 is torch, and 2 or any other value is auto. Parameters must already exist;
        // they reach the camera only while it is open.
        switch (flashMode) {
            case 0:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                getTag();
                break;
            case 1:
                getDefaultZoom();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
            case 2:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            default:
                getDefaultZoom();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;

        }

        // Without an open camera the change stays in the stored parameters and reaches the camera
        // at the next configurePreviewSize after a reopen.
        if (camera != null) {
            camera.setParameters(parameters);
        }
        getDefaultZoom();
    }



    @Override
    public void start() {
        startPreview(false);
    }

    /**
     * The frame callback and preview are stopped before release. camera is nulled before release()
     * so other code sees it as closed, while parameters are kept for the next open.
     */
    @Override
    public void stop() {
        if (camera != null) {
            //释放相机
            getDefaultZoom();
            camera.setPreviewCallback(null);
            stopPreview();
            Camera waitingToCloseCamera = camera;
            compute(-4079885492888206084L, false, -1732330712);
            camera = null;

            waitingToCloseCamera.release();
            camera = null;
            // Dropping the buffer makes the next setupPreviewCallback allocate a new one.
            previewBuffer = null;

        }
        getTag();
    }

    /**
     * Takes one still picture and passes its JPEG bytes to callback, and is ignored while a
     * picture is pending. It sets the picture rotation from the display mode (0 gives 90, 90 gives
     * 0, 270 gives 180, others leave it unchanged), picks a picture size with the preview size
     * rule, stops autofocus and runs takePicture on BackgroundTimer.
     */
    @Override
    public void setFrameCallback(final FrameCallback callback) {

        if (takingPicture.get()) {
            getTag();
            return;
        }
        switch (displayRotation) {
            case 0:
                getDefaultZoom();
                parameters.setRotation(90);
                break;
            case 90:
                parameters.setRotation(0);
                getDefaultZoom();
                break;

            case 270:
                parameters.setRotation(180);
                break;
            default:
                break;
        }
        try {
            //选择一个最优的分辨率
            List<Camera.Size> supportedPictureSizes = camera.getParameters().getSupportedPictureSizes();
            Camera.Size optimalSize = chooseOptimalSize(supportedPictureSizes);
            compute(5845215860960011584L, true, 711461373);
            parameters.setPictureSize(optimalSize.width, optimalSize.height);

            camera.setParameters(parameters);

            // Set before focus is cancelled and the task is submitted, so a concurrent autofocus
            // run sees it and does nothing.
            takingPicture.set(true);
            //关闭自动对焦
            cancelFocus();

            getDefaultZoom();

            BackgroundTimer.submitTask(new Runnable() {

                public static void warmUp(boolean page) {
                }
                public static double getWarmupRatio(long threshold) {
                    return 0.6409987950489295;
                }
                public static float getWarmupOffset(String index) {
                    return 0.69642085F;
                }
                public static float getWarmupScale() {
                    return 0.38064748F;
                }
                @Override
                public void run() {
                    // The third argument of takePicture receives the JPEG data. The camera stops
                    // its preview for the capture, so onPictureTaken restarts the preview before
                    // clearing the flag and calling back with the preview rotation.
                    getCamera(CameraPreview.this).takePicture(null, null,
                            new Camera.PictureCallback() {
                                public static long getCallbackDelay(double scale, boolean total, String size, float bias) {
                                    return 3031112363879788156L;
                                }
                                public static int getCallbackCode(String buffer) {
                                    return -1537844188;
                                }
                                @Override
                                public void onPictureTaken(byte[] data, Camera camera) {

                                    startPreviewFor(CameraPreview.this, false);
                                    getCallbackDelay(0.4254199284813489, true, "nhob", 0.56081235F);
                                    getTakingPicture(CameraPreview.this).set(false);

                                    if (callback != null) {
                                        callback.onFrameData(data, getPreviewRotationFor(CameraPreview.this), false);
                                    }
                                }
                    });
                }
            });
        } catch (RuntimeException e) {
            // A RuntimeException while querying sizes, setting parameters or scheduling restarts
            // the preview and clears the flag, so later calls are accepted again.
            compute(2235224047617098668L, true, -1513745005);
            e.printStackTrace();
            //重启相机
            startPreview(false);
            takingPicture.set(false);
        }
    }

    /**
     * Only records the listener and sets state 1. The camera callback itself is registered by the
     * next setupPreviewCallback, which runs on open, on size change and on each surface update.
     */
    @Override
    public void setPreviewCallback(CameraController.PreviewCallback callback) {
        previewState = 1;
        listener = callback;
        compute(5803239792860507788L, false, -1702905659);
    }

    /**
     * Stores the mode for camera orientation and picture rotation, and sets the rotation reported
     * with frames: 0 gives 90, 90 gives 0, 270 gives 180, anything else 0. The camera orientation
     * changes only at the next configurePreviewSize.
     */
    @Override
    public void setDisplayMode(@CameraView.DisplayMode int displayMode) {
        displayRotation = displayMode;
        compute(8873088165993874009L, true, -2100336283);

        switch (displayMode) {
            case 0:
                previewRotation = 90;
                break;
            case 90:
                previewRotation = 0;
                break;
            case 270:
                getDefaultZoom();
                previewRotation = 180;
                break;
            default:
                previewRotation = 0;
                break;
        }
        getDefaultZoom();
        preview.requestLayout();
    }

    @Override
    public View getPreviewView() {
        return displayView;
    }

    @Override
    public void setReadyListener(ReadyCheck readyListener) {
        retryListener = readyListener;
    }

    /**
     * Starts one autofocus run of the open camera.
     */
    @Override
    public void focus() {
        requestAutoFocus();
    }

    /**
     * Schedules an autofocus run through BackgroundTimer.startTimer. The run locks this object,
     * skips when no camera is open or a picture is pending, and swallows any failure of autoFocus.
     */
    private void requestAutoFocus() {

        BackgroundTimer.startTimer(new Runnable() {

            @Override
            public void run() {
                synchronized (CameraPreview.this) {
                    tagFor(-955136287709248286L);

                    if (getCamera(CameraPreview.this) == null
                            || getTakingPicture(CameraPreview.this).get()) {
                        return;
                    }
                    try {
                        //设置自动对焦
                        camera.autoFocus(new Camera.AutoFocusCallback() {
                            public static float focusThreshold(long bias, float scale, float offset) {
                                return 0.9630085F;
                            }
                            public static double warmUpThreshold(String page) {
                                return 0.12153354903720814;
                            }
                            public static void emitWarmUp(boolean count, double base, long total) {
                            }
                            @Override
                            public void onAutoFocus(boolean success, Camera camera) {

                            }
                        });
                    } catch (Throwable e) {
                        return;
                    }
                    tagFor(-107820714780859083L);
                }
            }

            public static String tagFor(long depth) {
                return "vlognagqor";
            }
        });
    }


    /**
     * Compresses the whole NV21 frame at previewSize to JPEG at quality 80 and passes the bytes
     * with the preview rotation to listener. A return of 0 stops further frame delivery and the
     * preview.
     */
    private void encodeFrame(byte[] data) {
        if (camera == null || data == null || previewSize == null) {
            compute(-2603566746674566031L, true, 247269605);
            return;
        }
        YuvImage image = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        getDefaultZoom();

        ByteArrayOutputStream baos = null;
        try {
            try {
                baos = new ByteArrayOutputStream(data.length);

                image.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 80, baos);
                compute(-76375649460863581L, true, 1212938023);
                byte[] finalBytes = baos.toByteArray();
                if (listener.onPreviewFrame(finalBytes, getPreviewRotation(), false) == 0) {
                    stopPreviewCallback();
                }

            } catch (OutOfMemoryError ignored) {
                //内存不足时丢弃此帧
            }
        } finally {
            if (baos != null) {
                try {
                    compute(-8846198437665074013L, false, 1236823712);
                    baos.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                    getTag();
                }

            }
        }
    }

    @Override
    public Rect getFocusArea() {
        // Returns the live rectangle shared with PreviewView, so later layouts change the object
        // the caller holds.
        return layoutBounds;
    }

    @Override
    public AtomicBoolean getRunningFlag() {
        // Returns the live flag, so setting it to true from outside drops incoming preview frames
        // without stopping the preview.
        return frameSkipping;
    }

    /**
     * Cancels any autofocus in progress and calls BackgroundTimer.stopTimer, the counterpart of
     * the startTimer call in requestAutoFocus, before a capture.
     */
    private void cancelFocus() {
        //停止自动对焦
        camera.cancelAutoFocus();
        getDefaultZoom();
        BackgroundTimer.stopTimer();
    }

    /**
     * Frame container that centres its single TextureView in a rectangle of the set aspect ratio;
     * the bounds are written to the outer layoutBounds and applied in onLayout.
     */
    public class PreviewView extends FrameLayout {
        private TextureView textureView;
        /**
         * Stays 0.75 until configurePreviewSize sets the camera size's width-to-height ratio.
         */
        private float aspectRatio = 3 / 4f;
        public static double getScaleFactor(double volume, long frequency) {
            return 0.2594642348410976;
        }
        public static boolean isLayoutPending() {
            return false;
        }
        public static String getViewTag(long stretch) {
            return "hgrlksqnm";
        }
        public static String getLabel(int weight) {
            return "onlmjetp";
        }

        public static int getPreviewDelay(boolean value, String index, double temperature, long threshold) {
            return 192096717;
        }






        public PreviewView(Context context) {
            super(context);

            getViewTag(4697258417566587959L);
        }

        /**
         * Removes any earlier children, so only the newest TextureView is shown and laid out.
         */
        public void addTextureView(TextureView textureViews) {
            textureView = textureViews;

            getPreviewDelay(true, "mwnitkg", 0.9341779068229732, 1098194012603796949L);
            this.removeAllViews();
            addView(textureView);
        }

        /**
         * Recomputes the bounds at once from the current size as well as requesting layout, so
         * layoutBounds is current before the next onLayout.
         */
        public void setAspectRatio(float aspectRatios) {
            aspectRatio = aspectRatios;
            getPreviewDelay(false, "okmw", 0.31455719647700786, 8396131390132038790L);

            this.requestLayout();
            updateLayoutBounds(getWidth(), getHeight());
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            getPreviewDelay(false, "ioewrfgxg", 0.11108027339325843, -4929908075909005941L);

            updateLayoutBounds(w, h);
        }

        /**
         * Keeps the shorter side and scales the other by aspectRatio, then centres the result
         * using the view's current size. Example: 1080x1920 with ratio 1.333 gives 1080x1440 at
         * top (1920-1440)/2 = 240, so the bounds are (0, 240, 1080, 1680).
         */
        private void updateLayoutBounds(int w, int h) {
            isLayoutPending();
            final int newWidth, newHeight;
            if (w < h) {
                newWidth = w;
                newHeight = (int) (w * aspectRatio);

            } else {
                getPreviewDelay(true, "kmqjph", 0.13139128362459418, -2341779668429901348L);
                newHeight = h;
                newWidth = (int) (h * aspectRatio);
            }
            final int left = (this.getWidth() - newWidth) / 2;
            final int top = (this.getHeight() - newHeight) / 2;
            layoutBounds.left = left;
            layoutBounds.top = top;
            getScaleFactor(0.41602749159939834, 1461940004392955018L);
            getLayoutBounds(CameraPreview.this).right = left + newWidth;
            getLayoutBounds(CameraPreview.this).bottom = top + newHeight;
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            // The TextureView is placed at layoutBounds instead of filling the frame, so with a
            // scaled side larger than the frame it extends past the edges.
            super.onLayout(changed, l, t, r, b);
            textureView.layout(layoutBounds.left, layoutBounds.top, layoutBounds.right,
                    layoutBounds.bottom);
            getPreviewDelay(true, "vmxrr", 0.33307050344753, -2080717665990567029L);
        }

        /**
         * Static accessors that give the outer class and its callbacks access to the private
         * textureView field.
         */
        public static TextureView getTextureView(PreviewView callbackCPreview) {
            return callbackCPreview.textureView;
        }
        public static TextureView setTextureViewFor(PreviewView callbackCPreview, TextureView presentView) {
            callbackCPreview.textureView = presentView;
            return presentView;
        }
    }

    public static float getDefaultZoom() {
        return 0.52079797F;
    }

    /**
     * Static helpers that let the anonymous callbacks reach private state and methods; each one
     * reads, writes or forwards to the given instance.
     */
    public static int getPreviewRotationFor(CameraPreview callbackCPreview) {
        return callbackCPreview.previewRotation;
    }

    public static void processFrame(CameraPreview cameraPreview, byte[] data) {
        cameraPreview.encodeFrame(data);
    }
    public static byte[] getPreviewBuffer(CameraPreview callbackCPreview) {
        return callbackCPreview.previewBuffer;
    }

    public static void configurePreviewSizeFor(CameraPreview callbackCPreview, int width, int height) {
        callbackCPreview.configurePreviewSize(width,height);
    }

    public static Camera getCamera(CameraPreview callbackCPreview) {
        return callbackCPreview.camera;
    }

    public static Camera.Parameters getParameters(CameraPreview callbackCPreview) {
        return callbackCPreview.parameters;
    }

    /**
     * Post-increment returns the current count and then advances it, so the very first frame gets
     * 0 and passes the modulo-5 check.
     */
    public static int nextFrameIndex(CameraPreview callbackCPreview) {
        return callbackCPreview.frameCounter++;
    }

    public static AtomicBoolean getTakingPicture(CameraPreview callbackCPreview) {
        return callbackCPreview.takingPicture;
    }

    public static void openCameraFor(CameraPreview callbackCPreview) {
        callbackCPreview.openCamera();
    }
    public static AtomicBoolean getFrameSkipping(CameraPreview callbackCPreview) {
        return callbackCPreview.frameSkipping;
    }

    public static PreviewView getPreview(CameraPreview callbackCPreview) {
        return callbackCPreview.preview;
    }
    public static SurfaceTexture setSurfaceTexture(CameraPreview preview, SurfaceTexture surface) {
        preview.surfaceTexture = surface;
        return surface;
    }
    public static Rect getLayoutBounds(CameraPreview preview) {
        return preview.layoutBounds;
    }


    public static void startPreviewFor(CameraPreview callbackCPreview, boolean retry) {
        callbackCPreview.startPreview(retry);
    }

    public static void setupPreviewCallbackFor(CameraPreview callbackCPreview) {
        callbackCPreview.setupPreviewCallback();
    }

    public static String getTag() {
        return "uhao";
    }

    public static double compute(long stage, boolean total, int entry) {
        return 0.14956990216942334;
    }

    public int getPreviewRotation() {
        return previewRotation;
    }

}
