/*
 * Feeds weather index entries into a carousel, one page per entry with title, description and a
 * fixed icon. Each page inflates the shared weather-index layout and stretches it to fill the
 * banner, reusing WeatherIndexViewHolder. A tap on any page reports only that a click happened,
 * through OnBannerClickListener.
 */
package com.app.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import com.app.main.AppResources;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.WeatherIndex;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherBannerAdapter extends BannerAdapter<WeatherIndex, WeatherIndexViewHolder> {

    private OnBannerClickListener listener;

    public WeatherBannerAdapter(List<WeatherIndex> weatherIndices) {
        super(weatherIndices);
    }

    @Override
    public WeatherIndexViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent gives the view layout params, which are then widened to
        // fill the carousel page in both directions.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_layout_item_weather_index, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        return new WeatherIndexViewHolder(view);
    }

    @Override
    public void onBindView(WeatherIndexViewHolder holder, WeatherIndex data, int position, int size) {
        // A null entry leaves both texts as the recycled page had them. Empty strings are written
        // as "" to clear stale text.
        if(data != null) {
            if(StringUtils.isEmpty(data.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(data.getTitle());
            }
            if(StringUtils.isEmpty(data.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(data.getDesc());
            }
        }
        // The icon is optional in the layout. Where present, every page shows the same drawable
        // whatever the entry.
        if(holder.iconView != null) {
            holder.iconView.setImageResource(AppResources.drawable.pub_identify_4_weather_index_icon);
        }

        // The callback carries no position or data, so the listener cannot tell which page was
        // tapped.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onBannerClicked());
    }

    private void onBannerClicked() {
        if(listener != null) {
            listener.onBannerClick();
        }
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public interface OnBannerClickListener {
        void onBannerClick();
    }
}
