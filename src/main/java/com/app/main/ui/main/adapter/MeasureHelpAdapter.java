/*
 * Shows help lines as rich text, colouring a short run of characters in each line and ending it
 * with a check icon. setData supplies the lines and the flag that sets the highlight length for
 * the first row, then rebinds every row. onBindViewHolder appends " img" to each line and lays a
 * colour span and a CenteredImageSpan over fixed character positions in the result. Both spans
 * therefore depend on each line being long enough.
 */
package com.app.main.ui.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;

import app.span.CenteredImageSpan;

import app.annotations.ContextHint;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {


    private Context context;
    private List<String> items;
    /**
     * Set only through setData; when false, row 0 gets a four-character highlight instead of two.
     */
    private boolean highlightFirst;

    public MeasureHelpAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint MeasureHelpViewHolder holder, int position) {
        String item = items.get(position);
        // The four appended characters give the image span the last three characters to cover.
        item += " img";
        if (StringUtils.isEmpty(item)) {
            holder.content.setText("");
        } else {
            // Colour the characters from index 8 on; the trailing "img" is replaced by an icon
            int start = 8;
            // Example: a 10-character line becomes 14 characters; characters 8 to 9 are coloured,
            // or 8 to 11 for row 0 when highlightFirst is false, and characters 11 to 13 show the
            // icon.
            int range = 2;
            if (!highlightFirst && position == 0) {
                range = 4;
            }
            // If the line is too short for start plus range, setSpan throws; the exception is
            // printed and no text is set in that bind.
            try {
                SpannableString spannableString = new SpannableString(item);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626)), start, start + range, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                Drawable d = context.getResources().getDrawable(R.drawable.pub_identify_4_sure_icon);
                // An ImageSpan draws its drawable at the drawable's bounds, so these are set to a
                // 16dp square converted to pixels.
                d.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                spannableString.setSpan(new CenteredImageSpan(d), item.length() -3, item.length(), 1);
                holder.content.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @NonNull
    @ContextHint
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_help, parent, false);
        return new MeasureHelpViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public void setData(List<String> line,boolean highlightFirst) {
        this.highlightFirst = highlightFirst;
        this.items = line;
        notifyDataSetChanged();
    }


    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {
        public TextView content;

        public MeasureHelpViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.tv_content);
        }
    }
}
