/*
 * Lists CountTypeItem entries in a RecyclerView; each row has a cover image, a name and a status
 * button styled by whether the item is in use. setItems replaces the list and redraws every row.
 * Tapping the status button of an item that is not in use passes that item to the EventCallback;
 * taps on an in-use item are ignored. The Context used for strings, colors and drawables is held
 * through a WeakReference.
 */
package app.identify.main.feature.main.select.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.pub.identify.model.count.CountTypeItem;
import app.identify.main.R;

import app.util4.EventCallback;

import app.annotations.ContextHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.CountTypeViewHolder> {
    private List<CountTypeItem> items;
    /**
     * onBindViewHolder calls get() without a null check, so the Context must still be alive
     * whenever rows are bound.
     */
    private WeakReference<Context> contextRef;
    private EventCallback listener;

    public CountTypeAdapter(Context context, EventCallback listener) {
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    private void dispatchItemClick(CountTypeItem item) {
        // In-use items return early, so only an item that is not in use reaches the callback.
        if (item.isInUse()) return;
        if (listener != null) listener.onEvent(item);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setItems call, counts as empty.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CountTypeItem> items) {
        // The caller's list is kept by reference, and notifyDataSetChanged rebinds every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint CountTypeViewHolder holder, int position) {
        CountTypeItem item = items.get(position);
        // A resource id of 0 means no image. The drawable is cleared so that a recycled holder
        // does not keep the previous row's cover.
        if (item.getResId() != 0) {
            holder.cover.setImageResource(item.getResId());
        } else {
            holder.cover.setImageDrawable(null);
        }
        // An empty name is set explicitly for the same reason: holders are reused across rows.
        if (!StringUtils.isEmpty(item.getName())) {
            holder.countTypeName.setText(item.getName());
        } else {
            holder.countTypeName.setText("");
        }

        // Each branch sets the text, the text color and the background, so a recycled holder
        // always gets all three for its new item.
        if (item.isInUse()) {
            holder.useStatus.setText(contextRef.get().getString(R.string.pub_identify_in_use));
            holder.useStatus.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            holder.useStatus.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            holder.useStatus.setText(contextRef.get().getString(R.string.pub_identify_use));
            holder.useStatus.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            holder.useStatus.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }

        // The click handler is set again on every bind and captures this row's item, so a recycled
        // holder never reports an item it showed earlier.
        QfqFunctionUtil.setClickEvent(holder.useStatus, () -> dispatchItemClick(item));
    }

    @NonNull
    @ContextHint
    @Override
    public CountTypeViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row gets its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        return new CountTypeViewHolder(view);
    }

    /**
     * Caches the three child views once per holder, so binding does not search the row again.
     */
    public class CountTypeViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;
        private TextView countTypeName;
        private TextView useStatus;

        public CountTypeViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            countTypeName = itemView.findViewById(R.id.tv_count_type_name);
            useStatus = itemView.findViewById(R.id.tv_use_status);
        }
    }
}
