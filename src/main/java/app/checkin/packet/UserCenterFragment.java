/*
 * Builds a user-center screen with a menu list, up to two server-supplied task panels, a feed ad
 * slot and a repeating interaction-ad dialog, all in a layout that subclasses provide.
 * onCreateView inflates that layout and reads the ad timing and codes from saved state or
 * arguments. It then builds the RecyclerView, lets the subclass set up its views, shows ads and
 * requests the task tabs. Ads are paced by two shared flags, feedAdReady and dialogAdReady:
 * showing an ad clears its flag, and a delayed callback on the handler sets it again after the gap
 * in milliseconds.
 */
package app.checkin.packet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkin.base.ui.holder.InfoViewHolder;
import ad.bridge.launcher.AdLauncher;
import app.base.AppResources;
import app.checkin.packet.model.TaskItem;
import app.settings.SettingsActivity;
import app.settings.PermissionActivity;

import app.bridge.AdHelper;
import app.bridge.HttpCallbacks;
import app.bridge.ServiceLocator;

import app.ui.WebPageNavigator;

import ads2.AccountManager;
import ads2.AdCallback;

import app.user.ApiUrls;
import app.ads2.ImageLoader;
import app.user.MenuItem;
import app.user.UserInfoManager;

import app.hook.ConfigProvider;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 有广告的用户中心
 */
public abstract class UserCenterFragment extends QfqBaseFragment {
    /**
     * Root of the inflated layout; findViewById searches only inside it and returns null until
     * onCreateView has run.
     */
    private View rootView;
    /**
     * Created in setupRecyclerView; it reads the items field on every call, so assigning a new
     * list and notifying is enough to refresh the rows.
     */
    private RecyclerView.Adapter<InfoViewHolder> adapter;

    /**
     * The list is replaced as a whole by updateItems or by the cached list; the adapter indexes
     * into whichever list is current.
     */
    private List<MenuItem> items = new ArrayList<>();

    /**
     * The same keys are read from the fragment arguments and written to and read from the
     * saved-instance bundle.
     */
    public static final String feedAdGapTimeKey = "feedAdGapTime";
    public static final String dialogAdGapTimeKey = "dialogAdGapTime";
    public static final String feedAdCodeKey = "feedAdCode";
    public static final String interationAdCodeKey = "interationAdCode";
    /**
     * Held in milliseconds. Arguments give seconds with a floor of 60, so 30 becomes 60000 and 90
     * becomes 90000.
     */
    private int feedAdGapTime = 0;
    /**
     * -1 disables the dialog ad; any other value is milliseconds after the same 60-second floor.
     */
    private int dialogAdGapTime = 0;
    private String feedAdCode;
    private String interationAdCode;
    /**
     * Starts true so the first showAds on a new view loads at once; pauseFeedAd and
     * scheduleDialogAd clear these flags, and handler callbacks set them again.
     */
    private boolean feedAdReady = true;
    private boolean dialogAdReady = true;
    /**
     * Every pacing callback is posted here, so onDestroyView can cancel them all with one call.
     */
    private Handler handler = new Handler();
    /**
     * Time and count of the last taps on the "version" row, used to detect a fast tap sequence.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;


    /**
     * LiveData observer; a null list is ignored and the previous rows stay. It relies on adapter
     * already being set, which setupRecyclerView does before registering the observer.
     */
    private void updateItems(List items) {
        if (items == null) return;
        this.items = items;
        adapter.notifyDataSetChanged();
    }


    /**
     * Run by the delayed callback that scheduleDialogAd posts.
     */
    private void resetDialogAd() {
        dialogAdReady = true;
    }

    public View findViewById(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set first because every findViewById call here depends on it. The ad
        // settings are read before showAds, which uses the codes and gap times.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        setupRecyclerView();
        initViews();
        showAds();
        loadOtherTabs();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing pending callbacks keeps the delayed resets from running after the view is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The dropped resets are applied now so that a recreated view can load ads again.
        feedAdReady = true;
        // The check keeps a disabled dialog ad (-1) disabled for the next view.
        if (dialogAdGapTime >= 0) {
            dialogAdReady = true;
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Each time the fragment becomes visible, ads load again, but only those whose ready flag
        // a timer has already reset.
        if (visible) {
            showAds();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The stored gaps are already in milliseconds, so restoring copies them without scaling
        // again.
        outState.putInt(feedAdGapTimeKey, feedAdGapTime);
        outState.putInt(dialogAdGapTimeKey, dialogAdGapTime);
        outState.putString(feedAdCodeKey, feedAdCode);
        outState.putString(interationAdCodeKey, interationAdCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * An overload taking a Bundle, called from the lifecycle onCreateView rather than by the
     * framework.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(feedAdGapTimeKey);
            dialogAdGapTime = savedInstanceState.getInt(dialogAdGapTimeKey);
            feedAdCode = savedInstanceState.getString(feedAdCodeKey);
            interationAdCode = savedInstanceState.getString(interationAdCodeKey);
            // dialogAdReady is true by default, so a restored -1 must clear it explicitly.
            if (dialogAdGapTime == -1) {
                dialogAdReady = false;
            }
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // A missing key reads as 0, which the floor turns into 60000.
                feedAdGapTime = Math.max(arguments.getInt(feedAdGapTimeKey), 60) * 1000;
                // A missing key yields -1, which turns the dialog ad off.
                dialogAdGapTime = arguments.getInt(dialogAdGapTimeKey, -1);
                feedAdCode = arguments.getString(feedAdCodeKey);
                interationAdCode = arguments.getString(interationAdCodeKey);
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdReady = false;
                }
            } else {
                // With no arguments, both gaps are 60 seconds and the default ad codes are used.
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interationAdCode = "usercenter_interaction";
            }
        }
    }

