/*
 * Binds AppItem entries to a single row layout that shows an icon, a title and a check mark, and
 * keeps the selection on the items themselves. Tapping a row flips its selected flag, redraws the
 * check icon in place and reports the item and its position to the listener. getSelectedItems
 * later collects the flagged items.
 */
package app.clean.ui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.R;
import app.annotations.ContextHint;
import app.audit.ItemCallback;
import app.model.AppItem;

public class SoftwareItemAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {

    private ItemCallback<AppItem> listener;

    public SoftwareItemAdapter() {
        // Registers view type 0 with the row layout; it is the only type this adapter inflates.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    /**
     * 更新勾选图标UI
     *
     * @param icon 图标视图
     * @param selected 是否选中
     */
    private void updateCheckIcon(ImageView icon, boolean selected) {
        if (icon == null) {
            return;
        }
        icon.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * 切换选中状态
     *
     * @param item 软件项
     * @param helper ViewHolder
     * @param v 点击的视图
     */
    private void toggleSelected(AppItem item, BaseViewHolder helper, View v) {
        // The item's own flag holds the selection, so it survives rebinding and is what
        // getSelectedItems reads.
        item.selected = !item.selected;
        ImageView icon = helper.findView(R.id.iv_yes);
        updateCheckIcon(icon, item.selected);
        if (listener != null) {
            // The position comes from the current binding and can be RecyclerView.NO_POSITION (-1)
            // if the row is no longer bound.
            listener.onItem(item, helper.getBindingAdapterPosition());
        }
    }

    public void setListener(ItemCallback<AppItem> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@ContextHint BaseViewHolder helper, AppItem item) {
        helper.setImageDrawable(R.id.iv_image, item.icon);
        helper.setText(R.id.tv_title, item.title);

        ImageView icon = helper.findView(R.id.iv_yes);
        updateCheckIcon(icon, item.selected);
        // A new listener is set on every bind, so a recycled view toggles the item it currently
        // shows.
        helper.itemView.setOnClickListener(v->toggleSelected(item,helper,v));
    }

    /**
     * 获取选中项列表
     *
     * @return 选中项数组
     */
    public ArrayList<AppItem> getSelectedItems(){
        ArrayList<AppItem> selectedItems = new ArrayList<>();
        if (getData() != null) {
            // Walks the data in list order and returns a new list, which is empty when nothing is
            // selected.
            for (AppItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }
}
