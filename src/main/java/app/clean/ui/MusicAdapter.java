/*
 * Shows music files as rows with title, description, check icon and cover image, plus a type-12
 * row that shows only a text message. Covers load lazily: a row without a cached bitmap shows a
 * default icon and starts a background read of the file's embedded picture. The result is stored
 * on the item and its position is rebound. The item's tmpImageLoading flag is shared between
 * binding and the background task so that rebinding during a load does not start a second one.
 */
package app.clean.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.annotations.ContextHint;
import app.audit.ItemCallback;
import app.model.FileItem;

import com.cleaner.audit.filescan.R;

public class MusicAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {
    /**
     * 加载缩略图
     *
     * @param position 当前下标
     * @param item     当前项
     */
    private void loadThumbnail(int position, FileItem item) {
        // 标记为正在加载缩略图
        item.tmpImageLoading = true;

        // doInBackground runs on an IO thread, while ThreadUtils delivers the SimpleTask callbacks
        // on the main thread, so the adapter calls in them happen on the UI thread. Each callback
        // clears tmpImageLoading so that a later bind may try again.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public void onCancel() {
                super.onCancel();
                item.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                item.tmpImageLoading = false;
            }

            @Override
            public void onSuccess(Bitmap imageBitmap) {
                // The list can change while the read runs, so the position is checked against the
                // current size and the item there is compared by id before the bitmap is stored. A
                // null bitmap keeps the default icon and skips the refresh.
                if (imageBitmap != null && position < getItemCount()) {
                    FileItem tmpItem = getItem(position);
                    // 判断ID是否一致
                    if (tmpItem.id == item.id) {
                        // 保存缩略图
                        tmpItem.imageBitmap = imageBitmap;
                    }
                    // Rebinding the position lets bindThumbnail pick up the stored bitmap.
                    notifyItemChanged(position);
                }
                // 标记为没有加载图片
                item.tmpImageLoading = false;
            }

            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(item.filePath);
                    // 获取封面
                    byte[] art = mmr.getEmbeddedPicture();
                    // When the file has no embedded picture, art is null and reading its length
                    // throws, which the catch turns into a null result.
                    bitmap = BitmapFactory.decodeByteArray(art, 0, art.length);
                } catch (Exception e) {
                    // 没有封面或读取失败时返回 null
                } finally {
                    try {
                        // The retriever is released on every path, and an error from release is
                        // ignored so that the decoded bitmap is still returned.
                        mmr.release();
                    } catch (Exception ignored) {
                    }
                }
                return bitmap;
            }
        });
    }

    private void setCheckIcon(ImageView imageView, boolean selected) {
        if (imageView == null) {
            return;
        }

        if (selected) {
            imageView.setImageResource(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected);
        } else {
            imageView.setImageResource(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
        }
    }

    /**
     * 切换是否选中
     */
    private void toggleSelected(FileItem item, BaseViewHolder holder, View v) {
        item.selected = !item.selected;
        // The icon is changed in place instead of rebinding the row, and the listener then gets
        // the row's current adapter position.
        setCheckIcon(holder.findView(R.id.iv_yes), item.selected);
        if (clickListener != null) {
            clickListener.onItem(item, holder.getBindingAdapterPosition());
        }

    }


    /**
     * 绑定缩略图
     *
     * @param holder 持有者
     * @param item   某一项
     */
    private void bindThumbnail(BaseViewHolder holder, FileItem item) {
        if (item.imageBitmap != null) {
            holder.setImageBitmap(R.id.iv_image, item.imageBitmap);
        } else {
            // 还没有缩略图时显示默认图标
            holder.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            if (!item.tmpImageLoading) { // 如果没有在加载图片
                loadThumbnail(holder.getBindingAdapterPosition(), item);
            }
        }
        // 标题
        holder.setText(R.id.tv_title, item.title);
        // 描述信息
        holder.setText(R.id.tv_desc, item.desc);

        // 设置选中状态
        setCheckIcon(holder.findView(R.id.iv_yes), item.selected);

        // 点击选中
        holder.itemView.setOnClickListener(view -> toggleSelected(item, holder, view));

    }

    @Override
    public void convert(@ContextHint BaseViewHolder holder, FileItem item) {
        int type = item.getItemType();
        // Types must match those registered in the constructor: 0 is a music row and 12 is a row
        // whose root view is itself a TextView.
        if (type == 0) { // 音乐模式
            bindThumbnail(holder, item);
        } else if (type == 12) { // 空列表提示项
            // 绑定内容
            TextView textView = (TextView) holder.itemView;
            // 显示标题
            textView.setText(item.title);
        }
    }

    public MusicAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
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
        // Returns a new list in adapter order, which is empty when nothing is selected or there is
        // no data.
        ArrayList<FileItem> arr = new ArrayList<>();
        // 添加所有选中的item
        if (getData() != null) {
            for (FileItem media : getData()) {
                if (media.selected) {
                    arr.add(media);
                }
            }
        }
        return arr;
    }

}