    public abstract int getContentLayoutId();

    public abstract void initViews();

    /**
     * Returns without doing anything when the fragment is not attached, the layout has no ad
     * container or the HTTP client is disabled; any exception is printed and swallowed.
     */
    private void showAds() {
        try {
            if (!isAdded() || rootView == null) {
                return;
            }
            if (findViewById(AppResources.id.advertIv) == null) return;

            if (!ServiceLocator.getHttpClient().isEnabled()) {
                return;
            }

            if (feedAdReady) {
                FrameLayout feedLd = (FrameLayout) findViewById(AppResources.id.advertIv);
                feedLd.setVisibility(View.VISIBLE);
                AdLauncher.loadFeedInGroup(getActivity(), feedLd, feedAdCode, null);
                // Clears the flag right after the load call and schedules its reset, so the feed
                // ad reloads at most once per feedAdGapTime.
                pauseFeedAd();
            }


            // isVisible comes from the base class; the dialog is shown only while the fragment is
            // visible.
            if (isVisible) {
                if (dialogAdReady) {
                    // The flag is cleared before loading so repeated visibility callbacks cannot
                    // stack dialogs. It is set again only through onDismiss or onError via
                    // scheduleDialogAd, or by onDestroyView.
                    dialogAdReady = false;
                    AdLauncher.loadInteractionAdWithDialog(getActivity(), 2, interationAdCode, true, new AdCallback.ExpressAdCallback() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onDismiss() {
                            scheduleDialogAd();
                        }

                        @Override
                        public void onError(int i, String s) {
                            scheduleDialogAd();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For a gap of 60000, feedAdReady turns true again one minute later, and the next showAds
     * reloads the feed.
     */
    private void pauseFeedAd() {
        feedAdReady = false;
        handler.postDelayed(() -> resumeFeedAd(), feedAdGapTime);
    }

    private void resumeFeedAd() {
        feedAdReady = true;
    }


    private void scheduleDialogAd() {
        // A disabled dialog ad gets no timer and stays not ready.
        if (dialogAdGapTime < 0) return;
        dialogAdReady = false;
        handler.postDelayed(() -> resetDialogAd(), dialogAdGapTime);
    }

    /**
     * Hook for item ids not covered by the switch below; the default does nothing.
     */
    public void onUnknownItemType(String type) {
    }

    /**
     * Called after the default binding, so a subclass can override any view set above.
     */
    public void onBindItem(InfoViewHolder holder, MenuItem item) {
    }

    /**
     * A non-empty list from this method is used as is and the LiveData source is not observed.
     */
    public abstract ArrayList<MenuItem> getCachedItems();

    private void setupRecyclerView() {
        UserInfoManager userInfoManager = UserInfoManager.getInstance();

        // The layout must contain a RecyclerView with this id, or the next call fails.
        RecyclerView recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);
                holder.setInfoWithIcon(item.title, item.iconRes);
                // An empty value shows the arrow icon and blanks the text; a non-empty value hides
                // the arrow and shows the value instead.
                holder.itemView.findViewById(AppResources.id.moreIv).setVisibility(TextUtils.isEmpty(item.value) ? View.VISIBLE : View.GONE);
                holder.setTextById(AppResources.id.moreTv, TextUtils.isEmpty(item.value) ? "" : item.value);
                holder.itemView.setOnClickListener(v -> {

                    // A filter that accepts the click consumes it, so the default navigation below
                    // is skipped.
                    UserInfoManager.ItemFilter myFilter = userInfoManager.getItemFilter();
                    if (myFilter != null && myFilter.accept(position, item)) {
                        return;
                    }

                    switch (item.id) {
                        case "settings":
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                            break;

                        case "person":
                            WebPageNavigator.openPersonalInfo(getActivity());
                            break;
                        // Falls through to the next case, so both ids open the cash-out list.
                        case "beanDetail":
                            /// 金币明细
                        case "withdraw":
                            // 提现入口
                            WebPageNavigator.openCashOutList(getActivity());
                            break;
                        case "feedback":
                            // 反馈
                            WebPageNavigator.openFeedback(getActivity());
                            break;
                        case "privacy":
                            // 隐私协议
                            WebPageNavigator.openPrivacyPolicy(getActivity());
                            break;
                        case "agreement":
                            WebPageNavigator.openProtocol(getActivity());
                            break;
                        case "permission":
                            // 权限
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        case "version":
                            // 800ms 内连续点击 7 次打开调试页
                            if (System.currentTimeMillis() - lastClickTime > 800) {
                                clickCount = 1;
                                ConfigProvider.getHandler().checkUpdate(getActivity(), true);
                            } else {
                                clickCount++;
                                if (clickCount == 7) {
                                    clickCount = 0;
                                    WebPageNavigator.openDebugPage(getActivity());
                                }
                            }
                            lastClickTime = System.currentTimeMillis();
                            break;
                        default:
                            onUnknownItemType(item.id);
                            break;
                    }
                });
                onBindItem(holder, item);
            }
        };
        recyclerView.setAdapter(adapter);

        // Called once per view creation; when the cached list is non-empty, it becomes items
        // directly.
        ArrayList<MenuItem> cached = getCachedItems();

        if (cached == null || cached.isEmpty()) {
            // Bound to the view lifecycle, so updates stop reaching the adapter once the view is
            // destroyed.
            userInfoManager.getItems().observe(getViewLifecycleOwner(), this::updateItems);
        } else {
            items = cached;
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Asks the server for extra tabs with flags "usercenter" and fills the task panel from the
     * reply; errors are ignored.
     */
    private void loadOtherTabs() {
        if (!ServiceLocator.getHttpClient().isEnabled()) return;

        JSONObject params = new JSONObject();
        try {
            params.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AccountManager.getInstance().post(ApiUrls.getBaseUrl(), "v1/OtherTabs", params, new HttpCallbacks.ResponseListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    // The expected reply has model.tabs.usercenter holding a JSON array, which is
                    // parsed into TaskItem objects.
                    JSONObject tabs = jsonObject != null ? jsonObject.optJSONObject("model").optJSONObject("tabs") : null;

                    if (tabs != null && tabs.has("usercenter")) {
                        String panlesString = tabs.opt("usercenter").toString();
                        ArrayList<TaskItem> panels = QfqStringUtil.fromJson(panlesString, new TypeToken<ArrayList<TaskItem>>() {
                        }.getType());
                        // A missing or empty list returns before clearing, so any panels already
                        // shown stay.
                        if (panels == null || panels.isEmpty()) return;
                        LinearLayout taskLd = (LinearLayout) findViewById(AppResources.id.taskPnl);
                        taskLd.removeAllViews();

                        for (TaskItem item : panels) {
                            // Stops after two panels; skipped items do not count toward the two.
                            if (taskLd.getChildCount() >= 2) return;
                            int action = item.action;
                            // Items with action 4 are skipped when their actionSetting names a
                            // package that AdHelper reports as installed.
                            if (action == 4) {
                                if (item.actionSetting != null && AdHelper.isPackageInstalled(getActivity(), item.actionSetting.packageName, "{}")) {
                                    continue;
                                }
                            }
                            View childView = LayoutInflater.from(getActivity()).inflate(AppResources.layout.layout_usercenter_task_item, null);
                            ((TextView) childView.findViewById(AppResources.id.titleTv)).setText(item.title);
                            ((TextView) childView.findViewById(AppResources.id.descTv)).setText(item.desc);
                            ((TextView) childView.findViewById(AppResources.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                            ImageLoader.loadInto(getActivity(), (ImageView) childView.findViewById(AppResources.id.imageIv), item.icon);
                            // The action is captured per item, so each panel's click handles its
                            // own task.
                            childView.setOnClickListener(v -> onTaskClick(item, action, v));
                            taskLd.addView(childView);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // An item without actionSetting does nothing and sends no statistic. Actions other
            // than 4, 6 and 7 navigate nowhere but still send the statistic.
            private void onTaskClick(TaskItem item, int action, View v) {
                if (item.actionSetting == null) return;
                switch (action) {
                    case 6:
                        WebPageNavigator.openPageWithTitle(getActivity(), item.actionSetting.url, item.title);
                        break;
                    case 7:
                        AdHelper.showInterstitial(1, item.actionSetting.url, null, getActivity());
                        break;
                    case 4:
                        AdHelper.showAdDialog(getActivity(), item.actionSetting.url, item.actionSetting.name, "", "{}");
                        break;
                }
                sendStatistic("usercenter_" + item.id, "");
            }

            @Override
            public void onErrorResponse(String errorString) {

            }
        });
    }

    /**
     * Fire-and-forget report: an empty id sends nothing, and both response callbacks ignore the
     * result.
     */
    private void sendStatistic(String id, String eventName) {
        if (TextUtils.isEmpty(id)) return;

        JSONObject params = new JSONObject();
        try {
            params.put("statisticid", id);
            params.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AccountManager.getInstance().post(ApiUrls.getBaseUrl(), "home/Recommend2Summary0602", params, new HttpCallbacks.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
            }

            @Override
            public void onErrorResponse(String errorString) {
            }
        });
    }
}
