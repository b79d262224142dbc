/*
 * Lists language options and colors the selected one differently from the rest. A click on an
 * option that is not already selected is handed to the registered OnLanguageSelectListener. The
 * adapter never changes selection itself, so the caller must update isSelect and pass the list
 * back. The Context is held weakly and read at bind time for colors.
 */
package com.app.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.annotations.ContextHint;
import com.app.main.AppResources;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.LanguageOption;

public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {

    private WeakReference<Context> contextRef;
    private OnLanguageSelectListener listener;
    private List<LanguageOption> items;

    public LanguageTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // A null list, meaning setItems has never succeeded, shows zero rows.
        return items == null ? 0 : items.size();
    }

    public void setOnLanguageSelectListener(OnLanguageSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @ContextHint
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_language_type, parent, false);
        return new LanguageTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint LanguageTypeViewHolder holder, int position) {
        LanguageOption item = items.get(position);
        holder.nameView.setText(item.getCNName());

        // Both branches set a color because rows are recycled, so a row that was once selected
        // would otherwise keep the highlight.
        if(item.isSelect()) {
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(AppResources.color.pub_identify_ff258eff));
        } else {
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(AppResources.color.pub_identify_ff000000));
        }

        // The lambda captures this bind's item, so a recycled row reports the option it currently
        // shows.
        holder.itemView.setOnClickListener(view -> onItemClicked(item, view));
    }

    /**
     * A null or empty list is ignored and the previous items stay. For example, calling
     * setItems(emptyList) after a list of three still shows three rows, with no refresh.
     */
    public void setItems(List<LanguageOption> items) {
        if(items != null && items.size() > 0) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public LanguageTypeViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            nameView = itemView.findViewById(AppResources.id.tv_content);
        }
    }

    /**
     * Clicking the option that is already selected does nothing. With no listener set, every click
     * is dropped.
     */
    private void onItemClicked(LanguageOption item, View view) {
        if(item.isSelect()) {
            return;
        }
        if(listener != null) {
            listener.onLanguageSelected(item);
        }
    }

    public interface OnLanguageSelectListener {
        void onLanguageSelected(LanguageOption option);
    }
}
