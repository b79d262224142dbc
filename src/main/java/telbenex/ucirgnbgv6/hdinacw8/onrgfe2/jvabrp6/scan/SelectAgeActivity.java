/*
 * Shows a two-column grid of age choices read from a bundled JSON asset, and when one is picked
 * opens SelectPicActivity with that age and closes itself. initContent finds the views, wires the
 * back button, then builds the list and loads its data in that order.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.scan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.ArticleInfo;
import com.toolkit.identify.AppResources;
import com.weather.app.ui.common.decoration.ColumnSpacingDecoration;
import app.identify.main.ui.cartoon.adapter.SelectAgeAdapter;
import app.ui.activity.BaseActivity2;

import app.util2.FileUtil;

import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectAgeActivity extends BaseActivity2 {

    private AppCompatImageView backButton;
    private RecyclerView contentList;

    private SelectAgeAdapter ageAdapter;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_select_age;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        initViews();
        initListeners();
        initList();
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        contentList = findViewById(AppResources.id.rv_content);
    }

    private void initList() {
        // The cast requires the back button's parent to be a RelativeLayout; the top margin equal
        // to the status bar height keeps the button below the status bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        params.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        backButton.setLayoutParams(params);
        // 创建布局管理器
        contentList.setLayoutManager(new GridLayoutManager(SelectAgeActivity.this, 2));
        // 创建自定义Decoration并设置
        ColumnSpacingDecoration decoration = new ColumnSpacingDecoration(SizeUtils.dp2px(18), 2, false);
        // Spacing of 18dp over 2 columns matches the span count of the grid layout manager.
        contentList.addItemDecoration(decoration);
        // 数据配置
        ageAdapter = new SelectAgeAdapter();
        contentList.setAdapter(ageAdapter);
        // The listener must be set before items are loaded so the first taps are handled.
        ageAdapter.setListener(new SelectAgeAdapter.OnAgeSelectListener() {
            @Override
            public void onSelect(ArticleInfo data) {
                if (data != null) {
                    Intent mIntent = new Intent(SelectAgeActivity.this, SelectPicActivity.class);
                    // The chosen age travels under the "age" key; finishing here means pressing
                    // back from the next screen does not return to this one.
                    mIntent.putExtra("age", data.getAge());
                    startActivity(mIntent);
                    finish();
                }
            }
        });
        // 读本地文件
        loadAgeData();
    }

    private void loadAgeData() {
        try {
            // Any read or parse failure is caught below and the grid stays empty.
            String json = FileUtil.readAssetText(getApplicationContext(), "data/selectAgeData.json");
            // An empty or null text skips parsing and leaves the adapter without items.
            if (!StringUtils.isEmpty(json)) {
                // The TypeToken keeps the generic List<ArticleInfo> type that erasure would
                // otherwise lose, so Gson builds ArticleInfo elements.
                Type type = new TypeToken<List<ArticleInfo>>() {
                }.getType();
                List<ArticleInfo> dataList = GsonUtils.fromJson(json, type);
                if (ageAdapter != null) {
                    ageAdapter.setItems(dataList);
                }
            }
        } catch (Exception e) {
            // Errors are only printed; the user sees an empty grid with the back button still
            // working.
            e.printStackTrace();
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });
    }

    private void onBackClick() {
        finish();
    }
}
