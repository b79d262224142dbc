/*
 * Shows measurement results as rows with an icon, a main text and a secondary text, each taken
 * from one ItemSummary. The list is fixed at construction and used by reference, and getItemCount
 * treats null as empty. Each bind copies the summary's name into the content view, its title into
 * the desc view, and its count into the icon as a drawable resource id.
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

import app.identify.main.R;

import app.model4.ItemSummary;

import app.annotations.ContextHint;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {

    private Context context;
    /**
     * Never replaced after construction, so changes to its contents show only after the owner
     * calls a notify method.
     */
    private List<ItemSummary> results;

    public MeasureResultAdapter(List<ItemSummary> results, Context context) {
        this.results = results;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint MeasureResultViewHolder holder, int position) {
        ItemSummary item = results.get(position);
        // Null or empty fields become empty strings, so reused rows drop the old text.
        if (StringUtils.isEmpty(item.getName())) {
            holder.content.setText("");
        } else {
            holder.content.setText(item.getName());
        }

        if (StringUtils.isEmpty(item.getTitle())) {
            holder.desc.setText("");
        } else {
            holder.desc.setText(item.getTitle());
        }

        // The count is passed straight in as a drawable resource id, so each ItemSummary must hold
        // a valid resource id in that field.
        holder.icon.setImageResource(item.getCount());

    }

    @Override
    @NonNull
    @ContextHint
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
        return new MeasureResultViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }


    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView desc;
        private TextView content;

        public MeasureResultViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            // tv_desc receives the summary's title and tv_content its name.
            desc = itemView.findViewById(R.id.tv_desc);
            content = itemView.findViewById(R.id.tv_content);
        }
    }
}
