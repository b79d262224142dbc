/*
 * Lists weather index entries vertically, using the same layout and view holder as the weather
 * carousel. It fills in only title and description, and sets neither an icon nor a click handler.
 * Rows come from setItems, which replaces the list and redraws everything.
 */
package com.app.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.annotations.ContextHint;
import com.app.main.AppResources;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.WeatherIndex;

public class WeatherIndexListAdapter extends RecyclerView.Adapter<WeatherIndexViewHolder> {

    /**
     * Null until setItems is called, and a null list yields zero rows.
     */
    private List<WeatherIndex> items;

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint WeatherIndexViewHolder holder, int position) {
        WeatherIndex weatherIndex = items.get(position);
        // A null entry leaves the row's texts untouched, while empty strings clear them.
        if(weatherIndex != null) {
            if (StringUtils.isEmpty(weatherIndex.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(weatherIndex.getTitle());
            }
            if (StringUtils.isEmpty(weatherIndex.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(weatherIndex.getDesc());
            }
        }
    }

    public void setItems(List<WeatherIndex> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @ContextHint
    @Override
    public WeatherIndexViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        // Unlike the carousel, the inflated sizes are kept as the layout declares them.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_layout_item_weather_index, parent, false);
        return new WeatherIndexViewHolder(view);
    }
}
