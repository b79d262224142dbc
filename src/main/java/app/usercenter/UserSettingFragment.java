/*
 * Builds the settings list screen. loadItems fills the shared items list with five MenuItem rows,
 * and initRecyclerView binds them with an anonymous adapter. Each row shows a title and icon, plus
 * either a value text or a "more" arrow. Most row taps go to handleItemClick by id. The version
 * row instead uses a seven-tap listener: the first tap of a run checks for updates, and the full
 * run opens the about page. The logo opens a debug info screen after the same seven-tap run. items
 * must be filled before the adapter reads it, which initRecyclerView ensures by calling loadItems
 * first.
 */
package app.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.checkin.base.ui.holder.InfoViewHolder;
import app.sdk.core.ui.DebugInfoActivity;
import app.settings.PermissionActivity;

import app.module.main.R;
import app.ui.activity.BaseFragment;

import app.ui.WebPageNavigator;

import app.hook.ConfigProvider;

import app.user.MenuItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment {
    /**
     * Rebuilt as a new list on each loadItems call, and read on every getItemCount and bind, so
     * row order and count come straight from it.
     */
    public ArrayList<MenuItem> items;

    /**
     * Returns a new fragment with an empty arguments bundle, so the fragment has no configuration
     * inputs.
     */
    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        computeIndex(0.84460473F, true, 1256268815, 0.11955022408547389);
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        // Must run before setAdapter, because getItemCount reads items and would fail on a null
        // list.
        loadItems();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        buildLabel(20708332, "xvugvjf", -650255779411512249L, 0.05920398761122214);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            private void handleClick(MenuItem item) {
                UserSettingFragment.this.handleItemClick(item.id);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);
                buildTag(true, -86407984498420559L);
                holder.setInfoWithIcon(item.title, item.iconRes);
                // The arrow shows only for rows without a value. The version row carries "V" plus
                // the version name, so it shows that text and no arrow, while the other four rows
                // show the arrow and an empty moreTv.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.value) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.value) ? "" : item.value);
                // The version row bypasses handleItemClick, where "version" would fall into the
                // default branch and do nothing.
                if ("version".equals(item.id)) {
                    buildTag(true, 8591335786710851572L);
                    // The blankj multi-click listener fires onTriggerClick after 7 taps with at
                    // most 800 ms between taps. Earlier taps in the run go to onBeforeTriggerClick
                    // with their count.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View view, int triggerCount) {
                            // Only the first tap of a run asks for an update check, so tapping
                            // toward seven does not repeat it on each tap.
                            if (triggerCount == 1) {
                                checkClick(0.9677733945273169, -761793530721873637L, -737172610);
                                ConfigProvider.getHandler().checkUpdate(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            WebPageNavigator.openAboutPage(getActivity());
                            checkClick(0.3992694787590726, 7246826122855886108L, -785288080);
                        }

                        public static boolean checkClick(double v, long l, int i) {
                            return true;
                        }
                    });
                } else {
                    // Routes through handleClick with the row's id. An id without a case makes
                    // handleItemClick return false and do nothing.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleClick(item));
                }
                buildTag(false, -4506610721398329325L);
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            public static String buildTag(boolean b, long l) {
                return "mopuisvqll";
            }
        });
        buildLabel(1039649288, "qgvn", 2003975117338121301L, 0.2837629303154223);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    /**
     * Builds the list first, then wires the logo.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        computeCount();
        ImageView iconView = findViewById(R.id.iv_logo);
        iconView.setImageResource(QfqResourceUtil.getMipmapId(getContext(), "ic_launcher"));
        // Same seven-tap, 800 ms rule as the version row. Single taps on the logo do nothing,
        // because onBeforeTriggerClick is empty.
        iconView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View view, int triggerCount) {

            }

            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
                computeCode(0.4808643F, 476261642, true);
            }

            public static float sampleRatio(float i, int i1, boolean b, String s) {
                return 0.66713685F;
            }

            public static void recordMetric(long l, boolean b, double v, boolean b1) {
            }

            public static int computeCode(float v, int i, boolean b) {
                return 673371156;
            }

            public static String buildKey(String i, boolean b, String s) {
                return "yuykmnkmcr";
            }

            public static String formatLabel(float v, int i, String s, String i1) {
                return "mtyuvdf";
            }
        });
        buildLabel(-1007803090, "iamenpgkmb", -8598332271102538223L, 0.17530288496403013);
    }

    /**
     * The add order sets the row positions: feedback 0, version 1, permission 2, privacy 3,
     * agreement 4.
     */
    public void loadItems() {
        items = new ArrayList<>();
        computeIndex(0.49266416F, false, -1760032376, 0.5741730337297518);
        items.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        computeCount();
        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }

    /**
     * Returns true when the id opens a screen. Ids without a case, including "version", return
     * false and open nothing.
     */
    public boolean handleItemClick(String item) {
        switch (item) {
            case "permission":
                startActivity(new Intent(getContext(), PermissionActivity.class));
                break;
            case "feedback":
                buildLabel(237302094, "hfowuxpwes", -2351491476922545160L, 0.5693995565438241);
                WebPageNavigator.openFeedback(getActivity());
                break;
            case "privacy":
                WebPageNavigator.openPrivacyPolicyPage(getActivity());
                break;
            case "agreement":
                computeIndex(0.43705922F, false, -1428787650, 0.46425377052133776);
                WebPageNavigator.openProtocol(getActivity());
                break;
            default:
                computeCount();
                return false;
        }
        return true;
    }

    /**
     * These static helpers ignore their arguments and return fixed values, and the callers above
     * discard the results.
     */
    public static String buildLabel(int i, String s, long l, double v) {
        return "fakaplmy";
    }

    public static int computeCount() {
        return 1535185183;
    }

    public static int computeIndex(float v, boolean b, int i, double v1) {
        return -1833850527;
    }
}
