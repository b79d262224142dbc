/*
 * Drives a strip of image thumbnails in which one entry at a time can show a cover overlay marking
 * it as current. selectedPosition holds that entry's index, and convert shows the overlay only on
 * that position. hideCover, locateItem and selectItem change rows on screen directly and fall back
 * to notifyItemChanged for rows that are not. A tap moves the overlay to the tapped entry and
 * reports its item to the listener, and locateItem does the same for an item found by id.
 */
package app.media.image;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;
import app.audit.ItemCallback;
import app.model.FileItem;

import com.cleaner.audit.filescan.R;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * 图片列表适配器
 */
public class ImageListAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    /**
     * 隐藏遮罩
     *
     * @param position 当前下标
     */
    private void hideCover(int position) {
        // -1 means no entry carries the overlay, so there is nothing to hide.
        if (position < 0) {
            return;
        }
        // 获取遮罩
        View cover = getViewByPosition(position, R.id.iv_cover);
        if (cover == null) { // 该项当前没有显示，直接刷新
            // A row without a bound view is rebound later, and convert then hides its overlay once
            // selectedPosition points elsewhere.
            notifyItemChanged(position);
        } else {
            // 设置隐藏
            if (cover.getVisibility() == View.VISIBLE) {
                cover.setVisibility(View.GONE);
            }
        }
        // 记录最后一个
        coverPosition = position;
    }

    private int coverPosition = -1;

    @Override
    public void setList(@NullableAnnotation Collection<? extends FileItem> data) {
        // Replacing the data can move every entry, so the current index is reset and no overlay is
        // shown.
        coverPosition = -1;
        selectedPosition = -1;
        super.setList(data);
    }

    public void addItem(FileItem item) {
        hideCover(selectedPosition);
        // The appended item takes the old item count as its index, so it binds with the overlay
        // on.
        selectedPosition = getItemCount();
        addData(item);
    }

    public void removeItem(FileItem item) {
        // Removal shifts later positions, so the current index is dropped rather than adjusted.
        coverPosition = -1;
        selectedPosition = -1;
        remove(item);
    }

    /**
     * 当前选中的下标
     */
    private int selectedPosition = -1;

    /**
     * 点击选择某一项
     *
     * @param holder 持有者
     * @param item   项目信息
     * @param v      点击view
     */
    private void selectItem(BaseViewHolder holder, FileItem item, View v) {
        // Tapping the current entry again does nothing and fires no callback.
        if (selectedPosition == holder.getBindingAdapterPosition()) {
            return;
        }
        // 隐藏之前最后一次选中的
        hideCover(selectedPosition);

        // 显示当前的
        selectedPosition = holder.getBindingAdapterPosition();
        holder.findView(R.id.iv_cover).setVisibility(View.VISIBLE);

        // 回调点击事件
        if (clickListener != null) {
            clickListener.onItem(item, holder.getBindingAdapterPosition());
        }
    }

    @Override
    public void convert(@ContextHint BaseViewHolder holder, FileItem item) {
        // 图片
        ImageView imageView = (ImageView) holder.findView(R.id.iv_image);
        // 加载图片
        QfqImageUtil.load(imageView, item.imagePath);

        // 遮罩层
        View cover = holder.findView(R.id.iv_cover);
        // Rows are recycled, so the overlay state is set on every bind.
        cover.setVisibility(selectedPosition == holder.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);

        // 点击选中
        holder.itemView.setOnClickListener(view -> selectItem(holder, item, view));
    }


    /**
     * 定位并选中某一项
     *
     * @param item 这一项
     */
    public void locateItem(FileItem item) {
        // 找到一个遮罩
        View maskView;

        hideCover(selectedPosition);
        boolean result = false;

        for (int i = 0; i < getData().size(); i++) {
            // Entries are matched by id rather than by reference, and the first match wins.
            if (getData().get(i).id == item.id) {
                selectedPosition = i;

                maskView = getViewByPosition(i, R.id.iv_cover);
                if (maskView == null) {
                    notifyItemChanged(i);
                } else {
                    // 设置显示
                    if (maskView.getVisibility() != View.VISIBLE) {
                        maskView.setVisibility(View.VISIBLE);
                    }
                }
                getRecyclerView().scrollToPosition(selectedPosition);
                result = true;
                break;
            }
        }

        // When the item is not in the strip, no entry stays current.
        if (!result) {
            selectedPosition = -1;
            coverPosition = -1;
        }

    }


    private ItemCallback<FileItem> clickListener;

    public void setClickListener(ItemCallback<FileItem> t) {
        clickListener = t;
    }

    /**
     * 获取所有选中的列表
     *
     * @return 所有选中列表
     */
    public ArrayList<FileItem> getSelectedItems() {
        ArrayList<FileItem> arr = new ArrayList<>();
        // 添加所有选中的item
        for (FileItem fileItem : getData()) {
            if (fileItem.selected) {
                arr.add(fileItem);
            }
        }
        return arr;
    }


    public ImageListAdapter(ArrayList<FileItem> list) {
        super(list);
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }
}
