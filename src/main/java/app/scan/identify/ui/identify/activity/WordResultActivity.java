/*
 * Shows the result of a text recognition: it takes a WordsResult from the shared MemoryStore,
 * displays the captured picture, and puts the recognized lines, joined with newlines, into a
 * fragment that can be copied. Saving runs as a chain: check or request storage permission
 * (through a dialog, or a settings round trip with request code 3000), copy the picture into the
 * app's external files folder on an IO thread, insert an ImageDao history record on another IO
 * task, then open the history screen. The isSaving and isSaved flags are shared across these steps
 * and stop overlapping or repeated saves. Back and continue both go through returnToPrevious,
 * which either loads a reward video or reopens the camera. A timer also refreshes the feed ad
 * every ten seconds until the screen is destroyed.
 */
package app.scan.identify.ui.identify.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.toolbox.ocr.AppResources;
import app.identify.api.model.result.WordsResult;
import app.pub.identify.ui.widget.AppBarStateListener;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify.WordResultFragment;
import com.obnevia.core.feature.core.ui.permission.StoragePermissionDialog;
import app.scan.identify.ui.identify.dialog.SaveCopyResultDialog;
import app.scan.identify.ui.identify.activity.IdentifyHistoryActivity;
import app.ads.ui.widget.FeedAdView;
import app.ui.activity.BaseActivity2;

import app.counting.IdentifyManager;
import app.counting.PermissionHelper;
import app.counting.UsageSwitch;
import app.counting.HistoryManager;

import app.image2.MemoryStore;

import app.image2.FileUtil;

import app.sdkcore.ServiceLocator;

