/*
 * Shows certificate fields in a RecyclerView, one row per CertificateItem, with a description
 * label and a content value. The list arrives through setItems, which ignores null so the list
 * already shown stays in place. Until a list arrives the count is zero and no rows are bound. Each
 * row is inflated from one fixed layout, and its two text views are looked up once in the holder
 * and refilled on every bind.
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

import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.CertificateItem;
import com.pub.identify.AppResources;

import app.annotations.ContextHint;

/**
 * 证书结果适配器
 */
public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {

    /**
     * Held by reference, not copied; stays null until the first non-null setItems call.
     */
    private List<CertificateItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @ContextHint
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        return new CertificateResultViewHolder(convertView);
    }

    /**
     * A null argument is skipped with no refresh, so the rows already shown stay on screen.
     */
    public void setItems(List<CertificateItem> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint CertificateResultViewHolder holder, int position) {
        // A null entry leaves the recycled row showing the texts it held before.
        CertificateItem item = items.get(position);
        if (item != null) {
            if (!StringUtils.isEmpty(item.getDesc())) {
                holder.getDescView().setText(item.getDesc());
            } else {
                // An empty description clears the text so a recycled row does not keep another
                // item's label.
                holder.getDescView().setText("");
            }
            if (!StringUtils.isEmpty(item.getContent())) {
                holder.getContentView().setText(item.getContent());
            } else {
                // Missing content shows the fixed text 未知 instead of a blank.
                holder.getContentView().setText("未知");
            }
        }
    }

    /**
     * Caches the two view lookups so each bind only sets text.
     */
    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {
        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            descView = itemView.findViewById(AppResources.id.tv_desc);
            contentView = itemView.findViewById(AppResources.id.tv_content);
        }

        public TextView getDescView() {
            return descView;
        }

        public TextView getContentView() {
            return contentView;
        }
    }
}
