/*
 * Shows the user's saved counting history as a vertical list of groups, each group carrying a
 * label and a list of CartoonDao entries. initContent registers the activity with EventBus, binds
 * the views and adapter, then loads the data. The history query runs on an IO thread behind a
 * loading dialog. Its result either fills the adapter or reveals the empty view. An ad listener is
 * bound only when the token service is enabled. Tag events of type 2 remove single entries from
 * the shared historyItems list, and registration is undone in onDestroy.
 */
package com.app.identify.module.identify.activity.count;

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

import app.annotations.NullableAnnotation;
import app.gallery.callback.AdListeners;
import app.gallery.callback.AdValueHelper;
import app.ui.activity.BaseActivity2;
import com.app.identify.AppResources;
import com.app.main.ui.main.adapter.HistoryAdapter;
import com.obnevia.core.feature.core.ui.loading.LoadingDialog;
import com.weather.app.ui.common.decoration.ListSpacingDecoration;
import app.counting.HistoryManager;
import app.db.CartoonDao;
import app.model4.ItemGroup;
import app.model4.Tag;
import app.reward.dialog3.RewardDialogBuilder;
import app.sdkcore.ServiceLocator;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private HistoryAdapter adapter;

    /**
     * Set only by a non-empty query result; the delete handler edits this same list in place, so
     * deletions that arrive before the first successful load are ignored.
     */
    private List<ItemGroup> historyItems;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_count_history;
    }


    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older devices skip both
        // flags; the fullscreen layout flag lets the white content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // EventBus throws if an already registered subscriber registers again, so the check keeps
        // a repeated initContent from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views and adapter must exist before loadData, because the load callback writes to
        // emptyView and adapter.
        findViews();
        setupClickListeners();
        loadData();
    }

    private void findViews() {
        backButton = findViewById(AppResources.id.iv_back);
        recyclerView = findViewById(AppResources.id.rv_content);
        emptyView = findViewById(AppResources.id.tv_no_history_record);

        logEvent("pfootijvnx");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new HistoryAdapter(this);
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(adapter);
        logEvent("lyvnbghkhf");
    }

    private void loadData() {
        fetchHistory();

        // History is always fetched; the ad is bound only when a token service exists and reports
        // itself enabled.
        if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isEnabled()) {
            loadAd();
        }
    }

    private void setupClickListeners() {

        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });

    }

    private void closePage() {
        finish();
    }


    private void fetchHistory() {
        showLoadingDialog();


        // ThreadUtils runs doInBackground on its IO pool and delivers onSuccess or onFail on the
        // main thread, which is why the callbacks can touch views directly.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ItemGroup>>() {
            @Override
            public List<ItemGroup> doInBackground() throws Throwable {
                return HistoryManager.getInstance().queryGroupedCountDates();
            }

            @Override
            public void onSuccess(List<ItemGroup> groupList) {
                dismissLoadingDialog();
                // A null or empty result leaves historyItems unchanged and only shows the empty
                // view.
                if (groupList != null && groupList.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    historyItems = groupList;
                    if (adapter != null) {
                        adapter.setEntries(historyItems);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // On failure only the dialog is closed; the list and empty view keep their current
                // state.
                super.onFail(t);
                dismissLoadingDialog();
            }
        });

    }

    private void dismissLoadingDialog() {
        // isAdded guards against dismissing a dialog that was never shown or has already been
        // removed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoadingDialog() {

        // The dialog is created once and reused by later loads.
        if (loadingDialog == null) {
            logEvent("ymdefg");
            loadingDialog = new LoadingDialog();
        }
        // Showing through a destroyed fragment manager would fail, and isAdded prevents adding the
        // same dialog twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void loadAd() {
        if (ServiceLocator.getAdService() != null) {
            logEvent("twaivo");
            RewardDialogBuilder rewardDialogBuilder = new RewardDialogBuilder(this);
            // The builder is tagged with this extra string before it is handed to the ad service
            // with the listener below.
            rewardDialogBuilder.setExtraData("historyCount_interaction");

            ServiceLocator.getAdService().bindAdListener(rewardDialogBuilder, new AdListeners.SplashListener() {
                @Override
                public void onAdShow() {
                    AdValueHelper.onSplashLoaded(this);
                }

                @Override
                public void onAdClicked() {
                    AdValueHelper.onSplashShown(this);
                }

                @Override
                public void onError(int code, String msg) {
                    AdValueHelper.onSplashError(this, code, msg);
                }

                @Override
                public void onResponse(boolean b) {

                }
            });
        }
    }


    /**
     * Delivered on the main thread because it mutates the list the adapter shows. It acts only
     * when the event has a non-empty label, a non-null id and type 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(Tag event) {
        if (event != null) {
            if (!StringUtils.isEmpty(event.getLabel())) {
                if (event.getId() != null) {
                    if (event.getType() == 2) {
                        if (historyItems != null) {
                            Iterator<ItemGroup> groupIterator = historyItems.iterator();
                            while (groupIterator.hasNext()) {
                                ItemGroup groupItem = groupIterator.next();
                                if (groupItem != null) {
                                    if (!StringUtils.isEmpty(groupItem.getLabel())) {
                                        // Groups match by label and entries by id. For example, an
                                        // event with label "A" and id 7 removes the entry with id
                                        // 7 from group "A"; if that leaves "A" with no entries,
                                        // the whole group is dropped.
                                        if (groupItem.getLabel().equals(event.getLabel())) {
                                            List<CartoonDao> daoList = groupItem.getItems();
                                            if (daoList != null) {
                                                Iterator<CartoonDao> infoIterator = daoList.iterator();
                                                while (infoIterator.hasNext()) {
                                                    CartoonDao cartoon = infoIterator.next();
                                                    if (cartoon != null) {
                                                        if (cartoon.getId() != null) {
                                                            // The ids are compared through longValue, because ==
                                                            // on two Long objects compares references, not
                                                            // numbers.
                                                            if (cartoon.getId().longValue() == event.getId().longValue()) {
                                                                logEvent("ddignjd");
                                                                infoIterator.remove();
                                                            }
                                                        }
                                                    }
                                                }
                                                // The group is removed through groupIterator so the
                                                // outer loop can continue without a
                                                // ConcurrentModificationException.
                                                if (daoList.size() <= 0) {
                                                    groupIterator.remove();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The adapter is handed the same edited list. The empty view is only
                            // switched on here, when the last group disappears.
                            if (adapter != null) {
                                adapter.setEntries(historyItems);
                                if (historyItems.size() <= 0) {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This mirrors the registration in initContent so EventBus does not keep a reference to
        // the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public static String logEvent(String s) {
        return "cmvdxghwrb";
    }

}
