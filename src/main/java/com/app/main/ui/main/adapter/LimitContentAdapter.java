/*
 * Shows a grid or list of menu entries, each with an icon and a title, and forwards a tapped entry
 * to the OnContentClickListener passed in at construction. The caller supplies rows through
 * setItems, which replaces the list wholesale and redraws everything. Bind clears text and icon
 * when values are missing, so recycled rows never show an older entry's content.
 */
package com.app.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.annotations.ContextHint;
import com.app.main.AppResources;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.MenuItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {

    /**
     * Stays null until setItems, and a null list counts as zero rows.
     */
    private List<MenuItem> items;
    private Context context;
    private OnContentClickListener listener;

    public LimitContentAdapter(Context context, OnContentClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint LimitContentViewHolder holder, int position) {
        MenuItem item = items.get(position);

        // A null or empty title is written as "" rather than skipped, so a recycled row does not
        // keep the previous title.
        if(!StringUtils.isEmpty(item.getTitle())) {
            holder.titleView.setText(item.getTitle());
        } else {
            holder.titleView.setText("");
        }

        // An icon resource of 0 means no icon, and in that case the ImageView is cleared.
        if(item.getIconRes() != 0) {
            holder.iconView.setImageResource(item.getIconRes());
        } else {
            holder.iconView.setImageDrawable(null);
        }

        // The click handler is installed through QfqFunctionUtil on the whole row, and captures
        // this bind's item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    /**
     * Unlike the language adapter, any list is accepted here, including null or empty, and a full
     * refresh always follows.
     */
    public void setItems(List<MenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @ContextHint
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        return new LimitContentViewHolder(view);
    }

    public class LimitContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;

        public LimitContentViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            titleView = itemView.findViewById(AppResources.id.tv_title);
        }
    }

    /**
     * With a null listener, taps are ignored.
     */
    private void onItemClicked(MenuItem item) {
        if(listener != null) {
            listener.onContentClicked(item);
        }
    }

    public interface OnContentClickListener {
        void onContentClicked(MenuItem item);
    }
}
