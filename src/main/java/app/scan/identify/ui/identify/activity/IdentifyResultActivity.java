/*
 * Shows the identification results for one recognition type and lets the user save them to history
 * or go back to the camera. initContent reads the type from the intent and pulls the matching
 * result object from MemoryStore. Each result entry becomes a page in a ViewPager2, and the
 * captured photo fills a collapsible header. Saving runs in a fixed order: check storage
 * permission, copy the photo on an IO thread, build an ImageDao plus one FeedItem per result, then
 * insert them on another IO thread. The saving and saved flags are shared across these steps and
 * stop a second save from starting. Leaving the page reopens the camera, or loads a reward video
 * first when the user is logged in and UsageSwitch is enabled.
 */
package app.scan.identify.ui.identify.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import com.obmeren.app.AppResources;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.CommonResult;
import app.identify.api.model.result.CarResult;
import app.identify.api.model.result.FruitResult;
import app.identify.api.model.result.PlantResult;
import app.pub.identify.ui.widget.AppBarStateListener;
import app.pub.identify.ui.widget.IndicatorView;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify.IdentifyResultFragment;
import com.app.main.ui.main.adapter.ResultPagerAdapter;
import app.identify.main.feature.main.dialog.ResultSlideTipDialog;
import com.obnevia.core.feature.core.ui.permission.StoragePermissionDialog;
import app.scan.identify.ui.identify.dialog.SaveSuccessDialog;
import app.scan.identify.ui.identify.dialog.SaveCopyResultDialog;
import app.ui.activity.BaseActivity2;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;
import app.bridge3.VideoBarAdapter;
import app.counting.HistoryManager;
import app.counting.IdentifyManager;
import app.counting.PermissionHelper;
import app.counting.UsageSwitch;
import app.db.FeedItem;
import app.db.ImageDao;
import app.image2.FileUtil;
import app.image2.MemoryStore;
import app.sdkcore.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity extends BaseActivity2 {
    private ViewPager2 viewPager;
    private ResultPagerAdapter pagerAdapter;
    private IndicatorView indicatorView;
    private TextView copySaveText;
    private TextView continuePhotoText;
    private AppBarLayout appBarLayout;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private boolean fromWidget;
    /**
     * Stays -1 when the intent carries no IDENTIFY_TYPE extra; initContent then finishes the
     * activity before any view is bound.
     */
    private int identifyType = -1;
    private CarResult carData;
    private PlantResult plantData;
    /**
     * Animal results use the PlantResult model; loadResultData only accepts a PlantResult stored
     * under IDENTIFY_ANIMAL_DATA.
     */
    private PlantResult animalData;
    private FruitResult fruitData;
    private ImageView contentImage;
    private StoragePermissionDialog storagePermissionDialog;
    private ImageView backIcon;
    private CollapsingToolbarLayout collapsingToolbar;
    private ResultSlideTipDialog slideTipsDialog;
    /**
     * True from the moment a save starts until it ends. Every failure path and the success path
     * set it back to false, so further save taps are ignored while a save is in progress.
     */
    private boolean saving = false;
    /**
     * Set only after the history insert returns a positive row id. From then on a save tap just
     * shows the "saved" toast.
     */
    private boolean saved = false;
    /**
     * Written on the IO thread in copyImageToCache and read on the main thread in saveRecord. This
     * is ordered because saveRecord runs only from that task's onSuccess.
     */
    private String imagePath;
    /**
     * Holds only the last fully expanded or fully collapsed state, because intermediate states are
     * filtered out in bindListeners. toggleAppBar decides its direction from this value.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_common_result_2;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // With no type there is no data key to read, so the page closes at once and the setup
        // calls below are skipped.
        if (identifyType == -1) {
            finish();
        } else {
            if (getIntent() != null) {
                fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
            }
            // Lets the layout draw under the status bar and asks for dark status-bar icons. The
            // light-status-bar flag only exists from API 23, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Order matters. Views must be found before listeners are attached and data is loaded.
            // showSlideTipsIfNeeded depends on the pagerAdapter that loadResultData creates; if no
            // matching data was stored, the adapter stays null and no tip is shown.
            findViews();
            bindListeners();
            hideLoading();
            loadResultData();
            showSlideTipsIfNeeded();
        }
    }

    private void findViews() {
        backIcon = findViewById(AppResources.id.iv_back);
        contentImage = findViewById(AppResources.id.iv_content);
        copySaveText = findViewById(AppResources.id.tv_copy_save);
        continuePhotoText = findViewById(AppResources.id.tv_continue_photo);
        screenStatusText = findViewById(AppResources.id.tv_screen_status);
        scanStatusIcon = findViewById(AppResources.id.iv_scan_status);

        collapsingToolbar = findViewById(AppResources.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(AppResources.id.app_bar_layout);
        viewPager = findViewById(AppResources.id.vp2);
        indicatorView = findViewById(AppResources.id.indicator_view);


        // Keeps the header image at a 376:132 width-to-height ratio of the screen width. For
        // example, a 1080 px wide screen gives 1080 * 132 / 376 = 379.15, truncated to 379 px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        params.height = (int) (ScreenUtils.getScreenWidth() * 132.0F / 376.0F);
        contentImage.setLayoutParams(params);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) backIcon.getLayoutParams();
        // Pushes the back icon below the status bar, because the window is laid out fullscreen.
        // The icon sits 14 dp under the bar.
        params1.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14f);
        hideLoading();
        backIcon.setLayoutParams(params1);
        // The collapsed toolbar keeps at least the status-bar height, so collapsed content never
        // slides under the system bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    /**
     * Returns a fixed number and changes no state. Every call in this class discards the result.
     */
    public static int hideLoading() {
        return 393320866;
    }

    private void bindListeners() {
        // Back and "continue photo" both lead to exitPage; the copy/save label starts the save
        // flow.
        QfqFunctionUtil.setClickEvent(backIcon, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(copySaveText, () -> onCopySaveClick());
        QfqFunctionUtil.setClickEvent(continuePhotoText, () -> onContinuePhotoClick());
        hideLoading();
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> {
            toggleAppBar();
        });
        // Only EXPANDED and COLLAPSED are recorded. When expanded, the label offers full screen;
        // when collapsed, it offers half screen and shows a close icon. Either way the label names
        // the action that toggleAppBar will perform next.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.State state) {
                if (state == AppBarStateListener.State.EXPANDED
                        || state == AppBarStateListener.State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == AppBarStateListener.State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int i) {
            }
        });

        // Keeps the dot indicator in step with swipes; invalidate forces it to redraw with the new
        // index.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });
        QfqFunctionUtil.setClickEvent(contentImage, () -> openImageViewer());
    }

    private void onBackClick() {
        exitPage();
    }

    /**
     * A logged-in user, with UsageSwitch enabled and not coming from the widget, goes through
     * loadRewardVideo, and this activity stays open. Every other case reopens the camera for the
     * same type and finishes the activity straight away. A null token service counts as logged
     * out.
     */
    private void exitPage() {
        if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn()) {
            hideLoading();
            if (!UsageSwitch.getInstance().isEnabled() || fromWidget) {
                IdentifyManager.getInstance().openCamera(IdentifyResultActivity.this, identifyType);
                finish();
            } else
                IdentifyManager.getInstance().loadRewardVideo(identifyType, this, new VideoBarAdapter(this));
        } else {
            IdentifyManager.getInstance().openCamera(IdentifyResultActivity.this, identifyType);
            finish();
        }
    }

    /**
     * Collapses when the bar was last fully expanded. Any other recorded state expands it.
     */
    private void toggleAppBar() {
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void onCopySaveClick() {
        onSaveAction();
    }

    private void onContinuePhotoClick() {
        exitPage();
        hideLoading();
    }

    /**
     * When already saved, it only repeats the toast. Otherwise it claims the saving flag before
     * the permission check, so a second tap during an in-flight save returns early.
     */
    private void onSaveAction() {
        if (saved) {
            hideLoading();
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_saved));
        } else {
            if (saving) {
                return;
            }
            saving = true;
            checkStoragePermission();
        }
    }

    /**
     * Opens SaveCopyResultDialog with request code 100. onActivityResult restarts the save flow
     * when that screen returns result code 101.
     */
    private void openSaveOrCopyPage(int showType) {
        Intent intent = new Intent(this, SaveCopyResultDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", showType);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    private void openNextPage() {
        Intent intent = new Intent(this, SaveSuccessDialog.class);
        startActivity(intent);
    }

    /**
     * Captured just before the system request. If rationale was already showable beforehand, a
     * permanent denial in this request means the user saw the system prompt just now. That case is
     * reported as a plain save failure instead of opening PermissionHelper.
     */
    public boolean shouldShowRationale;

    private void checkStoragePermission() {
        String[] permissions;
        // From API 33, image access is asked for through READ_MEDIA_IMAGES; older versions use the
        // STORAGE group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions != null && permissions.length > 0) {
            // With permission already granted, the explanation dialog is skipped and the copy
            // starts directly.
            if (PermissionUtils.isGranted(permissions)) {
                copyImageToCache();
            } else {
                hideLoading();
                showStoragePermissionTips();
            }
        }
    }

    private void showStoragePermissionTips() {
        // The dialog is built once and reused, so its callback keeps referring to this activity's
        // state for later attempts.
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog(new StoragePermissionDialog.Callback() {
                @Override
                public void onConfirm() {
                    shouldShowRationale = false;
                    String[] permissions;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
                        shouldShowRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);
                    } else {
                        permissions = PermissionConstants.getPermissions("STORAGE");
                        shouldShowRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    if (permissions != null && permissions.length > 0) {
                        PermissionUtils.permission(permissions)
                                .callback(new PermissionUtils.FullCallback() {
                                    @Override
                                    public void onGranted(@NonNull @ContextHint List<String> permissionsGranted) {
                                        copyImageToCache();
                                    }

                                    @Override
                                    public void onDenied(@NonNull @ContextHint List<String> permissionsDeniedForever,
                                                         @NonNull @ContextHint List<String> permissionsDenied) {
                                        // Permanently denied, with no rationale available before
                                        // the request: control goes to PermissionHelper, whose
                                        // outcome comes back in onActivityResult under request
                                        // code 3000.
                                        if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                                            PermissionHelper.getInstance().requestPermission(IdentifyResultActivity.this, 3000);
                                        } else {
                                            saving = false;
                                            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                                        }
                                    }
                                }).request();
                    }
                }

                @Override
                public void close() {
                    saving = false;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            });
        }
        // The show is skipped after the fragment manager is destroyed or while the dialog is
        // already attached. This avoids a state exception and a duplicate dialog.
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded())
            storagePermissionDialog.show(getSupportFragmentManager(), "storagePermissionTips");
    }

    private void copyImageToCache() {
        // Copies the captured photo into the app's external files area off the main thread. The
        // copy's path becomes the history thumbnail.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // The file name is the current time in milliseconds, giving a fresh name for
                    // each save. If the external files directory is null, the call throws inside
                    // this try and the task returns null.
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    // A false result from FileUtils.copy is treated the same as an exception: null
                    // is returned, and onSuccess reports failure.
                    if (!FileUtils.copy(FileUtil.getPicFile(getApplicationContext()), new File(imagePath))) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return imagePath;
            }

            @Override
            public void onSuccess(String path) {
                // Runs on the main thread. An empty or null path ends the attempt with the failure
                // toast and releases the saving flag.
                if (!StringUtils.isEmpty(path)) {
                    saveRecord();
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                    saving = false;
                }
            }
        });
    }

    /**
     * Picks the result list that matches identifyType. The color string is filled in only for cars
     * (type 6). When the data is missing or empty, the list stays null and only the ImageDao row
     * is written.
     */
    private void saveRecord() {
        ImageDao imageDao = new ImageDao();
        imageDao.setType(identifyType);
        // The path field stores today's date formatted as yyyy-MM-dd, while the thumb path field
        // holds the copied image file.
        imageDao.setPath(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        imageDao.setThumbPath(imagePath);
        List<CommonResult> result = null;
        String color = null;
        if (identifyType == 3) {
            if (fruitData != null && fruitData.getResult() != null && fruitData.getResult().size() > 0) {
                result = fruitData.getResult();
            }
        } else if (identifyType == 4) {
            if (plantData != null) {
                if (plantData.getResult() != null && plantData.getResult().size() > 0) {
                    result = plantData.getResult();
                }
            }
        } else if (identifyType == 5) {
            if (animalData != null && animalData.getResult() != null && animalData.getResult().size() > 0) {
                result = animalData.getResult();
            }
        } else if (identifyType == 6) {
            if (carData != null) {
                if (carData.getResult() != null && carData.getResult().size() > 0) {
                    result = carData.getResult();
                    color = carData.getColor_result();
                }
            }
        }
        saveRecordToDatabase(imageDao, result, color);
    }

    /**
     * Inserts the ImageDao first, then writes one FeedItem per result. Each FeedItem carries the
     * new row id through setUpdateTime, linking it to the ImageDao. Empty strings are skipped so
     * those fields keep their defaults, while the score is always copied.
     */
    private void saveRecordToDatabase(ImageDao imageDao, List<CommonResult> items, String color) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {

            @Override
            public Long doInBackground() throws Throwable {
                // Stays -1 if the DAO is unavailable or the insert throws. An exception while
                // writing a FeedItem after the insert still returns the positive row id, so that
                // case counts as success.
                long rowId = -1;
                try {
                    if (imageDao != null && HistoryManager.getInstance().getHistoryDao() != null) {
                        rowId = HistoryManager.getInstance().getHistoryDao().insertOrReplace(imageDao);
                        if (items != null && items.size() > 0) {
                            for (CommonResult item : items) {
                                FeedItem feedItem = new FeedItem();
                                feedItem.setUpdateTime(rowId);
                                if (!StringUtils.isEmpty(color)) {
                                    feedItem.setChannel(color);
                                }
                                if (!StringUtils.isEmpty(item.getName())) {
                                    feedItem.setCategory(item.getName());
                                }
                                if (!StringUtils.isEmpty(item.getYear())) {
                                    feedItem.setSource(item.getYear());
                                }
                                feedItem.setScore(item.getScore());
                                if (item.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(item.getBaike_info().getBaike_url())) {
                                        feedItem.setAuthorName(item.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                                        feedItem.setTitle(item.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(item.getBaike_info().getDescription())) {
                                        feedItem.setCoverUrl(item.getBaike_info().getDescription());
                                    }
                                }
                                // insertOrReplace means a FeedItem whose key matches an existing
                                // row overwrites that row.
                                HistoryManager.getInstance().getSettingDao().insertOrReplace(feedItem);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return rowId;
            }

            @Override
            public void onSuccess(Long rowId) {
                // Only a positive id counts as a saved row; -1 and 0 both end in the failure
                // toast. Both branches clear saving.
                if (rowId != null && rowId > 0) {
                    saving = false;
                    saved = true;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                    openNextPage();
                } else {
                    saving = false;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }
        });
    }

    /**
     * PhotoViewActivity gets the path of the original captured file, not the copy made for
     * history.
     */
    private void openImageViewer() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        String file = FileUtil.getPicFile(this).getAbsolutePath();
        intent.putExtra("filePath", file);
        startActivity(intent);
    }

    /**
     * Each type reads its own MemoryStore key and checks the stored object's class before casting,
     * so a missing or mismatched entry leaves the pager without an adapter. The header image loads
     * whatever the type.
     */
    private void loadResultData() {
        copySaveText.setText(getResources().getString(AppResources.string.pub_identify_save));
        if (identifyType == 3) {
            Object data = MemoryStore.getInstance().get("IDENTIFY_FRUIT_DATA");
            if (data instanceof FruitResult) {
                fruitData = (FruitResult) data;
                setupViewPager(null, fruitData.getResult());
            }
        } else if (identifyType == 4) {
            Object data = MemoryStore.getInstance().get("IDENTIFY_PLANT_DATA");
            if (data instanceof PlantResult) {
                plantData = (PlantResult) data;
                setupViewPager(null, plantData.getResult());
            }
        } else if (identifyType == 5) {
            Object data = MemoryStore.getInstance().get("IDENTIFY_ANIMAL_DATA");
            if (data instanceof PlantResult) {
                animalData = (PlantResult) data;
                setupViewPager(null, animalData.getResult());
            }
        } else if (identifyType == 6) {
            Object data = MemoryStore.getInstance().get("IDENTIFY_CAR_DATA");
            if (data instanceof CarResult) {
                carData = (CarResult) data;
                // Only the car result passes a color to the pages; the other types pass null.
                setupViewPager(carData.getColor_result(), carData.getResult());
            }
        }
        // The photo is decoded synchronously on the main thread. An IOException leaves the header
        // image empty without stopping the page.
        File file = FileUtil.getPicFile(getApplicationContext());
        if (file.exists()) {
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(file))) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                contentImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a fresh adapter with one IdentifyResultFragment per result, all sharing the same
     * color. A null or empty list gives zero pages and an indicator count of 0. The pager always
     * starts on the first page.
     */
    private void setupViewPager(String color, List<CommonResult> results) {
        pagerAdapter = new ResultPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        if (results != null) {
            for (CommonResult item : results) {
                pagerAdapter.addFragment(IdentifyResultFragment.newInstance(identifyType,
                        item, color));
            }
        }

        indicatorView.count = pagerAdapter.getItemCount();
        indicatorView.updateVisibility();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets IdentifyManager's loadingState to true whenever this page is destroyed, whichever
        // exit path was taken.
        IdentifyManager.getInstance().loadingState.setValue(true);
    }

    private void showSlideTipsIfNeeded() {
        // The swipe hint appears only when there are at least two pages and the MMKV flag is not
        // yet set. It is shown at most once across launches.
        if (pagerAdapter != null && pagerAdapter.getItemCount() > 1 && !MMKV.defaultMMKV().decodeBool("showSlideTip", false)) {
            if (slideTipsDialog == null) {
                slideTipsDialog = new ResultSlideTipDialog();
            }
            if (!getSupportFragmentManager().isDestroyed() && !slideTipsDialog.isAdded()) {
                hideLoading();
                slideTipsDialog.show(getSupportFragmentManager(), "slideTips");
                // The flag is written only after show succeeds, so a skipped show leaves the hint
                // for a later visit.
                MMKV.defaultMMKV().encode("showSlideTip", true);
            }
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Both arguments are passed to finishResult, which reopens the camera for the current type and
     * finishes without reading them.
     */
    public void exitWithResult(boolean isSucceed, String desc) {
        finishResult(isSucceed, desc);
    }

    private void finishResult(boolean isSucceed, String desc) {
        IdentifyManager.getInstance().openCamera(IdentifyResultActivity.this, identifyType);
        hideLoading();
        finish();
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 101 from the save/copy screen restarts onSaveAction. This obeys the same
        // saving and saved guards as a tap.
        if (requestCode == 100) {

            if (resultCode == 101) {
                onSaveAction();
            }
        }else if (requestCode == 3000) {
                // Back from the permission request started after a permanent denial
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Rechecks the same permission set that checkStoragePermission uses. When it
                    // is still not granted, the flag is released without a toast.
                    if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                        copyImageToCache();
                    } else {
                        saving = false;
                    }
                } else {
                    if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                        copyImageToCache();
                    } else {
                        saving = false;
                    }
                }
            }
        }

}