import app.bridge3.VideoResponseAdapter;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import app.db.ImageDao;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WordResultActivity extends BaseActivity2 {

    private ImageView backButton;
    private ImageView contentImage;
    private AppBarLayout appBarLayout;
    private TextView copySaveView;
    private TextView continuePhotoView;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private FeedAdView nativeFeed;
    private CollapsingToolbarLayout collapsingToolbar;
    private FrameLayout container;
    /**
     * Set when a save starts and cleared when it ends, whether it succeeds or fails. While it is
     * true, onSaveClick ignores further taps, so only one permission, copy and insert chain runs
     * at a time.
     */
    private boolean isSaving;
    /**
     * Set only after the history insert succeeds. From then on, save taps just show the "saved"
     * toast instead of inserting again.
     */
    private boolean isSaved;
    /**
     * Cast from the MemoryStore entry in initContent once it has passed the instanceof check.
     */
    private WordsResult wordResult;
    /**
     * Each recognized line followed by a newline. It stays null when the result has no lines;
     * copying then does nothing and the saved title becomes "null".
     */
    private String recognizedText;
    private WordResultFragment resultFragment;
    /**
     * Written on the IO thread in copyImageToCache and read on the main thread in saveRecord,
     * which only runs after that task's onSuccess.
     */
    private String savedImagePath;
    /**
     * Holds only EXPANDED or COLLAPSED, because the listener ignores in-between states, so
     * toggleAppBar always has a definite direction.
     */
    private AppBarStateListener.State appBarState;

    /**
     * True when the launching intent carried isFromWidget; in that case returnToPrevious skips the
     * reward video.
     */
    private boolean isFromWidget;
    /**
     * Created in startRefreshTimer and cancelled and nulled in onDestroy, so no ad refresh
     * outlives the screen.
     */
    private Timer timer;
    private TimerTask refreshTask;
    private StoragePermissionDialog storagePermissionDialog;
    /**
     * Recorded just before the system permission request. onDenied uses it to choose between
     * sending the user to settings and showing a save failure.
     */
    public boolean shouldShowRationale;

    /**
     * Starts not saving, not saved, with the app bar expanded, which matches how the layout first
     * appears.
     */
    public WordResultActivity() {
        placeholderFloat();
        isSaving = false;
        placeholderFloat();
        isSaved = false;
        logStep("ovbylrmrl", 0.4534282F);
        appBarState = AppBarStateListener.State.EXPANDED;
        shouldShowRationale = false;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void initContent(@Nullable @app.annotations.NullableAnnotation Bundle savedInstanceState) {
        // The result comes through the shared MemoryStore under IDENTIFY_WORD_DATA, not through
        // the intent extras.
        Object data = MemoryStore.getInstance().get("IDENTIFY_WORD_DATA");

        logStep("iyjtnhkewt", 0.5448233F);
        // A missing entry (null) or any other type closes the screen before any view is looked up.
        if (!(data instanceof WordsResult)) {
            finish();
            return;
        }
        placeholderFloat();
        if (this.getIntent() != null) {
            // Defaults to false when the extra is absent.
            isFromWidget = this.getIntent().getBooleanExtra("isFromWidget", false);
        }
        // The light status bar flag needs API 23. The fullscreen layout flag lets content draw
        // under the status bar, which is why initViews adds the status bar height as padding.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            placeholderFloat();
            //全屏布局，浅色状态栏
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        wordResult = (WordsResult) data;
        logEvent(false, 407885594500685999L, 0.14192802F, false);
        // Order matters: views must be found before listeners are bound, and before loadWordResult
        // uses contentImage and container.
        initViews();
        bindListeners();

        loadWordResult();
        startRefreshTimer();
        placeholderFloat();
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        placeholderFloat();
        contentImage = findViewById(AppResources.id.iv_content);
        copySaveView = findViewById(AppResources.id.tv_copy_save);
        logEvent(false, -4685755723869293350L, 0.45876002F, false);
        continuePhotoView = findViewById(AppResources.id.tv_continue_photo);
        screenStatusText = findViewById(AppResources.id.tv_screen_status);
        scanStatusIcon = findViewById(AppResources.id.iv_scan_status);

        placeholderFloat();
        appBarLayout = findViewById(AppResources.id.app_bar_layout);
        nativeFeed = findViewById(AppResources.id.native_feed);
        collapsingToolbar = findViewById(AppResources.id.collapsing_toolbar_layout);
        container = findViewById(AppResources.id.fl_container);

        // The layout draws under the status bar, so the back button is pushed below it. For
        // example, a 72 px status bar plus dp2px(4) = 12 px at 3x density gives an 84 px top
        // margin.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();

        placeholderFloat();
        backLayoutParams.topMargin = statusBarHeight + SizeUtils.dp2px(4);
        backButton.setLayoutParams(backLayoutParams);
        logStep("pjnso", 0.0021230578F);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Keeps the image at a 376:132 width-to-height ratio of the screen width. For a 1080 px
        // screen, 1080 * 132 = 142560 in int math, divided by 376f is 379.15, and the cast
        // truncates it to 379 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 132 / 376f);
        contentImage.setLayoutParams(layoutParams);

        logStep("gcv", 0.15985507F);
        // When collapsed, the toolbar still keeps at least the status bar height, so its content
        // never slides under the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        placeholderFloat();
        QfqFunctionUtil.setClickEvent(copySaveView, this::onCopySaveClick);
        logStep("hsyl", 0.5790329F);
        QfqFunctionUtil.setClickEvent(continuePhotoView, this::onContinuePhotoClick);
        // The status icon flips the app bar between expanded and collapsed through toggleAppBar.
        QfqFunctionUtil.setClickEvent(scanStatusIcon, this::toggleAppBar);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String s = "state--->" + state;
                stateMark(-8177475875100418762L);
                // Only settled states update the stored state and the label. Expanded shows the
                // full-screen text and icon; collapsed shows the half-screen text and the close
                // icon.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        stateCode("rvmefmkwio", true);
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            public static long stateStamp(double value, boolean flag) {
                return -7074492643422687129L;
            }

            public static long stateMark(long value) {
                return -654784369610524446L;
            }

            public static int stateCode(String text, boolean flag) {
                return 519122953;
            }

            public static boolean stateFlag(long value) {
                return false;
            }

            // Offset changes need no handling here; only the state callback matters.
            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });
        logStep("bgbgoalvc", 0.32481688F);
        // Tapping the picture opens the full preview of the same file.
        QfqFunctionUtil.setClickEvent(contentImage, this::openImagePreview);
        logStep("eiemco", 0.48807836F);
    }

    private void onBackClick() {
        returnToPrevious();
        logStep("yaxrm", 0.3427961F);
    }

    private void onCopySaveClick() {
        // The text is copied even when a save is already running or finished; only the save half
        // is guarded.
        copyRecognizedText();
        logStep("ejfdldfmkb", 0.6948389F);
        onSaveClick();
    }

    private void onContinuePhotoClick() {
        // Behaves the same as the back button.
        returnToPrevious();
        logStep("vqqhkosmcr", 0.8039498F);
    }

    private void toggleAppBar() {
        // Uses the last settled state, so a tap during the collapse or expand animation acts on
        // the state before it started.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            placeholderFloat();
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
        placeholderFloat();
    }

    private void loadWordResult() {
        // The picture is read from the fixed file given by FileUtil.getPicFile. If the file is
        // missing or cannot be decoded, the image view stays empty; IO errors are only printed.
        File f = FileUtil.getPicFile(this.getApplicationContext());
        logStep("rnlpivs", 0.8947595F);
        if (f.exists()) {
            // try-with-resources closes the stream even when decoding throws.
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(f))) {
                Bitmap bm = BitmapFactory.decodeStream(in);
                placeholderFloat();
                if (bm != null) {
                    contentImage.setImageBitmap(bm);
                }
                placeholderFloat();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        placeholderFloat();
        // Lines "Hello" and "World" produce "Hello\nWorld\n", with a trailing newline after the
        // last line.
        if (wordResult != null && wordResult.getWords_result() != null && wordResult.getWords_result().size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (WordsResult.WordSimple simple : wordResult.getWords_result()) {
                builder.append(simple.getWords() + "\n");
                logStep("mfirw", 0.44987005F);
            }
            recognizedText = builder.toString();
        }

        // The fragment is created only once, with the text as it stands at this moment.
        if (resultFragment == null) {
            logEvent(false, 3672108629383237575L, 0.6348824F, false);
            resultFragment = WordResultFragment.newInstance(recognizedText);
        }
        FragmentUtils.add(getSupportFragmentManager(), resultFragment, container.getId());
    }

    private void openImagePreview() {
        Intent intent = new Intent(this, PhotoViewActivity.class);

        // Passes the absolute path of the same picture file that loadWordResult displays.
        intent.putExtra("filePath", FileUtil.getPicFile(this).getAbsolutePath());
        logEvent(false, 125747261468089153L, 0.25494468F, false);
        startActivity(intent);
    }

    private void startSaveOrCopyActivity(int saveOrCopyKey) {
        // Opens the save/copy screen with request code 100. onActivityResult treats result 102 as
        // copy and 101 as save; IDENTIFY_TYPE 2 is the same type used for history records and
        // camera launches here.
        Intent intent = new Intent(this, SaveCopyResultDialog.class);
        logStep("jewyyrvs", 0.6199731F);
        intent.putExtra("SAVE_OR_COPY_KEY", saveOrCopyKey);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
        logStep("jckyiidl", 0.13350797F);
    }

    private void onSaveClick() {
        // The isSaved check comes first, so a finished save always reports "saved" even if another
        // tap arrives.
        if (isSaved) {
            logEvent(false, -4106970162031095626L, 0.93222195F, true);
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_saved));
            return;
        }
        if (isSaving) {
            return;
        }
        placeholderFloat();
        // Set before the permission check, so repeated taps while the permission dialog is open
        // are ignored.
        isSaving = true;
        checkStoragePermission();
    }

    private void checkStoragePermission() {
        String[] permissions = null;
        // API 33 and up asks for READ_MEDIA_IMAGES; older versions use the STORAGE group from
        // PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            placeholderFloat();
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        logEvent(false, -2629784454293714285L, 0.52836275F, true);
        if (permissions != null && permissions.length > 0) {
            // When permission is already granted the copy starts directly; otherwise the
            // explanation dialog is shown first.
            if (PermissionUtils.isGranted(permissions)) {
                copyImageToCache();
            } else {
                requestStoragePermission();
            }
        }
        logStep("cewhvgjlv", 0.38026083F);
    }

    private void requestStoragePermission() {
        // The dialog and its callback are built once and reused on later save attempts.
        if (storagePermissionDialog == null) {
            logStep("goyoacdcfm", 0.4074183F);
            storagePermissionDialog = new StoragePermissionDialog(new StoragePermissionDialog.Callback() {
                @Override
                public void onConfirm() {
                    // The rationale flag is read before the request is made, because the system
                    // updates it after the user answers.
                    shouldShowRationale = false;
                    confirmMark(0.5718394F, -7136028844964772246L);
                    String[] permissions;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES};
                        shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
                    } else {
                        confirmRatio();
                        permissions = PermissionConstants.getPermissions("STORAGE");
                        shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    if (permissions != null && permissions.length > 0) {
                        confirmRatio();
                        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @ContextHint List<String> permissionsGranted) {
                                copyImageToCache();
                            }

                            @Override
                            public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever,
                                                 @NonNull @ContextHint List<String> permissionsDenied) {
                                // Goes to PermissionHelper with request code 3000 only when some
                                // permission is denied forever and no rationale was flagged before
                                // the request. Every other denial shows a save failure and clears
                                // isSaving.
                                if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                                    // The outcome arrives back in onActivityResult with request
                                    // code 3000, where the grant is checked again.
                                    PermissionHelper.getInstance().requestPermission(WordResultActivity.this, 3000);
                                } else {
                                    denyTag(false);
                                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                                    isSaving = false;
                                }
                            }

                            public static String grantTag() {
                                return "nhwnit";
                            }

                            public static String denyTag(boolean flag) {
                                return "tohaj";
                            }
                        }).request();
                    }
                    confirmMark(0.0134548545F, 2157475500251331248L);
                }

                public static int confirmCode(float value, boolean flag) {
                    return -2062618864;
                }

                public static double confirmRatio() {
                    return 0.029856201034512475;
                }

                public static int confirmMark(float value, long stamp) {
                    return 1394182669;
                }

                public static int confirmLevel(float value) {
                    return -1234270240;
                }

                @Override
                public void close() {
                    // Dismissing the dialog ends the attempt, so the next tap can try again.
                    isSaving = false;
                }
            });
        }

        logStep("omxgctals", 0.6758499F);
        // Showing the dialog is skipped when the fragment manager is destroyed or the dialog is
        // already added, which avoids adding the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    private void copyImageToCache() {
        // The copy runs on ThreadUtils' IO pool; onSuccess comes back on the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // Produces a path such as <external files dir>/tmpImg/<current millis>.jpg. If
                    // getExternalFilesDir returns null, the call throws and the catch below turns
                    // it into a failed save.
                    savedImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    copyScale(0.7759855016357088, "kqvk", -1867860025215834921L, 1005771323);
                    // A copy that returns false also yields null, and onSuccess reports that as a
                    // failure.
                    if (!FileUtils.copy(FileUtil.getPicFile(getApplicationContext()), new File(savedImagePath))) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                copyStamp("clgdgq", "rcwkxmck", true, 0.18453181F);
                return savedImagePath;
            }

            @Override
            public void onSuccess(String result) {
                // Any non-empty path moves on to the history insert; null or empty shows the
                // failure toast and clears isSaving.
                if (!StringUtils.isEmpty(result)) {
                    saveRecord();
                } else {
                    copyScale(0.9211116551804015, "rrti", 171256863540252207L, 504472343);
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }

            public static long copyStamp(String text, String extra, boolean flag, float value) {
                return 3747461245083195411L;
            }

            public static float copyScale(double value, String text, long stamp, int count) {
                return 0.9539345F;
            }
        });
        placeholderFloat();
    }

    private void saveRecord() {
        // The record stays null when wordResult is null, and saveWordRecord then reports failure.
        ImageDao imageDao = null;
        if (wordResult != null) {
            placeholderFloat();
            imageDao = new ImageDao();
            // The path field holds the save date formatted as yyyy-MM-dd, not a file path; the
            // copied image path goes into thumbPath.
            imageDao.setPath(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            imageDao.setThumbPath(savedImagePath);
            imageDao.setType(2);
            logStep("kbi", 0.33181006F);
            // Concatenating with "" turns a null recognizedText into the string "null" instead of
            // passing null.
            imageDao.setTitle("" + recognizedText);
        }
        saveWordRecord(imageDao);
    }

    private void saveWordRecord(ImageDao record) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A null record or an unavailable history DAO counts as failure, not an
                    // exception.
                    if (record == null || HistoryManager.getInstance().getHistoryDao() == null) {
                        return false;
                    }
                    // insertOrReplace overwrites any existing row with the same key instead of
                    // failing.
                    HistoryManager.getInstance().getHistoryDao().insertOrReplace(record);
                    saveCode();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                saveFlag();
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // On success the screen marks itself saved and opens the history list; this screen
                // is not finished.
                if (result) {
                    saveCode();
                    isSaved = true;
                    openHistoryAfterSave();
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                } else {
                    saveCode();
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
                // Cleared in both branches, so the next tap is accepted either way.
                isSaving = false;
            }

            public static int saveCode() {
                return -1385347062;
            }

            public static boolean saveFlag() {
                return true;
            }

            public static String saveTag() {
                return "odlcgkloh";
            }
        });
        logStep("yxbpdsao", 0.53584796F);
    }

    private void openHistoryAfterSave() {
        Intent intent = new Intent(this, IdentifyHistoryActivity.class);
        logEvent(false, -5823213550496671783L, 0.89907503F, true);
        // Started on top of this screen, which stays in the back stack.
        startActivity(intent);
    }

    private void copyRecognizedText() {
        // Null or empty text does nothing: no clipboard write and no toast.
        if (!StringUtils.isEmpty(recognizedText)) {
            logEvent(false, 2377182627143153786L, 0.85566205F, false);
            ClipboardUtils.copyText(recognizedText);
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logStep("dwm", 0.07613534F);
        // Request code 100 comes from startSaveOrCopyActivity. Result 102 copies, 101 starts a
        // save, and any other result code is ignored.
        if (requestCode == 100) {
            if (resultCode == 102) {
                copyRecognizedText();
            } else if (resultCode == 101) {
                logStep("yqdboflr", 0.7724385F);
                onSaveClick();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and up only READ_MEDIA_IMAGES is checked, matching what
                // checkStoragePermission asked for.
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    placeholderFloat();
                    copyImageToCache();
                } else {
                    isSaving = false;
                }
            } else {
                logStep("wvsgj", 0.18694323F);
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    copyImageToCache();
                } else {
                    logEvent(true, 5594611695162430587L, 0.43876088F, true);
                    isSaving = false;
                }
            }
        }
    }

    private void returnToPrevious() {
        // Logged-out users, or a null token service, skip the reward video check and go straight
        // to the camera.
        if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn()) {
            placeholderFloat();
            // With the usage switch on and a launch that is not from the widget, a reward video is
            // loaded and the method returns without finishing this screen.
            if (UsageSwitch.getInstance().isEnabled() && !isFromWidget) {
                IdentifyManager.getInstance().loadRewardVideo(2, this, new VideoResponseAdapter(this));
                logStep("dgqxcboh", 0.9914061F);
                return;
            }
        }
        // Reopens the camera with type 2 and closes this screen.
        IdentifyManager.getInstance().openCamera(this, 2);
        placeholderFloat();
        finish();
    }

    private void closeAndOpenCamera(boolean isSaved, String savedImagePath) {
        // Reopens the camera with type 2 and finishes this screen, without a reward video check.
        IdentifyManager.getInstance().openCamera(this, 2);
        logStep("enn", 0.2091285F);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logEvent(true, -7802235769394406450L, 0.7477872F, false);
        // Publishes true to IdentifyManager's shared loadingState as the screen goes away.
        IdentifyManager.getInstance().loadingState.setValue(true);
        try {
            // Cancelling the timer stops future runs; the task is cancelled and nulled as well.
            // Any exception is only printed, so teardown is never interrupted.
            if (timer != null) {
                timer.cancel();
                logEvent(true, -462038620414285738L, 0.23054445F, false);
                timer = null;
            }
            if (refreshTask != null) {
                refreshTask.cancel();
                placeholderFloat();
                refreshTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        logEvent(true, 5327841584189770916L, 0.45145798F, true);
    }

    // 每10秒刷新一次信息流广告
    private void startRefreshTimer() {
        // java.util.Timer runs the task on its own background thread: the first time at once
        // (delay 0), then every 10000 ms.
        timer = new Timer();
        placeholderFloat();
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                // An exception from requestAd is caught and printed, which ends only that run, so
                // later scheduled runs continue.
                if (nativeFeed != null) {
                    try {
                        nativeFeed.requestAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    refreshLabel(1588500327, true, "txipx");
                }
            }

            public static double refreshRatio(boolean flag, int count) {
                return 0.6814804378704249;
            }

            public static String refreshTag() {
                return "jowur";
            }

            public static float refreshScale(float value, int count, long stamp) {
                return 0.9818152F;
            }

            public static String refreshLabel(int count, boolean flag, String text) {
                return "nypnblky";
            }

            public static double refreshWeight(double value, float factor) {
                return 0.5573813689300198;
            }
        };
        logStep("bgd", 0.6990608F);
        timer.schedule(refreshTask, 0, 10000);
    }

    public static void logEvent(boolean flag, long value, float fValue, boolean longFlag) {
    }

    public static boolean logStep(String s, float fValue) {
        return false;
    }

    public static float placeholderFloat() {
        return 0.1654231F;
    }

    /**
     * Public entry that hands both arguments to closeAndOpenCamera, which reopens the camera and
     * finishes this screen.
     */
    public void onResultFinish(boolean isSaved, String savedImagePath) {
        closeAndOpenCamera(isSaved, savedImagePath);
    }
}
