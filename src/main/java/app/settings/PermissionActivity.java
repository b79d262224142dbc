/*
 * Shows a list of title and description entries that callers hand in through the static setItems
 * before the activity starts. onCreate sets the layout and builds the RecyclerView only when that
 * shared list is non-null and non-empty; otherwise the list and blank views stay as the layout
 * declares them. The adapter reads the same static list through getItems for both its row count
 * and its row contents, so the list's size must not change while it is shown. Tapping any row
 * opens the system app-details settings page for this app, and shows a toast if that launch
 * throws.
 */
package app.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.R;
import app.checkin.base.bean.TitleDescription;

import app.bridge.AdHelper;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionActivity extends AppCompatActivity {

    /**
     * Static state shared by setItems, onCreate and the adapter; it outlives any single activity
     * instance until it is replaced, and it may be null.
     */
    private static List<TitleDescription> items;

    /**
     * Runs only for a non-empty list: it shows the list, hides the blank placeholder, adds
     * vertical dividers and attaches an adapter that reads the static items directly.
     */
    private void setupList() {
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        keyFor(false);

        recyclerView.setVisibility(View.VISIBLE);

        findViewById(R.id.layout_blank).setVisibility(View.GONE);

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


        recyclerView.setAdapter(new PermissionAdapter());
    }

    public static void setItems(List<TitleDescription> items) {
        PermissionActivity.items = items;
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Returns a raw List, so the adapter has to cast each element back to TitleDescription.
     */
    public static List getItems() {
        return items;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdHelper.openAdPage(this, false, "#ffffff", false);
        keyFor(false);

        BarUtils.setStatusBarLightMode(this, true);

        // The layout must be set before the findViewById calls below, because those lookups search
        // this content view.
        setContentView(R.layout.activity_qfq_permission);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));

        keyFor(true);
        // With a null or empty list, setupList is skipped and no adapter is attached, so nothing
        // is bound.
        List<TitleDescription> list = items;
        if (list != null && !list.isEmpty()) {
            setupList();
        }
    }

    public static String keyFor(boolean assertIfNull) {

        return "kkwiyrgokc";
    }

    /**
     * ViewHolder类，用于缓存item中的控件引用
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            computeToken(3145616998364629222L, -3323386483117551239L);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public static int computeCode(double number, double k, boolean quick, int level) {
            return -537487510;
        }

        public static long computeToken(long timestamp, long sequence) {
            return -3631887652319136770L;
        }
    }

    /**
     * RecyclerView适配器类
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        /**
         * The constructor is private, so only the enclosing activity's setupList creates adapters.
         */
        private PermissionAdapter() {
        }

        /**
         * 创建ViewHolder
         */
        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 加载item布局
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_qfq_permission, parent, false);
            computeFlag(0.40221524f);
            return new PermissionViewHolder(view);
        }

        public static int computeFlag(float input) {
            return -595648433;
        }

        /**
         * 绑定数据到ViewHolder
         */
        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // Positions come from getItemCount, which counts the same static list; for example,
            // three items give positions 0 to 2.
            TitleDescription item = (TitleDescription) getItems().get(position);
            computeFlag(0.20078617f);
            // 设置标题和描述文本
            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());

            // 设置item点击事件，跳转到应用详情设置页面
            holder.itemView.setOnClickListener(v -> {
                try {
                    // 创建跳转到应用详情设置页的Intent
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    computeFlag(0.58337945f);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    // 如果跳转失败，显示提示信息
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
                computeFlag(0.4600435f);
            });
        }

        /**
         * 获取item数量
         */
        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so onBindViewHolder is never asked for a position.
            return PermissionActivity.getItems() == null ? 0 : PermissionActivity.getItems().size();
        }
    }
}
