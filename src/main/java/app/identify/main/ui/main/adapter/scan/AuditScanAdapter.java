/*
 * Shows a list of MenuItem rows, each with a title and an icon, and reports a tap on any row
 * through one ActionListener. setItems stores the list and rebinds every row, and getItemCount
 * reports zero until then, so onBindViewHolder only runs once a list is present. Each row sends
 * its tap to dispatchClick, which reads the listener current at tap time, so setListener can swap
 * or clear it after rows are bound.
 */
package app.identify.main.ui.main.adapter.scan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.MenuItem;
import app.identify.main.R;

import app.annotations.ContextHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder>{

    /**
     * May be null, from the constructor or setListener; dispatchClick checks it before each use.
     */
    private ActionListener listener;

    /**
     * Held by reference from setItems and null until then, which getItemCount treats as an empty
     * list.
     */
    private List<MenuItem> items;
    public AuditScanAdapter(AuditScanAdapter.ActionListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull @ContextHint AuditScanAdapter.AuditScanViewHolder holder, int position) {
        MenuItem item = items.get(position);
        // A null or empty title gives an empty string, so a reused row does not keep the previous
        // item's text.
        if (StringUtils.isEmpty(item.getTitle())) {
            holder.type.setText("");
        } else {
            holder.type.setText(item.getTitle());
        }

        // A zero id clears the icon view.
        if (item.getIconRes() != 0) {
            holder.icon.setImageResource(item.getIconRes());
        } else {
            holder.icon.setImageDrawable(null);
        }

        // The callback carries no position or item, so every row triggers the same onAction.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            dispatchClick();
        });
    }



    public void setListener(AuditScanAdapter.ActionListener listener) {
        this.listener = listener;
    }

    private void dispatchClick() {
        // Read into a local so the null check and the call use the same reference.
        ActionListener localListener = listener;
        if (localListener != null) {
            localListener.onAction();
        }
    }

    public void setItems(List<MenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @ContextHint
    public AuditScanAdapter.AuditScanViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        return new AuditScanAdapter.AuditScanViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public interface ActionListener {
        void onAction();
    }


    public class AuditScanViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView type;

        public AuditScanViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            type = itemView.findViewById(R.id.tv_type);
        }


    }
}
