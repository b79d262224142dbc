/*
 * Lists city search results, one row per CityItem showing its location name, and hands a tapped
 * city to a ResultListener. setItems swaps in a new list, and clearItems empties the current one
 * in place; both refresh every row. The listener is set separately through setListener, and a
 * click reaches it only if one is set when the tap happens.
 */
package com.app.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.CityItem;
import com.pub.identify.AppResources;

import app.util.helpers.ResultListener;

import app.annotations.ContextHint;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 搜索城市结果适配器
 */
public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    private List<CityItem> items;
    /**
     * Receives the whole tapped CityItem through onResult.
     */
    private ResultListener cityListener;

    private void dispatchCityClick(CityItem item) {
        if (cityListener != null) {
            cityListener.onResult(item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @ContextHint
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_search_city, parent, false);
        return new SearchCityViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint SearchCityViewHolder holder, int position) {
        // A null entry gets neither text nor a new click handler, so a recycled row keeps its
        // previous name and handler.
        CityItem item = items.get(position);
        if (item != null) {
            if (!StringUtils.isEmpty(item.getLocationName())) {
                holder.getNameView().setText(item.getLocationName());
            } else {
                holder.getNameView().setText("");
            }
            // Re-registered on each bind so the tap reports the city now in this row.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchCityClick(item));
        }
    }

    /**
     * 清空数据
     */
    public void clearItems() {
        if (this.items != null) {
            // Empties the caller's own list, because setItems keeps the passed reference rather
            // than a copy.
            items.clear();
            notifyDataSetChanged();
        }
    }

    public void setItems(List<CityItem> items) {
        // null is accepted and makes the count zero.
        this.items = items;
        notifyDataSetChanged();
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        public SearchCityViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            nameView = itemView.findViewById(AppResources.id.tv_city_name);
        }

        /**
         * Bind writes the name through this getter.
         */
        public TextView getNameView() {
            return nameView;
        }
    }

    public void setListener(ResultListener listener) {
        this.cityListener = listener;
    }
}
