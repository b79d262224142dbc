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

import com.pub.identify.AppResources;

import model.AppConfig;

import app.annotations.ContextHint;

/**
 * 历史适配器
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private List<AppConfig> items;
    /**
     * Used to build the nested grid of every row.
     */
    private Context context;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the caller's list reference and redraws all rows. A null list makes the count 0.
     */
    public void setItems(List<AppConfig> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint HistoryViewHolder holder, int position) {
        AppConfig item = items.get(position);
        // A null entry is skipped entirely.
        if (item != null) {
            if (!StringUtils.isEmpty(item.getTitle())) {
                // The group title is shown in the date view. An empty title clears it.
                holder.getDateView().setText(item.getTitle());
            } else {
                holder.getDateView().setText("");
            }

            // A new 3-column grid and a new cover adapter are made on every bind. This means a
            // recycled row never shows the covers of the group it held before.
            holder.getListView().setLayoutManager(new GridLayoutManager(context, 3));
            holder.getListView().setAdapter(new HistoryCoverAdapter2(context, item.getItems()));
        }
    }

    @NonNull
    @ContextHint
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(convertView);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView listView;
        private TextView dateView;

        public HistoryViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            dateView = itemView.findViewById(AppResources.id.tv_date);
            listView = itemView.findViewById(AppResources.id.rv_item);
        }

        public RecyclerView getListView() {
            return listView;
        }

        public TextView getDateView() {
            return dateView;
        }
    }
}
