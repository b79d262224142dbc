/*
 * Displays one saved counting record on a white screen: the captured image with a box over each
 * stored location, the number of locations and a unit. The user can also delete the record from
 * here. The record is not read from the intent but from MemoryStore under a fixed key, so the
 * caller must put a CartoonDao there before starting this activity; otherwise the screen closes at
 * once. Deletion sets the record's deleted flag and writes it on an IO thread. If the write
 * succeeds, the record is reported as a Tag; the screen then closes either way.
 */
package com.app.identify.module.identify.activity.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.annotations.NullableAnnotation;
import app.image2.MemoryStore;
import app.counting.HistoryManager;
import app.db.CartoonDao;
import app.model4.Tag;
import app.ui.activity.BaseActivity2;
import com.obmeren.identify.AppResources;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.LocationBean;
import com.ixletra.identify.ui.count.widget.LocationMarkerView;

import bus.ReportManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryDetailActivity extends BaseActivity2 {

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    private LinearLayout deleteButton;
    private TextView totalCountView;
    private ImageView backButton;
    private TextView unitView;
    private LocationMarkerView resultView;
    /**
     * The record on screen. loadHistoryData sets it and deleteRecord reuses it; it stays null if
     * the stored object is missing or of another type.
     */
    private CartoonDao history;
    /**
     * Boxes converted for LocationMarkerView. This stays null when the record has no locations or
     * when its image cannot be decoded.
     */
    private List<LocationBean> locationBeans;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The light status bar flag needs API 23. On older devices the default system bar look is
        // kept and the content is not laid out behind the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        findViews();
        bindClickListeners();
        loadHistoryData();
    }

    /**
     * 标记删除当前记录，保存成功后上报该记录。
     */
    private void deleteRecord() {
        if (history != null) {
            // The flag is set on the shared object before the background write so that the update
            // stores it. It stays set in memory even if the write fails.
            history.setDeleted(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Returns false when the DAO is unavailable or when update throws; the
                    // exception is only printed.
                    if (HistoryManager.getInstance().getCountObjectDao() != null) {
                        try {
                            HistoryManager.getInstance().getCountObjectDao()
                                    .update(history);
                            return true;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    // The toast and the report happen only on a true result, but the screen closes
                    // in either case.
                    if (null != result && result) {
                        ToastUtils.showShort(getResources()
                                .getString(AppResources.string.pub_identify_delete_success));
                        // The report carries the original image path as its label, the record id
                        // and type 2.
                        Tag tag = new Tag();
                        tag.setLabel(history.getOriginalPath());
                        tag.setId(history.getId());
                        tag.setType(2);
                        ReportManager.getInstance().report(tag);
                    }
                    CountHistoryDetailActivity.this.finish();
                }
            });
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(deleteButton, this::deleteRecord);
    }

    private void onBackClick() {
        finish();
    }

    private void findViews() {
        backButton = findViewById(AppResources.id.iv_back);
        deleteButton = findViewById(AppResources.id.ll_delete);
        resultView = findViewById(AppResources.id.iv_result);
        totalCountView = findViewById(AppResources.id.tv_total_count);
        unitView = findViewById(AppResources.id.tv_unit);
    }

    private void loadHistoryData() {
        Object historyData =
                MemoryStore.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        // instanceof also rejects null, so a missing entry leaves history null and the check below
        // finishes the screen.
        if (historyData instanceof CartoonDao) {
            history = (CartoonDao) historyData;
        }
        if (history == null) {
            finish();
            return;
        }
        if (resultView != null) {
            // Sample mode is turned on only when the record's flag equals 1.
            resultView.setCountTypeAndSample(history.getType(), history.getFlag() == 1);
        }
        // 加载图片数据
        if (!StringUtils.isEmpty(history.getImagePath())) {
            // Boxes are converted only after the image decodes. With a null bitmap the view gets
            // neither the image nor the boxes, while the count below is still shown.
            Bitmap bitmap = ImageUtils.getBitmap(history.getImagePath());
            if (bitmap != null && resultView != null) {
                resultView.setImageBitmap(bitmap);
                // 加载点位数据
                if (history != null && history.getLocations() != null) {
                    locationBeans = new ArrayList<>();
                    // Each stored location is copied field by field into the view's own
                    // LocationBean type, keeping left, top, height and width.
                    for (app.db.LocationBean sdkLocationBean : history.getLocations()) {
                        LocationBean locationBean = new LocationBean();
                        locationBean.setLeft(sdkLocationBean.getLeft());
                        locationBean.setTop(sdkLocationBean.getTop());
                        locationBean.setHeight(sdkLocationBean.getHeight());
                        locationBean.setWidth(sdkLocationBean.getWidth());
                        locationBeans.add(locationBean);
                    }
                }
                resultView.setLocationBeanList(locationBeans);
            }
        }
        // The count comes straight from the stored locations, not from the drawn boxes. For
        // example, a record with 5 locations shows 5 even if its image failed to load, and a
        // record without locations shows 0.
        int locationSize = 0;
        if (history != null) {
            if (history.getLocations() != null) {
                locationSize = history.getLocations().size();
            }
            String unit = null;
            // Types 1201 and 1202 share one unit string and 1203 uses another. Any other type
            // leaves the unit view showing its layout text.
            switch (history.getType()) {
                case 1201:
                case 1202:
                    unit = getString(AppResources.string.pub_identify_unit_root);
                    break;
                case 1203:
                    unit = getString(AppResources.string.pub_identify_a_unit);
                    break;
                default:
                    break;
            }
            if (!StringUtils.isEmpty(unit)) {
                unitView.setText(unit);
            }
        }
        totalCountView.setText(locationSize + "");
    }
}
