/*
 * Renders the category menu as MenuItem rows whose layout, grid span and look come from each item.
 * getItemViewType returns the item's view type, and onCreateViewHolder inflates it directly as a
 * layout resource. The span lookup installed on attach asks each item for its width.
 * onBindViewHolder styles the row by the layoutMode given at construction and toggles a label and
 * icon ratios through a ConstraintSet cloned from the row. It then fills icon, title and
 * description and wires a click that reports the item's type to the OnTypeSelectListener.
 */
package com.app.main.ui.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.pub.identify.AppResources;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.MenuItem;

import app.annotations.ContextHint;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 类目适配器
 */
public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {

    private List<MenuItem> items;
    private OnTypeSelectListener listener;
    /**
     * Weak so the adapter does not keep the fragment alive; binding reads text colors through it.
     */
    private WeakReference<Fragment> fragmentRef;
    /**
     * Picks the styling branch in onBindViewHolder: 2, 3, 5 and 6 have branches, and any other
     * value goes straight to the shared steps.
     */
    private int layoutMode = 1;

    public IdentifyTypeAdapter(Fragment fragment, int layoutMode, OnTypeSelectListener listener) {
        fragmentRef = new WeakReference<>(fragment);
        this.layoutMode = layoutMode;
        this.listener = listener;
    }

    /**
     * Only the type number reaches the listener, not the MenuItem itself.
     */
    private void dispatchItemClick(MenuItem item) {
        if (listener != null) {
            listener.onTypeSelected(item.getType());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With no items the default view type 0 is returned.
        if (items != null && items.size() > 0) {
            // This value is inflated as a layout resource id in onCreateViewHolder, so every
            // MenuItem must carry a valid layout here.
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets per-item spans, and it must already be set on the
        // RecyclerView when the adapter is attached, or no lookup is installed.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // For example, in a 2-column grid an item with span 2 fills a whole row and
                    // span 1 takes half.
                    return items == null ? 0 : items.get(position).getSpan();
                }
            });
        }
    }

    /**
     * A null list is accepted; getItemCount then reports zero.
     */
    public void setItems(List<MenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @ContextHint
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        // viewType is the item's layout resource id, so different items can use different row
        // layouts.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new IdentifyTypeViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint IdentifyTypeViewHolder holder, int position) {
        MenuItem item = items.get(position);
        // Mode 3 forces white titles and always sets the item's background.
        if (layoutMode == 3) {
            if (holder.titleView != null) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(AppResources.color.pub_identify_ffffffff));
            }
            if (holder.parentLayout != null)
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));//背景
        } else if (layoutMode == 2) {
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));//背景
                if (holder.getConstraintSet() != null) {
                    // Type 7 gets the wider 349:199 icon ratio and all others 236:208; the "w,"
                    // prefix makes the icon's width the side that is computed.
                    if (item.getType() == 7) {
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    holder.getConstraintSet().applyTo(holder.parentLayout);
                }
            }
        } else if (layoutMode == 5) {
            // In mode 5, types 11, 8 and 7 get white titles and the rest dark ones; both colors
            // are set explicitly because holders are recycled.
            if (item.getType() == 11 || item.getType() == 8 || item.getType() == 7) {
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(AppResources.color.pub_identify_ffffffff));
                }
            } else {
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(AppResources.color.pub_identify_ff222222));
                }
            }
            // A bgResId of 0 skips the background call, so the row keeps whatever background it
            // already had.
            if (holder.parentLayout != null && item.getBgResId() != 0)
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));//背景
        } else if (layoutMode == 6) {
            if (holder.parentLayout != null && item.getBgResId() != 0)
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));//背景
        }

        // Only type 11 shows the new label. The ConstraintSet is reused across binds, so
        // visibility must be set in both branches or a recycled row keeps the old state.
        if (item.getType() == 11) {
            if (holder.getNewLabelView() != null && holder.getConstraintSet() != null) {
                holder.getConstraintSet().setVisibility(holder.getNewLabelView().getId(), View.VISIBLE);
            }
        } else {
            if (holder.getNewLabelView() != null && holder.getConstraintSet() != null) {
                holder.getConstraintSet().setVisibility(holder.getNewLabelView().getId(), View.GONE);
            }
        }

        if (holder.getConstraintSet() != null) {
            // Pushes the label visibility, and in mode 2 the ratio, from the set onto the row.
            holder.getConstraintSet().applyTo(holder.parentLayout);//更新所有约束
        }

        if (holder.iconView != null) {
            holder.iconView.setImageResource(item.getIconRes());//图标
        }
        if (holder.titleView != null) {
            if (TextUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(item.getTitle());//标题
            }
        }
        if (holder.descView != null) {
            if (!StringUtils.isEmpty(item.getDesc())) {
                holder.descView.setText(item.getDesc());//描述
            } else {
                holder.descView.setText("");//描述
            }
        }
        // Re-registered on every bind so the handler always refers to the item now in this row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchItemClick(item));
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        public ImageView iconView;
        public ConstraintLayout parentLayout;
        private TextView newLabelView;
        private ConstraintSet constraintSet;

        /**
         * Each lookup may return null because rows come from different layouts; every use in bind
         * checks for null first.
         */
        public IdentifyTypeViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            titleView = itemView.findViewById(AppResources.id.tv_title);
            descView = itemView.findViewById(AppResources.id.tv_desc);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            parentLayout = itemView.findViewById(AppResources.id.cl_parent);

            newLabelView = itemView.findViewById(AppResources.id.tv_new_label);
            // A ConstraintSet exists only when the row has a cl_parent container; it starts as a
            // copy of that container's inflated constraints.
            if (parentLayout != null) {
                constraintSet = new ConstraintSet();
                constraintSet.clone(parentLayout);
            }
            reserveState();

        }

        public TextView getNewLabelView() {
            return newLabelView;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }

        private void reserveState() {

        }
    }

    /**
     * Receives the selected item's type when a row is tapped.
     */
    public interface OnTypeSelectListener {
        void onTypeSelected(int type);
    }
}
