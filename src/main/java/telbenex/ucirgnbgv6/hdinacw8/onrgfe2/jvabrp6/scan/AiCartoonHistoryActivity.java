/*
 * Shows the user's saved cartoon history as a paged, vertically scrolling list that can be
 * refreshed, extended and cleared. After the views and listeners are set up, loadAd binds an ad
 * listener when the ad services allow it, then shows a loading dialog and fetches the first page.
 * The shared page counter is set by the refresh and load-more callbacks and read by loadHistory,
 * which queries HistoryManager on an IO thread and then replaces or appends the adapter items. The
 * activity is registered with ReportManager while it lives, so a CountEvents message can trigger 㱟
 * on the refresh layout.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.scan;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.toolkit.identify.AppResources;
import com.weather.app.ui.common.decoration.ListSpacingDecoration;
import com.obnevia.core.feature.core.ui.loading.LoadingDialog;
import app.identify.main.ui.cartoon.adapter.CartoonHistoryAdapter;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.dialog.ClearHistoryDialog;
import app.ui.activity.BaseActivity2;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdValueHelper;
import app.counting.HistoryManager;
import app.reward.dialog3.RewardDialogBuilder;
import app.sdkcore.ServiceLocator;
import app.db.CartoonHistoryDao;
import app.event.CountEvents;
import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import refresh.RefreshLayoutRef;

import listener.RefreshLoadListener;

import bus.ReportManager;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AiCartoonHistoryActivity extends BaseActivity2 {

    private ImageView backButton;
    private ImageView deleteButton;
    private RecyclerView historyView;
    private SmartRefreshLayout refreshLayout;

    private CartoonHistoryAdapter adapter;
    /**
     * One-based page index used by the next query; refresh resets it to 1, load-more increments
     * it, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Rows requested per page; with page 3 the query asks HistoryManager for page 3 of size 10.
     */
    private int pageSize = 10;

    private LoadingDialog loadingDialog;
    private ClearHistoryDialog clearTipDialog;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_ai_cartoon_history;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        initViews();
        initListeners();
        // loadAd also starts the first history load, so it must run after initViews has created
        // the adapter and refresh layout.
        loadAd();
        // The check stops a second registration if initContent runs again for the same instance.
        if (!ReportManager.getInstance().isRegistered(this)) {
            ReportManager.getInstance().register(this);
        }
    }

    private void loadAd() {
        // The ad listener is bound only when the token service exists and reports ads enabled and
        // the ad service exists; otherwise binding is skipped but loading still proceeds.
        if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isAdEnabled()) {
            if (ServiceLocator.getAdService() != null) {
                RewardDialogBuilder builder = new RewardDialogBuilder(AiCartoonHistoryActivity.this);
                builder.setExtraData("history_interaction");
                ServiceLocator.getAdService().bindAdListener(builder, new AdListeners.SplashListener() {
                    @Override
                    public void onResponse(boolean isSuc) {

                    }

                    @Override
                    public void onAdClicked() {
                        AdValueHelper.onSplashShown(this);
                    }

                    @Override
                    public void onAdShow() {
                        AdValueHelper.onSplashLoaded(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdValueHelper.onSplashError(this, code, message);
                    }
                });
            }
        }
        // The loading dialog and first query run whether or not an ad was bound.
        showLoading();
        loadHistory();
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        deleteButton = findViewById(AppResources.id.iv_delete);
        historyView = findViewById(AppResources.id.rv_history);
        refreshLayout = findViewById(AppResources.id.smart_refresh);
        // 列表初始化
        historyView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CartoonHistoryAdapter();
        historyView.setAdapter(adapter);
        historyView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(15), 1, false));
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Showing is skipped once the fragment manager is destroyed or while the reused dialog is
        // already added, so it is never added twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void loadHistory() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CartoonHistoryDao>>() {
            @Override
            public List<CartoonHistoryDao> doInBackground() throws Throwable {
                // The query runs on an IO thread; onSuccess and onFail are then delivered on the
                // main thread, so views can be touched there.
                return HistoryManager.getInstance().queryPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<CartoonHistoryDao> result) {
                dismissLoading();
                // Both the success and failure paths call 㴐 and 㤊 on the refresh layout before
                // handling the result.
                refreshLayout.㴐();
                refreshLayout.㤊();
                // A null result leaves the current list unchanged; page 1 replaces all items, so a
                // refresh drops stale rows, while later pages are appended to the end.
                if (result != null && adapter != null) {
                    if (page == 1) {
                        adapter.setItems(result);
                    } else {
                        adapter.appendItems(result);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                dismissLoading();
                refreshLayout.㴐();
                refreshLayout.㤊();
                // Rolls back the increment made by load-more, e.g. a failed load of page 2 leaves
                // page at 1 so the next load-more asks for page 2 again; a failed page 1 stays 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(deleteButton, () -> {
            showClearTip();
        });
        refreshLayout.ᗊ(new RefreshLoadListener() {
            @Override
            public void onRefresh(@NonNull @ContextHint RefreshLayoutRef refreshLayoutRef) {
                // 刷新页面 取第一页
                page = 1;
                loadHistory();
            }

            @Override
            public void onLoadMore(@NonNull @ContextHint RefreshLayoutRef refreshLayoutRef) {
                // 加载更多 然后跟老数据拼接
                page++;
                loadHistory();
            }
        });
    }

    private void showClearTip() {
        if (clearTipDialog == null) {
            clearTipDialog = new ClearHistoryDialog();
            clearTipDialog.setListener(new ClearHistoryDialog.OnClearListener() {
                @Override
                public void clear() {
                    if (adapter != null) {
                        // The visible list is cleared first, then the stored history, so the
                        // screen empties even before the store finishes.
                        adapter.clearItems();
                    }
                    HistoryManager.getInstance().clearHistory();
                }
            });
        }
        // The dialog instance and its clear listener are created once and reused; the same
        // destroyed/added guard as the loading dialog applies.
        if (!getSupportFragmentManager().isDestroyed() && !clearTipDialog.isAdded()) {
            clearTipDialog.show(getSupportFragmentManager(), "clearTip");
        }
    }

    private void onBackClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initContent so the finished activity no longer
        // receives events.
        if (ReportManager.getInstance().isRegistered(this)) {
            ReportManager.getInstance().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHistoryMessage(CountEvents eventMessage) {
        if (eventMessage != null && !StringUtils.isEmpty(eventMessage.label)) {
            // Only this exact label acts; null events, empty labels and other labels are ignored,
            // and the null check covers events arriving before the views exist.
            if (eventMessage.label.equals("REFRESH_AI_CARTOON_HISTORY")) {
                if (refreshLayout != null) {
                    refreshLayout.㱟();
                }
            }
        }
    }
}
