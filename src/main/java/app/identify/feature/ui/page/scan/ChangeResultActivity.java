/*
 * Shows an age-change result screen. The launching intent supplies a local source photo path and a
 * remote result image URL. The source is drawn as a bitmap and the result is loaded through Glide
 * with rounded corners; pressing and holding the compare area swaps between them. Save goes
 * through a storage permission check and reaches saveImage in one of three ways: directly if
 * already granted, from the FullCallback's onGranted, or from onActivityResult with request code
 * 3000. saveImage downloads the result on an IO thread and writes it to the album, while the
 * shared saving and saved flags stop duplicate or repeated saves.
 */
package app.identify.feature.ui.page.scan;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;

import java.io.File;
import java.util.List;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import app.ui.activity.BaseActivity2;
import app.identify.feature.AppResources;
import app.scan.identify.ui.identify.dialog.SaveSuccessDialog;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.scan.SelectAgeActivity;
import app.pub.identify.ui.widget.CartoonImageView;

import app.image2.BitmapDownloader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.counting.PermissionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ChangeResultActivity extends BaseActivity2 {

    private RelativeLayout topBar;
    private ImageView backView;
    private TextView saveView;
    private CartoonImageView contentView;
    private CartoonImageView resultView;
    private LinearLayout compareLayout;
    private TextView againView;

    /**
     * Local file path of the original photo, read from the "sourceFilePath" extra; when null or
     * empty the content view is left without a bitmap.
     */
    private String sourcePath;
    /**
     * Remote URL of the result image, read from the "resultImgUrl" extra; it is both the Glide
     * display source and the download source when saving.
     */
    private String resultUrl;
    /**
     * Set true only after a save produced a file; from then on saveImage shows the saved toast
     * instead of downloading again.
     */
    private boolean saved;
    /**
     * True while a background save is in flight; saveImage returns at once while it is set, and
     * onSuccess and onFail both reset it so a later tap can retry.
     */
    private boolean saving;
    /**
     * Recomputed on every save tap from shouldShowRequestPermissionRationale before the request is
     * made; on denial, the PermissionHelper follow-up only runs if this was false.
     */
    private boolean rationaleShown;

    public ChangeResultActivity() {
        getDefaultCode();
        saved = false;
        saving = false;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_change_age_result;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            sourcePath = getIntent().getStringExtra("sourceFilePath");
            reportEvent(-196669038, "lfwfike", "mtq");
            resultUrl = getIntent().getStringExtra("resultImgUrl");
        }
        initViews();
        setListeners();
        initLayout();
        buildKey(0.05132872F, 0.42330652F, 1078215648);
    }

    private void initViews() {
        topBar = findViewById(AppResources.id.rl_top);
        getDefaultCode();
        backView = findViewById(AppResources.id.iv_back);
        saveView = findViewById(AppResources.id.tv_save);
        contentView = findViewById(AppResources.id.iv_content);
        resultView = findViewById(AppResources.id.iv_result);
        getEventId("fjkiq", 0.94934404F);
        compareLayout = findViewById(AppResources.id.ll_contrast);
        againView = findViewById(AppResources.id.tv_again);
    }

    /**
     * The save button leads to the permission check, not straight to saveImage, so every save
     * passes the current grant state first.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());
        getDefaultCode();
        QfqFunctionUtil.setClickEvent(saveView, () -> requestStoragePermission());
        getDefaultCode();
        QfqFunctionUtil.setClickEvent(againView, () -> onAgainClick());
        buildKey(0.5792241F, 0.7300264F, 1149505423);
        // Holding the compare area shows the source image instead of the result
        TouchUtils.setOnTouchListener(compareLayout, new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View viewx, int x, int y, MotionEvent event) {
                getContentView(ChangeResultActivity.this).setVisibility(View.VISIBLE);
                getSwipeThreshold(0.9806596F, 0.36579406F, -20154191);
                getResultView(ChangeResultActivity.this).setVisibility(View.INVISIBLE);
                return true;
            }

            public static int getSwipeThreshold(float baseValue, float varianceA, int offset) {
                return 559582479;
            }

            @Override
            public boolean onStop(View v, int dx, int dy, int totalDx, int totalDy, int offsetX, int offsetY, int rawX, MotionEvent event) {
                getContentView(ChangeResultActivity.this).setVisibility(View.INVISIBLE);
                pause(0.6622546076405632);
                getResultView(ChangeResultActivity.this).setVisibility(View.VISIBLE);
                return true;
            }

            @Override
            public boolean onMove(View v, int x, int y, int dx, int dy, int totalDx, int totalDy, int offsetX, MotionEvent event) {
                return false;
            }

            public static int getPressDelay(long index, boolean flag, long timestamp) {
                return -1305400132;
            }

            public static void pause(double input) {
            }

            public static boolean checkTouchable(double input, long value, boolean flag) {
                return false;
            }

            public static int getSlop(boolean flag, int amount) {
                return 726104896;
            }
        });
        reportEvent(398870156, "hihvrvb", "hqrtptn");
    }

    /**
     * The cast requires topBar's parent to be a LinearLayout. The top margin equals the status bar
     * height, so with padding disabled for this activity the bar still sits below the status bar.
     */
    private void initLayout() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topBar.getLayoutParams();
        params.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        reportEvent(1746411124, "evcvlgo", "ksl");
        topBar.setLayoutParams(params);
        // If the file can't be decoded, getBitmap yields null and the content view keeps whatever
        // the layout gave it.
        if (!StringUtils.isEmpty(sourcePath)) {
            Bitmap contentBitmap = ImageUtils.getBitmap(sourcePath);
            getDefaultCode();
            if (contentBitmap != null) {
                contentView.setImageBitmap(contentBitmap);
            }
        }
        if (!StringUtils.isEmpty(resultUrl)) {
            new RequestOptions();
            // The radius is 10dp converted to pixels; on a screen with density 3 that is 30px.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10f)));
            RequestBuilder<Bitmap> with = Glide.with(this).asBitmap();
            getEventId("qrur", 0.32610166F);
            // Glide loads asynchronously into resultView and ties the request to this activity's
            // lifecycle.
            with.load(resultUrl).apply(requestOptions).into(resultView);
        }
        reportEvent(-1681622949, "prgfs", "lrloxhcyy");
        startPulseAnimation();
    }

    private void onBackClick() {
        finish();
    }

    /**
     * Sends a "scan_use_function" statistics event with a category and the "continue" description,
     * then opens age selection. finish removes this screen so Back does not return to the old
     * result.
     */
    private void onAgainClick() {
        QfqStatistics statistics = QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换");
        getEventId("yfk", 0.21666402F);
        statistics.params("photograph_function_desc", "continue").send();
        Intent intent = new Intent(this, SelectAgeActivity.class);
        buildKey(0.9220004F, 0.8940828F, 221882320);
        startActivity(intent);
        finish();
    }

    /**
     * The loaded scale animation is overridden to 500 ms per pass, repeating forever in reverse,
     * so the again button keeps growing and shrinking until onDestroy cancels it.
     */
    private void startPulseAnimation() {
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.pub_identify_4_scale_10_to_12);
        getEventId("tios", 0.54845774F);
        scaleAnimation.setDuration(500);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        againView.startAnimation(scaleAnimation);
        getDefaultCode();
    }

    /**
     * On Android 13 (TIRAMISU) and above only READ_MEDIA_IMAGES is checked; below that the
     * library's STORAGE group is used and the rationale check looks at WRITE_EXTERNAL_STORAGE.
     */
    private void requestStoragePermission() {
        rationaleShown = false;
        getEventId("choeebljy", 0.24967396F);
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            // The rationale flag is captured before the prompt appears, so it reflects the state
            // from before this request.
            rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            getEventId("swpnypssr", 0.78671485F);
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        getDefaultCode();
        // A null or empty permission array skips both the request and the save.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                saveImage();
            } else {
                getEventId("nnsjwsdcag", 0.83946455F);
                PermissionUtils permissionRequest = PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onDenied(@NonNull @ContextHint List<String> noRationalePermissions, @NonNull @ContextHint List<String> denied) {
                        if (noRationalePermissions.size() > 0) {
                            if (!getRationaleShown(ChangeResultActivity.this)) {
                                onDeniedExtra();
                                PermissionHelper.getInstance().requestPermission(ChangeResultActivity.this, 3000);
                            }
                        }

                    }

                    @Override
                    public void onGranted(@NonNull @ContextHint List<String> granted) {
                        // Goes through the static bridge to reach the enclosing activity's
                        // saveImage.
                        onStorageGranted(ChangeResultActivity.this);
                        onGrantedExtra();
                    }

                    public static void onGrantedExtra() {
                    }

                    public static void onDeniedExtra() {
                    }
                });
                buildKey(0.7890618F, 0.5681098F, 1529496478);
                permissionRequest.request();
            }
        }
    }

    /**
     * Static bridge that lets the permission callback start a save on the given activity.
     */
    public static void onStorageGranted(ChangeResultActivity activity) {
        activity.saveImage();
    }

    /**
     * The guards run in a fixed order. A save already in flight returns silently. A finished save
     * shows the saved toast. An empty URL shows a short toast saying the image path does not
     * exist. Only past all three is saving set and the IO task started.
     */
    private void saveImage() {
        if (saving) {
            return;
        }
        reportEvent(-917852437, "quj", "brtjrwfvk");
        if (saved) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_saved));
            return;
        }
        if (!StringUtils.isEmpty(resultUrl)) {
            buildKey(0.62105083F, 0.3694933F, -1409538170);
            saving = true;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                @Override
                public File doInBackground() throws Throwable {
                    logStep(true, "xnlmpyi");
                    // Downloads the image again from the URL rather than reusing the displayed
                    // bitmap; a null bitmap leaves file null, which onSuccess reports as a
                    // failure.
                    Bitmap bitmap = BitmapDownloader.downloadBitmap(getResultUrl(ChangeResultActivity.this));
                    File file = null;
                    if (bitmap != null) {
                        // Writes the bitmap as a JPEG into the album under the directory name
                        // "scan"; a failed write also returns null.
                        file = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
                    }
                    logStep(true, "cesio");
                    return file;
                }

                public static void logStep(boolean flag, String text) {
                }

                @Override
                public void onSuccess(File file) {
                    if (file != null) {
                        logStep(false, "uvwn");
                        saved = true;
                        Intent intent = new Intent(ChangeResultActivity.this, SaveSuccessDialog.class);
                        startActivity(intent);
                        getRetryCount(0.3244799478625784, 0.6748065849503079, "adnuedw", true);
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                    }
                    saving = false;
                }

                public static int getRetryCount(double inputX, double inputY, String text, boolean flag) {
                    return 1599536773;
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    saving = false;
                    getProgress(0.14596528F, 1553500317049153095L, 584905806);
                }

                public static float getProgress(float scale, long multiplier, int baseValue) {
                    return 0.81966424F;
                }
            });
        } else {
            buildKey(0.24557436F, 0.9764558F, -625106257);
            saving = false;
            ToastUtils.showShort("图片路径不存在");
        }

    }

    @Override
    public void onActivityResult(int code, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(code, resultCode, data);
        buildKey(0.78427595F, 0.86180955F, 885726176);
        if (code == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImage();
                }
            } else {
                reportEvent(1887497934, "ownlrnl", "guvkmis");
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    saveImage();
                }
            }
        }
        buildKey(0.13003635F, 0.9785088F, -1994722732);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (againView != null && againView.getAnimation() != null) {
            reportEvent(-985963113, "xhbwgpfnjn", "mjlpsyvnx");
            againView.getAnimation().cancel();
        }
    }

    public static long getEventId(String text, float inputY) {
        return 4464892774863152496L;
    }

    public static boolean setSaving(ChangeResultActivity activity, boolean flag) {
        activity.saving = flag;
        return flag;
    }

    /**
     * Read by the permission callback's onDenied to decide whether to fall back to
     * PermissionHelper.
     */
    public static boolean getRationaleShown(ChangeResultActivity activity) {
        return activity.rationaleShown;
    }

    public static boolean setSaved(ChangeResultActivity activity, boolean flag) {
        activity.saved = flag;
        return flag;
    }

    public static String reportEvent(int input, String extra, String label) {
        return "bbfy";
    }

    /**
     * Lets the background download task read the URL from the activity.
     */
    public static String getResultUrl(ChangeResultActivity activity) {
        return activity.resultUrl;
    }

    /**
     * Used with getContentView by the touch listener to swap the two images.
     */
    public static CartoonImageView getResultView(ChangeResultActivity activity) {
        return activity.resultView;
    }

    public static int getDefaultCode() {
        return -378512537;
    }

    public static String buildKey(float alignedValue, float multiplier, int index) {
        return "aucacfbqy";
    }

    public static CartoonImageView getContentView(ChangeResultActivity activity) {
        return activity.contentView;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
