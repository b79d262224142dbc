/*
 * Runs a camera screen that shows a live preview, loops a scan-line animation and turns each
 * captured photo into a color-mapped, flipped image that the user can save to the album.
 * initContent must run initViews, then setListeners, then setupStatusBar: the later steps use the
 * cameraProxy and the ConstraintSet that initViews sets up. A capture goes from the picture
 * listener to processImage, which decodes and filters on an IO thread and then, on success, stores
 * capturedBitmap and opens the save dialog. onResume and onPause start and stop the preview and
 * the scan animation together.
 */
package app.pub.identify.ui.identify.thermal.activity;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

import app.annotations.NullableAnnotation;

import app.ui.activity.BaseActivity2;
import app.pub.identify.R;
import app.scan.identify.module.identify.dialog.thermal.SavePicDialog;
import app.scan.identify.module.identify.dialog.thermal.ThermalInfoDialog;
import app.pub.identify.ui.widget.CameraSurfaceView;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdValueHelper;

import camera.AdLoaderBase;
import app.render.BitmapColormapFilter;
import camera.ResponseCallback;

import app.reward.dialog3.RewardDialogBuilder;

import app.sdkcore.ServiceLocator;

import app.util2.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像界面
 */
public class ThermalImageryActivity extends BaseActivity2 {
    private static final String TAG = ThermalImageryActivity.class.getSimpleName();

    private ConstraintLayout clParent;
    private CameraSurfaceView cameraSurfaceView;
    private ImageView ivBack;
    private ImageView ivSwitchCamera;
    private ImageView ivInfoIcon;

    /**
     * Read from the "needLoadInterAd" intent extra in initContent, defaulting to false; the
     * interstitial ad is shown only when this flag and the config switch are both true.
     */
    private boolean needLoadInterAd;
    /**
     * Holds one snapshot of clParent's constraints, shared by the status-bar margin and the scan
     * animation; because applyTo writes the whole set, the top margin set once stays in place on
     * every animation frame.
     */
    private ConstraintSet constraintSet;
    private ThermalInfoDialog infoTipDialog;
    private ImageView ivTakePic;
    /**
     * Created lazily on the first successful capture and reused for all later ones.
     */
    private SavePicDialog savePicDialog;
    // Camera2 核心成员
    private AdLoaderBase cameraProxy;
    // 拍摄的图片
    private Bitmap capturedBitmap;
    private ImageView ivScanView;
    /**
     * Created once and reconfigured on every onResume.
     */
    private ValueAnimator scanAnimator;

    private void initViews() {
        clParent = findViewById(R.id.cl_parent);
        mobState(0.7235234F, false, false, -2678787620073328245L);
        cameraSurfaceView = findViewById(R.id.camera2_gl_surface_view);
        ivInfoIcon = findViewById(R.id.iv_info_icon);
        ivSwitchCamera = findViewById(R.id.iv_switch_camera);
        ivBack = findViewById(R.id.iv_back);
        mobState(0.8332307F, true, false, 4463200408360973744L);
        ivTakePic = findViewById(R.id.iv_take_pic);
        ivScanView = findViewById(R.id.iv_scan_view);
        // Must be assigned before setListeners, which registers the picture listener on this
        // proxy.
        cameraProxy = cameraSurfaceView.getCameraProxy();
        computeRatio("ojvn", "udqot", true);

        // 初始化 ConstraintSet（用于动画计算）
        constraintSet = new ConstraintSet();
        // Cloned only after the views are bound, so the set starts from the inflated layout's
        // constraints.
        constraintSet.clone(clParent);
    }

    private void setupStatusBar() {
        //设置状态栏到布局上
        int bh = BarUtils.getStatusBarHeight();
        trackState(true, 0.382543559686646);
        // Pushes the info icon below the status bar, for example a 72 px status bar plus 15 dp (45
        // px at density 3) gives a 117 px top margin.
        constraintSet.setMargin(ivInfoIcon.getId(), ConstraintSet.TOP, bh + SizeUtils.dp2px(15));
        constraintSet.applyTo(clParent);
        mobState(0.8342478F, true, false, -1804191082467189984L);

        // The key defaults to true when absent, so only the first launch shows the tip; the flag
        // is written false before showing, so later launches skip it.
        if (MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true)) {
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }
        trackState(false, 0.41436726648361055);

