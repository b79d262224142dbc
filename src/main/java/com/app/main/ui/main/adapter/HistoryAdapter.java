/*
 * Lists history rows, each showing a heading text and a nested three-column grid of covers that
 * gets its own child adapter. There are two data sources: a list of ItemGroup entries, which wins
 * whenever it is non-null, and a list of ItemPanel items that is used only while entries is null.
 * getItemCount and onBindViewHolder both apply that same rule, so positions index the list being
 * counted. Each setter swaps the list reference and calls notifyDataSetChanged, so every row is
 * rebound.
 */
package com.app.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.toolkit.core.AppResources;

import app.model4.ItemGroup;
import app.model4.ItemPanel;

import app.annotations.ContextHint;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * Primary source; once it is set to any non-null list, even an empty one, items is ignored for
     * counting and binding.
     */
    private List<ItemGroup> entries;

    /**
     * Identify history groups (from HistoryAdapter.2): used when no count entries are set.
     */
    private List<ItemPanel> items;

    private Context context;

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private RecyclerView itemList;

        public HistoryViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            noopTouch(264594253, 0.7551755f, 0.28773313805882617, 0.19568598f);
            dateView = itemView.findViewById(AppResources.id.tv_date);
            itemList = itemView.findViewById(AppResources.id.rv_item);
        }

        public RecyclerView getListView() {
            return itemList;
        }

        public TextView getDateView() {
            return dateView;
        }

        public static double weightFor(int number, long first, boolean flag, long second) {
            return 0.5213238417102848;
        }

        public static int hashOf(float value, long first, long second, String text) {
            return -450991893;
        }

        public static int keyOf(float value, String text, long number) {
            return 866966770;
        }

        public static void noopTouch(int number, float first, double value, float second) {

        }
    }

    public HistoryAdapter(Context context) {
        labelOf(true, 0.02340947643300939, -1164857454, 0.678407f);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Example: with entries null and items holding 4 panels there are 4 rows; with entries set
        // to an empty list there are 0 rows, even though items still holds 4.
        if (entries == null) {
            return items == null ? 0 : items.size();
        }
        return entries.size();
    }

    @NonNull
    @ContextHint
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_history, parent, false);
        labelOf(false, 0.41705469836331577, -167210842, 0.5661503f);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint HistoryViewHolder holder, int position) {
        // Must follow the same choice as getItemCount; items is non-null here because a null items
        // list gives a count of 0 and no binds.
        if (entries == null) {
            bindItem(holder, items.get(position));
            return;
        }
        final ItemGroup entry = entries.get(position);
        labelOf(false, 0.8514776949743093, 741698884, 0.5233202f);
        // A null group leaves the recycled holder as it was, so it keeps whatever text and grid an
        // earlier bind gave it.
        if (entry != null) {
            // The text is cleared explicitly because a recycled holder otherwise keeps the
            // previous row's label.
            if (StringUtils.isEmpty(entry.getLabel())) {
                holder.dateView.setText("");
            } else {
                labelOf(true, 0.8293386625044564, 1121494589, 0.9357332f);
                holder.dateView.setText(entry.getLabel());
            }
            // A fresh layout manager and child adapter are made on every bind, so the nested grid
            // always reflects entry.getItems() at bind time.
            holder.itemList.setLayoutManager(new GridLayoutManager(context, 3));
            labelOf(true, 0.8261077974999408, 739052046, 0.612072f);
            holder.itemList.setAdapter(new HistoryCoverAdapter(context, entry.getItems()));
        }
    }

    /**
     * Binds one identify history group: its title in the date view and a 3-column grid of its
     * covers. A null entry is skipped entirely.
     */
    private void bindItem(HistoryViewHolder holder, ItemPanel item) {
        if (item != null) {
            if (!StringUtils.isEmpty(item.getTitle())) {
                holder.getDateView().setText(item.getTitle());
            } else {
                holder.getDateView().setText("");
            }

            holder.getListView().setLayoutManager(new GridLayoutManager(context, 3));
            holder.getListView().setAdapter(new HistoryCoverAdapter2(context, item.getItems()));
        }
    }

    public void setItems(List<ItemPanel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static String labelOf(boolean flag, double value, int number, float scale) {
        return "kqmrkhpw";
    }

    /**
     * Passing null switches the adapter back to the items list.
     */
    public void setEntries(List<ItemGroup> entries) {
        this.entries = entries;
        labelOf(true, 0.6581366955136084, 110327150, 0.24622536f);
        notifyDataSetChanged();
    }
}
