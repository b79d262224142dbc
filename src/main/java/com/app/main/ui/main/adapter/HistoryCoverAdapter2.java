/*
 * Shows saved image records as thumbnails and opens a detail screen for the tapped one.
 * onBindViewHolder decodes each record's thumbnail file into the cover view. On a tap, openDetail
 * puts the record into the shared MemoryStore under a fixed key and then starts
 * HistoryDetailActivity, so the record travels through that store rather than through the Intent.
 * The context and list come only from the constructor, and the list is used by reference.
 */
package com.app.main.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;
import app.pub.identify.ui.widget.CartoonImageView;
import app.scan.identify.ui.identify.activity.HistoryDetailActivity;

import app.image2.MemoryStore;

import app.annotations.ContextHint;

import app.db.ImageDao;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder> {
    private Context context;
    /**
     * Never replaced after construction; getItemCount treats null as empty.
     */
    private List<ImageDao> items;


    public HistoryCoverAdapter2(Context context, List<ImageDao> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint HistoryCoverItemViewHolder holder, int position) {
        ImageDao item = items.get(position);
        // A null entry is skipped: no image is set and no click handler is attached.
        if (item != null) {
            try {
                // A null or empty path clears the cover without calling decodeFile.
                if (StringUtils.isEmpty(item.getThumbPath())) {
                    holder.cover.setImageDrawable(null);
                } else {
                    // decodeFile returns null for a missing or unreadable file, in which case the
                    // view is cleared.
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getThumbPath());
                    if (bitmap != null) {
                        holder.cover.setImageBitmap(bitmap);
                    } else {
                        holder.cover.setImageDrawable(null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openDetail(item);
            });
        }
    }

    private void openDetail(ImageDao data) {
        // Stored first, so the entry exists before the activity is launched; the same key string
        // is needed to find it again.
        MemoryStore.getInstance().put("HISTORY_DETAIL_DATA", data);
        // Uses the constructor's context, not the row view's.
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    @NonNull
    @ContextHint
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        private CartoonImageView cover;

        public HistoryCoverItemViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);

        }
    }
}
