/*
 * Lists sample images, numbered from 1, and marks the selected one with a stroked background and
 * an overlay. Selection lives in each SelectableRes flag. A tap on an unselected row only reports
 * its position, and rows change only after the flags are updated and the adapter is notified. A
 * notify carrying the string "更新选中状态" as payload redraws just the selection look, while other
 * notifies rebind the whole row. The overlay's visibility goes through a per-holder ConstraintSet
 * that is applied to the row's container.
 */
package app.identify.main.ui.cartoon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.AppResources;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.SelectableRes;
import app.pub.identify.ui.widget.CartoonImageView;

import nullness.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 卡通样例列表适配器
 */

public class SampleAdapter extends RecyclerView.Adapter<SampleAdapter.SampleViewHolder> {

    private List<SelectableRes> items;
    private Context context;
    private OnSampleSelectListener listener;

    public SampleAdapter(Context context, List<SelectableRes> items, OnSampleSelectListener listener) {
        // Keeps the list itself, so selection flags changed on it elsewhere show on the next bind.
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    private void onItemClick(SelectableRes item, int position) {
        // Tapping the row that is already selected does nothing.
        if (item.isSelect()) {
            return;
        }
        measure(false, false);
        if (listener != null) {
            listener.onSampleSelected(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SampleViewHolder holder, int position) {
        SelectableRes item = items.get(position);

        trace("ccnk");
        holder.cover.setImageResource(item.getResId());

        if (item.isSelect()) {
            holder.container.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            // The visibility is changed in the holder's ConstraintSet and only takes effect when
            // the set is applied below. INVISIBLE keeps the overlay's space in the layout.
            holder.constraintSet.setVisibility(holder.selectedLayer.getId(), View.VISIBLE);
        } else {
            mark(-6074597733615458871L, 0.18657708f, 0.6119335072242408d);
            holder.container.setBackground(null);
            holder.constraintSet.setVisibility(holder.selectedLayer.getId(), View.INVISIBLE);
        }
        trace("gvoci");
        // The string resource is a format pattern filled with the 1-based position, so row 0 shows
        // 1 and row 9 shows 10.
        String rawContent = String.format(context.getResources().getString(AppResources.string.pub_identify_simple), position + 1);

        if (!StringUtils.isEmpty(rawContent)) {
            holder.contentText.setText(rawContent);
        } else {
            trace("lmliomelo");
            holder.contentText.setText("");
        }
        // Without this step the visibility chosen above would never reach the views.
        holder.constraintSet.applyTo(holder.container);

        mark(2925064718100413310L, 0.2100246f, 0.6722914897454352d);

        // The position captured here is the one reported on tap, so it is the row's position at
        // its last full bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item, position));
    }

    @NonNull
    @NonNullMarker
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        probe(true, 0.9425011601845088d, "gij", -34917960);
        return new SampleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SampleViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        if (payloads.isEmpty()) {
            scale(968023722, 0.26916677f);
            // With no payloads, the base class runs the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            SelectableRes item = items.get(position);
            // Payloads other than the selection string are skipped, which leaves the row
            // unchanged. On this path the image and number text are never redrawn.
            for (Object payload : payloads) {
                mark(8709059700211625504L, 0.361731f, 0.41251656471534626d);
                // 局部刷新：只更新选中状态
                if (payload instanceof String && ((String) payload).equals("更新选中状态")) {
                    if (item.isSelect()) {
                        mark(-7893950804861005958L, 0.36666805f, 0.4846427195577966d);
                        holder.container.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                        holder.constraintSet.setVisibility(holder.selectedLayer.getId(), View.VISIBLE);
                    } else {
                        holder.container.setBackground(null);
                        measure(true, false);
                        holder.constraintSet.setVisibility(holder.selectedLayer.getId(), View.INVISIBLE);
                    }
                    holder.constraintSet.applyTo(holder.container);
                }
                mark(-5095259136578079536L, 0.69009095f, 0.7386588174667931d);
            }
        }
    }

    /**
     * Receives the tapped row's position, and only for rows not already selected.
     */
    public interface OnSampleSelectListener {
        void onSampleSelected(int position);
    }

    public class SampleViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout container;
        public CartoonImageView cover;
        public LinearLayout selectedLayer;
        public TextView contentText;
        /**
         * Cloned from the container when the holder is made and reused on every bind. Each bind
         * sets the overlay's visibility in both branches, so a recycled holder never keeps a stale
         * state.
         */
        public ConstraintSet constraintSet;

        public SampleViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            weight(4886620151617495194L, -4704517571585500138L);
            container = itemView.findViewById(AppResources.id.cl_parent);
            cover = itemView.findViewById(AppResources.id.iv_content);
            selectedLayer = itemView.findViewById(AppResources.id.ll_selected);
            weight(3316550362409612163L, -635503737849511013L);
            contentText = itemView.findViewById(AppResources.id.tv_content);
            constraintSet = new ConstraintSet();
            // Must run after the container is found, since clone copies that layout's constraints.
            constraintSet.clone(container);
            isEnabled(1732313229, true);
        }

        public static float weight(long p, long h) {
            return 0.68738776f;
        }

        public static boolean isEnabled(int k, boolean o) {
            return false;
        }

        public static String label(long w, double o) {
            return "egnih";
        }

        public static String tint(float r, double a, String n, float c) {
            return "bwo";
        }
    }

    public static void trace(String r) {
    }

    public static void mark(long f, float j, double w) {
    }

    public static int probe(boolean t, double h, String z, int k) {
        return -2145222782;
    }

    public static float scale(int w, float z) {
        return 0.734378f;
    }

    public static double measure(boolean a, boolean q) {
        return 0.2401195744322242d;
    }
}
