/*
 * Shows one saved recognition record: it reads an ImageDao stored in MemoryStore under
 * "HISTORY_DETAIL_DATA" and finishes at once if none is there. Otherwise it finds the views, binds
 * listeners and fills the page, in that order. The cover comes from the record's thumbnail file.
 * The result pager gets one WordResultFragment for type 2 records, or one IdentifyResultFragment
 * per FeedItem for other types. An AppBarStateListener keeps appBarState in step with the
 * collapsing header so the status icon can toggle it. Deleting sets status 1, saves the record on
 * an IO thread, reports a Tag and closes the page on success.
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

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.annotations.NullableAnnotation;
import app.db.FeedItem;
import app.db.ImageDao;
import app.image2.MemoryStore;
import app.model4.Tag;

import app.scan.identify.R;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.CommonResult;
import app.pub.identify.ui.widget.AppBarStateListener;
import app.pub.identify.ui.widget.IndicatorView;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify.WordResultFragment;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify.IdentifyResultFragment;
import com.app.main.ui.main.adapter.ResultPagerAdapter;
import app.ui.activity.BaseActivity2;

import com.bumptech.glide.Glide;

import app.counting.HistoryManager;

import com.bumptech.glide.request.RequestOptions;

import bus.ReportManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * app历史记录页面
 */
public class HistoryDetailActivity extends BaseActivity2 {

    /**
     * The record being shown, set only from MemoryStore in initContent; if it stays null the page
     * finishes before any other setup runs.
     */
    private ImageDao record;


    private ImageView coverImage;
    private ImageView backButton;
    private TextView deleteButton;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private ViewPager2 viewPager;
    private IndicatorView indicatorView;

    private ResultPagerAdapter pagerAdapter;