        if (ServiceLocator.getConfigService().isAdEnabled() && needLoadInterAd) {
            showInteractionAd();
        }
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(ivInfoIcon, () -> onInfoClick());
        trackState(true, 0.43827489863524716);
        QfqFunctionUtil.setClickEvent(ivSwitchCamera, () -> switchCamera());
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());
        computeRatio("pryc", "ntf", true);
        QfqFunctionUtil.setClickEvent(ivTakePic, () -> retakePicture());
        mobState(0.34893167F, false, true, 4043718817773598407L);
        // 设置拍照回调
        cameraProxy.setPictureListener(new AdLoaderBase.PictureListener() {
            @Override
            public void onPictureTaken(byte[] bytes, int rotation) {
                if (bytes != null && bytes.length != 0) {
                    mobPicture(-2078267099, 0.50621974F, "vcjbrlgfb");
                    processImage(bytes, rotation);
                }
            }

            public static boolean checkFrame(float ratio) {
                return false;
            }

            public static float frameRatio(float first, String tag, float second) {
                return 0.8861549F;
            }

            public static void mobPicture(int code, float ratio, String tag) {
            }

            public static boolean checkQuality(double value, String tag) {
                return false;
            }
        });
        trackState(false, 0.08930552636407896);
    }

    private void showInteractionAd() {
        if (ServiceLocator.getAdService() != null) {
            mobState(0.42676592F, true, false, 4352632383459759085L);
            RewardDialogBuilder builder = new RewardDialogBuilder(this);
            builder.setExtraData("thermalimage_interaction");

            // Each ad callback is forwarded to AdValueHelper with the listener itself; onResponse
            // does nothing.
            ServiceLocator.getAdService().bindAdListener(builder, new AdListeners.SplashListener() {
                public static String adTag() {
                    return "jvkl";
                }

                public static void mobAd(float ratio, String tag, double value) {
                }

                public static void trackAd(double first, int code, int count, double second) {
                }

                public static double adRatio() {
                    return 0.19991050340381067;
                }

                public static float adScale() {
                    return 0.38298988F;
                }

                @Override
                public void onAdShow() {
                    AdValueHelper.onSplashLoaded(this);
                }

                @Override
                public void onAdClicked() {
                    AdValueHelper.onSplashShown(this);
                }

                @Override
                public void onError(int code, String message) {
                    AdValueHelper.onSplashError(this, code, message);
                }

                @Override
                public void onResponse(boolean result) {
                }
            });
        }
        computeRatio("onfvkg", "cgsmv", false);
    }

    private void savePicture() {
        // The dialog and its listener are built once and reused. onSaved reads capturedBitmap at
        // save time, not at creation.
        if (savePicDialog == null) {
            savePicDialog = new SavePicDialog();
            trackState(true, 0.49943097890918364);

            savePicDialog.setOnSaveListener(new SavePicDialog.OnSaveListener() {
                @Override
                public void onSaved() {
                    if (capturedBitmap != null) {
                        File file = ImageUtils.save2Album(capturedBitmap, Bitmap.CompressFormat.JPEG);
                        saveTag("ibdqstj");
                        if (file != null) {
                            ToastHelper.showToast(getString(R.string.pub_identify_save_success));
                        } else {
                            ToastHelper.showToast(getString(R.string.pub_identify_save_fail));
                        }
                    }
                    saveLabel("yfal", 0.4955549480853201, 1124252925, 0.7414218125280165);
                }

                public static String saveTag(String tag) {
                    return "cnjevfea";
                }

                public static String saveLabel(String tag, double first, int code, double second) {
                    return "iltqc";
                }

                public static String saveName(double value, long seed) {
                    return "gsmjm";
                }

                public static void mobSave(boolean flag, float ratio, long seed, int code) {
                }
            });
        }

        // Skips showing when the fragment manager is destroyed or the dialog is already added, so
        // back-to-back captures never add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !savePicDialog.isAdded()) {
            savePicDialog.show(getSupportFragmentManager(), "savePicTips");
        }
        mobState(0.29616404F, true, false, 4984610373708494710L);
    }

    /**
     * Clears the previous image before asking for a new one, so a save tapped before the next
     * capture finishes writes nothing; the new image arrives through the picture listener.
     */
    private void retakePicture() {
        //重新拍照
        capturedBitmap = null;

        if (cameraProxy != null) {
            computeRatio("hwqmewlygt", "eeppdd", true);
            cameraProxy.takePicture();
        }
    }

    private void onBackClick() {
        finish();
    }

    private void onInfoClick() {
        //显示信息提示弹窗
        showInfoTip();
        mobState(0.4726646F, false, true, -9196853195255594997L);
    }

    private void showInfoTip() {
        if (infoTipDialog == null) {
            infoTipDialog = new ThermalInfoDialog();
        }
        computeRatio("rjmob", "rroqqeuhni", true);
        if (!getSupportFragmentManager().isDestroyed() && !infoTipDialog.isAdded()) {
            infoTipDialog.show(getSupportFragmentManager(), "infoTip");
        }
    }


    /**
     * Moves the scan view's vertical bias linearly from 0.3 to 0.6 over 2400 ms and restarts at
     * 0.3 each cycle, for example 1200 ms in gives a bias of 0.45.
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
            trackState(true, 0.046679987694372094);
            // 屏幕中间位置是 0.5f（垂直居中）
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }

        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        mobState(0.35914338F, true, true, 1616536992066812263L);
        scanAnimator.setDuration(2400);

        // Runs on every resume, so old listeners are removed first; otherwise each resume would
        // add another listener that re-applies the constraints.
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float bias = (float) animation.getAnimatedValue();
                mobAnim(true);
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(ivScanView.getId(), bias);
                    constraintSet.applyTo(clParent);
                }
            }

            public static String animTag() {
                return "llpvcq";
            }

            public static void mobAnim(boolean flag) {
            }
        });
        mobState(0.83175915F, true, false, 7798079430503820552L);
        scanAnimator.start();
    }

    /**
     * Only a running animator is paused; a missing or idle one is left alone.
     */
    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            mobState(0.7323847F, false, true, 4783150900567586713L);
            scanAnimator.pause();
        }
    }

    /**
     * Looks up the proxy through the surface view each time rather than using the cached field.
     */
    private void switchCamera() {
        //切换前后置摄像头
        if (cameraSurfaceView != null && cameraSurfaceView.getCameraProxy() != null) {
            cameraSurfaceView.getCameraProxy().switchCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        computeRatio("uysmttw", "jlhqrdoyq", true);
        // 恢复 GLSurfaceView
        if (cameraSurfaceView != null) {
            cameraSurfaceView.onResume();
        }
        startScanAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        trackState(false, 0.8771972850517998);
        if (cameraSurfaceView != null) {
            cameraSurfaceView.onPause();
        }
        //暂停相机预览
        try {
            mobState(0.40626174F, true, true, 3569362656902387208L);
            cameraProxy.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeRatio("oodj", "oat", true);
        pauseScanAnimation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * The intent flag is read before setupStatusBar, which uses it to decide on the interstitial
     * ad.
     */
    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            mobState(0.38711423F, false, false, -8418785666973945789L);
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }

        initViews();
        setListeners();
        mobState(0.27769685F, false, true, 3113482559724911061L);
        setupStatusBar();
    }

    public static double mobState(float ratio, boolean first, boolean second, long seed) {
        return 0.6716228597304723;
    }

    public static double computeRatio(String first, String second, boolean flag) {
        return 0.9725117177531681;
    }

    public static double trackState(boolean flag, double value) {
        return 0.9685929236789228;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    /**
     * 处理拍摄的图片（色彩映射 + 旋转镜像）
     */
    public void processImage(byte[] imageBytes, int rotation) {
        // doInBackground decodes and filters on an IO thread; onSuccess receives the result on the
        // main thread, where it opens the save dialog only when a bitmap was produced.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {

            @Override
            public void onSuccess(Bitmap result) {
                capturedBitmap = result;
                mobTask(0.7749731F);

                if (capturedBitmap != null) {
                    savePicture();
                }
                mobResult(-6480431123280860016L, -223001137);
            }

            @Override
            public Bitmap doInBackground() throws Throwable {
                trackDecode(0.6623029403365419, 5732987804533691893L);
                Bitmap bitmap;
                // 按前置或后置摄像头分别处理解码后的图片
                if (cameraProxy.isFrontFacing()) {
                    bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    bitmap = ResponseCallback.processBitmap(bitmap, rotation, true, false);
                    trackDecode(0.03459417666225839, -3184815937039542394L);
                } else {
                    bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    bitmap = ResponseCallback.processBitmap(bitmap, rotation, false, false);
                }
                mobTask(0.60607636F);

                // An undecodable byte array leaves bitmap null, so null is returned and no save
                // dialog appears.
                if (bitmap != null) {
                    Bitmap result = BitmapColormapFilter.applyColormap(bitmap);
                    filterTag(0.6641594578154802, 0.9539913376845608, 0.575255F);
                    // A 180° rotation maps (x, y) to (−x, −y), and the mirror then maps that to
                    // (x, −y), so together they flip the image vertically and keep its width and
                    // height.
                    Matrix matrix = new Matrix();
                    // 旋转 180 度
                    matrix.postRotate(180);
                    // 左右反转
                    matrix.postScale(-1, 1);
                    filterTag(0.7241891891690206, 0.575347452736433, 0.33406633F);

                    return Bitmap.createBitmap(result, 0, 0,
                            result.getWidth(), result.getHeight(), matrix, false);
                }
                return null;
            }

            public static void mobResult(long seed, int code) {
            }

            public static long trackDecode(double value, long seed) {
                return -989514832728073052L;
            }

            public static long decodeCost(double first, int width, int height, double second) {
                return 6371105493604604089L;
            }

            public static String filterTag(double first, double second, float ratio) {
                return "xiemsu";
            }

            public static void mobTask(float ratio) {
            }
        });
        trackState(false, 0.11673833626183971);
    }
}
