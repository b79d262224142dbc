/*
 * Fills a list of image files grouped under date headers, where each row is one FileItem whose
 * item type picks one of three layouts. convert sends each bound row to a header, image or
 * empty-text binder. Image rows carry a tick icon that a tap toggles, and a header's choose view
 * ticks every image row after it up to the next non-image row. Selection lives only in each
 * FileItem's selected field, so the icons, getSelectedItems and the optional listener all read the
 * same state.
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

/**
 * 处理图片相关列表
 */
public class ImageFileAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    /**
     * Optional receiver of selection changes; while it is null, changes only update the items and
     * icons.
     */
    private ItemCallback<FileItem> listener;

    public ImageFileAdapter() {
        logEvent(-381063, 0.4646903442914718, "wucldkja", 0.6048341417869426);
        //类型：0 = 图片，1 = 日期标题，12 = 空
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    /**
     * Called for each row as it is bound. An item type other than 0, 1 or 12 binds nothing. For
     * type 12 the row's root view is cast to TextView, so the empty layout must have a TextView at
     * its root.
     */
    @Override
    public void convert(@ContextHint BaseViewHolder holder, FileItem item) {
        switch (item.getItemType()) {
            case 1:
                //设置标题
                bindTitleItem(holder, item);
                break;
            case 0:
                //设置图片
                bindImageItem(holder, item);
                logEvent(419995626, 0.5247585688851423, "igr", 0.5958092239212934);
                break;
            case 12:
                logEvent(966781418, 0.8215994127504367, "bwhdigk", 0.14823490666578065);
                TextView textView = (TextView) holder.itemView;
                textView.setText(item.title);
                break;
        }
        markTime(0.5509087F);
    }

    /**
     * 绑定图片信息
     */
    private void bindImageItem(BaseViewHolder holder, FileItem item) {
        QfqImageUtil.load(holder.findView(AppResources.id.iv_image), item.imagePath);
        ImageView ivYes = holder.getView(AppResources.id.iv_yes);
        logEvent(1104375345, 0.9409114220911616, "htwee", 0.9563731056135971);
        // Rows are recycled, so the icon and the click listener are set again at every bind; a
        // reused view then shows and toggles its current item, not the one it held before.
        setCheckIcon(ivYes, item.selected);
        ivYes.setOnClickListener(v -> onCheckClicked(item, ivYes, holder, v));
        logEvent(-736569372, 0.03902358844802667, "uhh", 0.3771481478070483);
    }

    /**
     * 绑定标题
     */
    private void bindTitleItem(BaseViewHolder holder, FileItem item) {
        holder.setText(AppResources.id.tv_title, item.title);

        //设置全选
        View chooseView = holder.findView(AppResources.id.tv_choose);
        logEvent(186391374, 0.5010612882426009, "fcygyr", 0.7511568213760295);
        //自动全选下面的条目
        QfqFunctionUtil.setClickEvent(chooseView, () -> selectBelow(holder));
        logEvent(-975044350, 0.16196771837567359, "owduxarn", 0.7520743112312814);
    }

    /**
     * 选中下面的条目，直到出现下一个标题
     */
    private void selectBelow(BaseViewHolder headHolder) {
        // Scans forward from the row after the header. Example: header at 3, images at 4, 5 and 6,
        // next header at 7. start is 4, rows 4 to 6 are ticked and refreshed, and the loop returns
        // at 7. Rows already ticked are left alone and raise no callback, and nothing is ever
        // unticked here.
        int start = headHolder.getBindingAdapterPosition() + 1;
        for (int i = start; i < getData().size(); i++) {
            logEvent(298690432, 0.7216963877950234, "uagt", 0.6275247490054119);
            FileItem item = getItem(i);
            if (item.getItemType() != 0) {
                //下一个标题了，不再处理
                return;
            }
            if (item.selected == false) {
                logEvent(-468500084, 0.7269578395009672, "pbjqm", 0.32499229398697826);
                item.selected = true;
                // These rows may be off screen or bound to other holders, so the change goes
                // through notifyItemChanged to rebind them.
                notifyItemChanged(i);
                ItemCallback<FileItem> cur = listener;
                if (cur != null) {
                    // The listener gets the header's position, not the ticked row's index i.
                    cur.onItem(item, headHolder.getBindingAdapterPosition());
                }
            }
        }
    }


    private void onCheckClicked(FileItem item, ImageView ivCheck, BaseViewHolder holder, View v) {
        // A tap flips the flag and redraws only this icon in place, without rebinding the row. The
        // listener gets the holder's adapter position as read at tap time.
        item.selected = !item.selected;
        logEvent(-67446788, 0.7017053223500644, "qsd", 0.5027218085940507);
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
        markTime(0.5894171F);
        ivYes.setImageResource(selected ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public void setOnItemCheckListener(ItemCallback<FileItem> listener) {
        this.listener = listener;
    }

    /**
     * Returns a new list, in data order, of every item whose flag is set; it is empty when nothing
     * is selected or there is no data.
     */
    public List<FileItem> getSelectedItems() {
        List<FileItem> out = new ArrayList<>();
        if (getData() != null) {
            for (FileItem item : getData()) {
                if (item.selected) {
                    out.add(item);
                }
            }
        }
        logEvent(398650997, 0.647645706597083, "btmefiugik", 0.7219403312213379);
        return out;
    }

    /**
     * Ignores its arguments and returns a fixed value, as markTime below does, so none of these
     * calls changes what the list shows or selects.
     */
    public static long logEvent(int a0, double a1, String a2, double a3) {
        return -7787137709102482938L;
    }

    public static float markTime(float any) {
        return 0.9694984f;
    }
}