    /**
     * Last settled header state; only EXPANDED or COLLAPSED are ever stored, so toggleAppBarState
     * always has a definite direction to move in.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // 内容延伸到状态栏下方，并使用浅色状态栏
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // Applied only from API 23 (M), the level that added SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            // because content now sits under the status bar, initViews adds the status bar height
            // to the back button margin.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        // MemoryStore is how the caller hands over the record; a value under this key that is not
        // an ImageDao is ignored and leaves record null.
        Object object = MemoryStore.getInstance().get("HISTORY_DETAIL_DATA");
        if(object instanceof ImageDao){
            record = (ImageDao) object;
        }

        if(record == null){
            finish();
            return;
        }

        // Order matters: the listeners and loadRecordContent use the views and the pagerAdapter
        // created in initViews.
        initViews();
        bindListeners();
        loadRecordContent();
    }

    private void initViews(){
        coverImage = findViewById(R.id.iv_cover);
        backButton = findViewById(R.id.iv_back);
        deleteButton = findViewById(R.id.tv_delete);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);


        // 动态设置返回按钮 margin
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // For example, with density 2 and a 24 px status bar, the margin is 28 + 24 = 52 px, which
        // keeps the button clear of the status bar.
        layoutParams.topMargin = SizeUtils.dp2px(14) + BarUtils.getStatusBarHeight();
        backButton.setLayoutParams(layoutParams);

        // 动态设置 toolbarLayout 高度
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        // The adapter is attached empty; loadRecordContent adds the pages afterwards.
        pagerAdapter = new ResultPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
    }

    private void bindListeners(){
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });

        QfqFunctionUtil.setClickEvent(deleteButton, () -> {
            deleteHistoryRecord();
        });

        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> {
            toggleAppBarState();
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Any other state reported while the header moves is ignored, so appBarState only
                // ever holds one of the two end positions.
                if(state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if(appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // currentIndex is a plain field, so invalidate() is called to redraw the indicator
                // for the new page.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        QfqFunctionUtil.setClickEvent(coverImage, () -> {
            openImagePreview();
        });
    }

    private void openImagePreview(){
        // Nothing opens without a thumbnail path; PhotoViewActivity receives the path in the
        // "filePath" extra.
        if(record == null || StringUtils.isEmpty(record.getThumbPath())) {
            return;
        }
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("filePath", record.getThumbPath());
        startActivity(intent);
    }

    private void loadRecordContent(){
        if(record == null) {
            return;
        }

        if (!StringUtils.isEmpty(record.getThumbPath())) {
            try {
                // The file is decoded here first, so a missing or unreadable file (null bitmap) or
                // a decode exception goes to showDefaultCover; Glide then loads the decoded Bitmap
                // rather than the path.
                Bitmap bitmap = BitmapFactory.decodeFile(record.getThumbPath());
                if (bitmap != null) {
                    // Type 2 records keep the layout's scale type; every other non-null type is
                    // centre-cropped.
                    if (record.getType() != null && record.getType() != 2) {
                        // 更改裁剪方式
                        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }

                    RequestOptions options = new RequestOptions();
                    Glide.with(this).load(bitmap).apply(options).into(coverImage);
                } else {
                    showDefaultCover();
                }
            } catch (Exception e) {
                e.printStackTrace();

                showDefaultCover();
            }
        }

        // With a null type no pages are added and the indicator count is left untouched.
        if (record.getType() != null) {
            if (record.getType() == 2) {
                // Type 2 gets a single page built from the record title.
                pagerAdapter.addFragment(WordResultFragment.newInstance(record.getTitle()));
            } else {

                try {
                    // Builds one page per FeedItem in list order; a null or empty list leaves the
                    // pager empty. An exception stops the loop but keeps the pages already added.
                    if (record.getImages() != null && record.getImages().size() > 0) {
                        for (FeedItem item : record.getImages()) {
                            // Each FeedItem field that is null or empty is left unset on the
                            // CommonResult and its info bean instead of being copied.
                            CommonResult result = new CommonResult();
                            if (!StringUtils.isEmpty(item.getCategory())) {
                                result.setName(item.getCategory());
                            }

                            // 可信度
                            if (item.getScore() != null) {
                                result.setScore(item.getScore());
                            }

                            if (!StringUtils.isEmpty(item.getSource())) {
                                result.setYear(item.getSource());
                            }

                            CommonResult.BaikeInfoBean baikeInfoBean = new CommonResult.BaikeInfoBean();

                            if (!StringUtils.isEmpty(item.getTitle())) {
                                baikeInfoBean.setImage_url(item.getTitle());
                            }

                            if (!StringUtils.isEmpty(item.getAuthorName())) {
                                baikeInfoBean.setBaike_url(item.getAuthorName());
                            }

                            if (!StringUtils.isEmpty(item.getCoverUrl())) {
                                baikeInfoBean.setDescription(item.getCoverUrl());
                            }

                            result.setBaike_info(baikeInfoBean);

                            pagerAdapter.addFragment(IdentifyResultFragment.newInstance(record.getType(), result, item.getChannel()));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This runs after all pages are added, so the count matches the number of fragments;
            // for example, three FeedItems give count 3, which updateVisibility then uses.
            indicatorView.count = pagerAdapter.getItemCount();
            indicatorView.updateVisibility();
        }
    }

    private void showDefaultCover() {

    }

    //删除历史记录
    private void deleteHistoryRecord() {
        if (record == null) {
            return;
        }

        //将状态置为删除
        record.setStatus(1);

        // The record already carries status 1 when it reaches updateHistory on the IO thread. Any
        // exception is turned into false, so onSuccess on the main thread chooses between the
        // success and failure toasts.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                try {
                    HistoryManager.getInstance().updateHistory(record);
                    return true;
                }catch (Exception e){
                    e.printStackTrace();
                    return false;
                }

            }

            @Override
            public void onSuccess(Boolean result) {
                if (result){
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));

                    // Only after a successful save is a Tag with the record's path, id and type 1
                    // sent to ReportManager, before the page closes.
                    Tag tag = new Tag();
                    tag.setLabel(record.getPath());
                    tag.setId(record.getId());
                    tag.setType(1);
                    ReportManager.getInstance().report(tag);

                    finish();
                }else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                }
            }
        });


    }


    //切换 AppBarLayout 展开/收起状态
    private void toggleAppBarState() {
        // Collapses the header when it is expanded and expands it otherwise; appBarState itself is
        // updated later by the offset listener, once the header settles.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }

    }

    private void closePage() {
        this.finish();
    }
}
