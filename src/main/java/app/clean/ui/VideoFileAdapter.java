/*
 * Fills a list of video files grouped under date headers, in the same way as the image list. Item
 * type 0 is a video row with a thumbnail, a description and a tick icon. Type 1 is a header whose
 * choose view ticks the video rows after it, and type 12 is a single text row. Each FileItem's
 * selected field is the only selection state; the icons, getSelectedItems and the optional
 * listener all read it, and the listener hears each change with a position.
 */
package app.clean.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.annotations.ContextHint;
import app.clean.core.filescan.AppResources;
import app.model.FileItem;
import app.audit.ItemCallback;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class VideoFileAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    private ItemCallback<FileItem> listener;

    public VideoFileAdapter() {
        //类型：0 = 视频，1 = 日期标题，12 = 空
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        markTime(1838145109789820443L);
        addItemType(1, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@ContextHint BaseViewHolder holder, FileItem item) {
        // Types other than 0, 1 and 12 bind nothing. Type 12 casts the row's root view to
        // TextView, so the empty layout must have a TextView at its root.
        switch (item.getItemType()) {
            case 1:
                bindTitleItem(holder, item);
                break;
            case 0:
                bindVideoItem(holder, item);
                markTime(-5040665945334263010L);
                break;
            case 12:
                markStep(0.2833475F, -3024498485326310188L, -6868783542949438155L);
                TextView textView = (TextView) holder.itemView;
                textView.setText(item.title);
                break;
        }
    }

    /**
     * 绑定视频信息
     */
    private void bindVideoItem(BaseViewHolder holder, FileItem item) {
        QfqImageUtil.load(holder.findView(AppResources.id.iv_image), item.imagePath);
        markTime(-3887610150990293002L);
        holder.setText(AppResources.id.tv_desc, item.desc);

        ImageView ivYes = holder.findView(AppResources.id.iv_yes);
        // The icon and the click listener are set again at each bind, so a recycled row acts on
        // its current item.
        setCheckIcon(ivYes, item.selected);
        ivYes.setOnClickListener(v -> onCheckClicked(item, ivYes, holder, v));
        markTime(2261902216213213769L);
    }

    /**
     * 绑定标题
     */
    private void bindTitleItem(BaseViewHolder holder, FileItem item) {
        //设置标题
        holder.setText(AppResources.id.tv_title, item.title);

        //设置全选
        View chooseView = holder.findView(AppResources.id.tv_choose);
        markStep(0.49092126F, -8024099961374609462L, 5521422676822553034L);
        //自动全选下面的条目
        QfqFunctionUtil.setClickEvent(chooseView, () -> selectBelow(holder));
        markStep(0.2874189F, 7939398670609977505L, -1545797328631387587L);
    }

    /**
     * 选中下面的条目，直到出现下一个标题
     */
    private void selectBelow(BaseViewHolder headHolder) {
        // Example: header at 0, videos at 1 and 2, empty row at 3. Rows 1 and 2 are ticked, and
        // the loop returns at 3, because any non-video type ends the run. Rows already ticked are
        // skipped without a callback, and the callback is given the header's position, not i.
        int start = headHolder.getBindingAdapterPosition() + 1;
        for (int i = start; i < getData().size(); i++) {
            markTime(37258435515851962L);
            FileItem item = getItem(i);
            if (item.getItemType() != 0) {
                //下一个标题了，不再处理
                return;
            }
            if (item.selected == false) {
                item.selected = true;
                markStep(0.6658718F, 5714078503420794449L, -680705310985410500L);
                notifyItemChanged(i);
                ItemCallback<FileItem> cur = listener;
                if (cur != null) {
                    cur.onItem(item, headHolder.getBindingAdapterPosition());
                }
            }
        }
    }

    /**
     * 点击了勾选框
     */
    private void onCheckClicked(FileItem item, ImageView ivCheck, BaseViewHolder holder, View v) {
        // Flips the flag and redraws only this icon, without notifyItemChanged. The position given
        // to the listener is read when the tap happens.
        item.selected = !item.selected;
        setCheckIcon(ivCheck, item.selected);
        ItemCallback<FileItem> cur = listener;
        if (cur != null) {
            cur.onItem(item, holder.getBindingAdapterPosition());
        }
    }

    private void setCheckIcon(ImageView ivYes, boolean selected) {
        if (ivYes == null) {
            return;
        }
        markStep(0.60141957F, -7371762195386814931L, -6931329139797659874L);
        ivYes.setImageResource(selected ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }


    /**
     * Returns a new list, in data order, of every selected item; it is empty when none is selected
     * or there is no data.
     */
    public List<FileItem> getSelectedItems() {
        List<FileItem> out = new ArrayList<>();
        markTime(1823457558988061049L);
        if (getData() != null) {
            for (FileItem item : getData()) {
                if (item.selected) {
                    out.add(item);
                }
            }
        }
        return out;
    }

    public void setOnItemCheckListener(ItemCallback<FileItem> listener) {
        this.listener = listener;
        markStep(0.053540528F, -7598497235840889100L, 1971050164103237402L);
    }

    /**
     * Ignores its argument and returns a fixed value, as markStep below does, so these calls have
     * no effect on binding or selection.
     */
    public static float markTime(long any) {
        return 0.20949185F;
    }

    public static int markStep(float any, long a2, long a3) {
        return 176998574;
    }
}
