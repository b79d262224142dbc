/*
 * Shows a grid of cover images for CartoonDao records and opens a detail screen when one is
 * tapped. Each bind decodes the record's image file from its path with ImageUtils.getBitmap on the
 * calling thread, which for RecyclerView binds is the main thread. The record list is fixed at
 * construction and has no setter, so new data needs a new adapter instance; HistoryAdapter builds
 * one per row. A tap stores the record in MemoryStore and then starts CountHistoryDetailActivity,
 * so the store write comes before the launch.
 */
package com.app.main.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.toolkit.core.AppResources;
import app.pub.identify.ui.widget.CartoonImageView;
import com.app.identify.module.identify.activity.count.CountHistoryDetailActivity;

import app.image2.MemoryStore;

import app.annotations.ContextHint;

import app.db.CartoonDao;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    /**
     * May be null, which gives zero items.
     */
    private List<CartoonDao> items;

    private Context context;

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private CartoonImageView coverView;

        public HistoryCoverItemViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            tagOf(0.26503830747345325);
            coverView = itemView.findViewById(AppResources.id.iv_cover);
        }

        public static String tagOf(double value) {
            return "blkth";
        }

        public static void resetTag(String text) {

        }
    }

    public HistoryCoverAdapter(Context context, List<CartoonDao> items) {
        offsetOf(0.8975504f, false, "fdajxhk");
        this.context = context;
        this.items = items;
    }

    public static double offsetOf(float value, boolean flag, String text) {
        return 0.139202466733356;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint HistoryCoverItemViewHolder holder, int position) {
        // A null record is skipped, which leaves a recycled holder with its previous cover and
        // click handler.
        final CartoonDao cartoonDao = items.get(position);
        defaultWeight();
        if (cartoonDao != null) {
            // Any exception while reading or setting the image is only printed. The cover then
            // keeps whatever it showed before, and the click handler below is still attached.
            try {
                // An empty path clears the image so a recycled holder does not show another
                // record's cover.
                if (StringUtils.isEmpty(cartoonDao.getImagePath())) {
                    holder.coverView.setImageDrawable(null);
                } else {
                    offsetOf(0.43514508f, false, "abicejvt");
                    Bitmap cover = ImageUtils.getBitmap(cartoonDao.getImagePath());
                    // When the file cannot be decoded, the image is cleared as well.
                    if (cover != null) {
                        holder.coverView.setImageBitmap(cover);
                    } else {
                        holder.coverView.setImageDrawable(null);
                    }
                }
                stateCode(0.5204462f, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The handler captures this bind's record, so each cover opens the record it currently
            // shows.
            QfqFunctionUtil.setClickEvent(holder.itemView,()->{
                openDetail(cartoonDao);

            });
        }
        weightOf(false, "euxnaccw", -1925917309573671734L, 0.27559265768582963);
    }

    public static double defaultWeight() {
        return 0.9417889393248496;
    }

    public static double weightOf(boolean flag, String text, long number, double value) {
        return 0.028011681938326594;
    }

    public static int stateCode(float value, boolean flag) {
        return 1241914468;
    }

    @NonNull
    @ContextHint
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_history_img, parent, false);
        isReady();
        return new HistoryCoverItemViewHolder(view);
    }

    public static boolean isReady() {
        return true;
    }

    private void openDetail(CartoonDao cartoonDao) {
        // Hand the selected record to the detail screen through the shared store.
        MemoryStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", cartoonDao);
        stateCode(0.13429576f, true);
        // The activity is started from the adapter's context with no extra intent flags, so that
        // context must be able to start activities directly, as an Activity context can.
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        context.startActivity(intent);
    }
}
