/*
 * Shows a list of CityItem cells in which the first position is a location cell. That cell shows a
 * location icon and placeholder text until the item carries a city name, then shows the name with
 * the icon hidden; other cells show the item's location name. Each item's getViewType() value is
 * used as the layout resource to inflate, and a tap passes the tapped CityItem to an optional
 * ResultListener. A String payload lets the location cell be refreshed without a full rebind.
 */
package com.app.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.CityItem;
import com.toolkit.core.AppResources;

import app.util.helpers.ResultListener;

import app.annotations.ContextHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    /**
     * May be null, which gives zero items; setCities replaces it and triggers a full rebind.
     */
    private List<CityItem> cities;

    private ResultListener listener;

    public class HotCityViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public TextView nameView;
        public ImageView locationIcon;
        /**
         * A snapshot of the container's constraints, taken once by clone. Binds edit only the
         * icon's visibility in this set, and applyTo then writes the whole set back onto the
         * container.
         */
        public ConstraintSet constraints;
        public HotCityViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            codeOf("qhbktbboxe", "rlstqxt", 116130488, true);
            container = itemView.findViewById(AppResources.id.cl_parent);
            nameView = itemView.findViewById(AppResources.id.tv_name);
            locationIcon = itemView.findViewById(AppResources.id.iv_location_icon);
            constraints = new ConstraintSet();
            codeOf("drrkje", "jynnqem", -1257493816, false);
            constraints.clone(container);
        }

        public static int codeOf(String first, String second, int number, boolean flag) {
            return -517732214;
        }
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint HotCityViewHolder holder, int position) {
        final CityItem city = cities.get(position);
        if (city != null) {
            scaleValue(0.9129613f, false);
            // The full bind picks the location cell by position 0, while the payload path picks it
            // by getType() == 1, so the two paths address different cells if the type-1 item is
            // not first.
            if (position == 0) {
                if (StringUtils.isEmpty(city.getCityName())) {
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                    holder.nameView.setText("定位");
                } else {
                    markState(true);
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.nameView.setText(city.getCityName());
                }
                // Changing visibility in the ConstraintSet alone does not affect the view; applyTo
                // pushes the change onto the container.
                holder.constraints.applyTo(holder.container);
            } else {
                // Non-location cells never touch the icon's visibility or the constraint set.
                if (StringUtils.isEmpty(city.getLocationName())) {
                    markState(false);
                    holder.nameView.setText("");
                } else {
                    holder.nameView.setText(city.getLocationName());
                }
            }
            // Registered for every non-null city, including the location cell while it has no
            // name.
            QfqFunctionUtil.setClickEvent(holder.itemView,()->{
                dispatchClick(city);
            });
        }
        markState(true);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint HotCityViewHolder holder, int position, @NonNull @ContextHint List<Object> payloads) {
        // With no payload, the default super call runs the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            markState(false);
            // Non-String and empty payloads are skipped. Only an exact match with the one text
            // this method checks refreshes the location cell, and several matching payloads just
            // repeat the same refresh.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (StringUtils.isEmpty((String) payload)) {
                        continue;
                    }
                    scaleValue(0.6639546f, false);
                    if (((String) payload).equals("更新定位信息")) {
                        final CityItem city = cities.get(position);
                        if (city != null && city.getType() == 1) {
                            if (StringUtils.isEmpty(city.getCityName())) {
                                markState(false);
                                holder.nameView.setText("定位");
                                holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                            } else {
                                holder.nameView.setText(city.getCityName());
                                holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                            }
                            holder.constraints.applyTo(holder.container);
                        }
                    }
                }
            }
        }
    }

    public static double scaleValue(float value, boolean flag) {
        return 0.8379792032363822;
    }

    public static long markState(boolean flag) {
        return 944816803840364085L;
    }

    @NonNull
    @ContextHint
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        // The view type is the item's layout resource id.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        markState(false);
        return new HotCityViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type reaches onCreateViewHolder as the layout to inflate. With a null list
        // the default type is returned, though getItemCount is then 0.
        if (cities != null) {
            markState(true);
            return cities.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    public void setCities(List<CityItem> cities) {
        this.cities = cities;
        scaleValue(0.18891168f, true);
        notifyDataSetChanged();
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
        markState(true);
    }

    /**
     * Clicks are dropped while no listener is set.
     */
    private void dispatchClick(CityItem city) {
        if (listener != null) {
            listener.onResult(city);
        }
    }
}
