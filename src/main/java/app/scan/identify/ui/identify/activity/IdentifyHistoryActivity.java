/*
 * Shows the user's identification history as grouped records in a vertical list. initContent finds
 * the views, binds the back button and loads the history on an IO thread; on success the groups
 * are handed to the adapter, and an empty result shows the empty-state label instead. While
 * registered on the bus (from onCreate until onDestroy), Tag events remove one image from its
 * matching group, drop groups left empty and refresh the list. The records field is shared by the
 * load callback and the event handler, which both run on the main thread.
 */
package app.scan.identify.ui.identify.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.toolkit.identify.R;
import com.weather.app.ui.common.decoration.ListSpacingDecoration;
import com.app.main.ui.main.adapter.HistoryAdapter;
import app.ui.activity.BaseActivity2;

import app.counting.IdentifyManager;
import app.counting.HistoryManager;

import app.model4.ItemPanel;
import app.model4.Tag;

import app.annotations.NullableAnnotation;

import app.db.ImageDao;

import org.greenrobot.eventbus.Subscribe;
import bus.ReportManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @description：识别记录页面
 */
public class IdentifyHistoryActivity extends BaseActivity2 {

    private ImageView backView;

    private RecyclerView recyclerView;
    private TextView emptyView;

    private HistoryAdapter adapter;
    private List<ItemPanel> records;

    /**
     * The query runs on ThreadUtils' IO pool, and onSuccess is delivered on the main thread, so
     * touching views there is allowed.
     */
    private void loadHistory () {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ItemPanel>>() {
            @Override
            public List<ItemPanel> doInBackground() throws Throwable {
                return HistoryManager.getInstance().queryGroupedHistory();
            }

            @Override
            public void onSuccess(List<ItemPanel> result) {
                // On a null or empty result, records is left unchanged (null on first load), so
                // later delete events are ignored.
                if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);

                    // Keeps the same list that the adapter receives, so deletions in
                    // deleteHistoryMessageEvent edit the shown data in place before setItems is
                    // called again.
                    records = result;
                    if (adapter != null) {
                        adapter.setItems(records);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void exitPage() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        // 使状态栏反色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lays content under the status bar and asks for dark status-bar icons, matching the
            // white theme colour returned by getThemeColor.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // initViews must run first: bindClickEvents needs backView, and loadHistory's callback
        // uses emptyView and adapter.
        initViews();
        bindClickEvents();
        initData();
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);

        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_scan_record);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this);
        // Adds 25 dp of spacing, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(adapter);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            exitPage();
        });
    }

    private void initData() {
        loadHistory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(Tag tag) {
        // Acts only on a Tag with a non-empty label, a non-null id and type 1; any other event is
        // ignored.
        if (tag != null && !StringUtils.isEmpty(tag.getLabel()) && tag.getId() != null && tag.getType() == 1) {
            if (records != null) {
                // Explicit iterators are used so items can be removed while looping without a
                // ConcurrentModificationException.
                Iterator<ItemPanel> iterator = records.iterator();
                while (iterator.hasNext()) {
                    ItemPanel item = iterator.next();
                    // Groups are matched by title against the tag's label, and every group with an
                    // equal title is searched.
                    if (item != null && !StringUtils.isEmpty(item.getTitle()) && item.getTitle().equals(tag.getLabel())) {
                        List<ImageDao> dataList = item.getItems();

                        if (dataList != null) {
                            Iterator<ImageDao> dataIterator = dataList.iterator();
                            while (dataIterator.hasNext()) {
                                ImageDao image = dataIterator.next();
                                if (image != null && image.getId() != null) {
                                    // Compares primitive long values rather than the boxed ids,
                                    // because == on two Long objects would compare references.
                                    if (image.getId().longValue() == tag.getId().longValue()) {
                                        dataIterator.remove();
                                    }
                                }
                            }

                            // A group whose last image was just removed is dropped entirely. For
                            // example, a group holding one image with id 7 disappears when a
                            // type-1 tag with id 7 and that title arrives.
                            if (dataList.size() <= 0) {
                                iterator.remove();
                            }
                        }
                    }
                }

                if (adapter != null) {
                    adapter.setItems(records);

                    // Only switches the label to visible; it is never hidden here because
                    // deletions can only shrink the list.
                    if (records.size() <= 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 检测注册EventBus
        if (!ReportManager.getInstance().isRegistered(this)) {
            ReportManager.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Sets the shared loading state to true whenever this page is destroyed.
        IdentifyManager.getInstance().loadingState.setValue(true);

        // 检测注销EventBus
        if (ReportManager.getInstance().isRegistered(this)) {
            ReportManager.getInstance().unregister(this);
        }
    }
}
