/*
 * Holds the icon, title and description views of one weather-index row, looked up once by id so
 * that both weather adapters can bind without further searches.
 */
package com.app.main.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations.ContextHint;
import com.app.main.AppResources;

public class WeatherIndexViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView descView;
    /**
     * findViewById yields null when the layout has no iv_icon, which is why the carousel checks it
     * before use.
     */
    public ImageView iconView;

    public WeatherIndexViewHolder(@NonNull @ContextHint View itemView) {
        super(itemView);
        iconView = itemView.findViewById(AppResources.id.iv_icon);
        titleView = itemView.findViewById(AppResources.id.tv_title);
        descView = itemView.findViewById(AppResources.id.tv_desc);
    }

}
