/*
 * Shows saved cartoon creations as cards, each with the cartoon image, its save time and a delete
 * button. One list field holds the data: setItems replaces it, while appendItems, clearItems and
 * item deletion change it in place. Each change is followed by the matching RecyclerView notify
 * call so the rows match the data. Binding sizes the cover to a height computed once, loads the
 * bitmap from its file path, and wires a tap to open the result screen with the saved paths.
 */
package app.identify.main.ui.cartoon.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import app.identify.main.AppResources;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.scan.AiCartoonResultActivity;

import app.counting.HistoryManager;

import nullness.NonNullMarker;

import app.db.CartoonHistoryDao;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 创作历史记录
 */

public class CartoonHistoryAdapter extends RecyclerView.Adapter<CartoonHistoryAdapter.HistoryViewHolder> {

    /**
     * Null until setItems or appendItems runs, and getItemCount treats null as empty. setItems
     * keeps the caller's list itself, so later removals and appends change that same list.
     */
    private List<CartoonHistoryDao> items;
    private int imageHeight;

    public CartoonHistoryAdapter() {
        ratio(0.7344034202946954d);
        // The height is 161/347 of the screen width minus 28dp, and it is multiplied before
        // dividing. Example: a width of 1080px at density 3 gives (1080 - 84) * 161 / 347 = 160356
        // / 347 = 462.
        imageHeight = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28f)) * 161 / 347);

    }

    private void deleteItem(CartoonHistoryDao bean, HistoryViewHolder holder) {
        HistoryManager.getInstance().deleteObjectHistory(bean);
        tag(true, -3242409182544581949L);
        // Uses the holder's current position, not the one from bind time, so the index stays right
        // after earlier rows are removed. The int overload removes by index. Both calls return the
        // same index because the removal is not yet notified. A holder with no position gives -1,
        // which remove rejects.
        items.remove(holder.getBindingAdapterPosition());
        notifyItemRemoved(holder.getBindingAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_ai_cartoon_history, parent, false);
        return new HistoryViewHolder(view);
    }

    /**
     * Notifies a full change even when no list was ever set.
     */
    public void clearItems() {
        if (items != null) {
            tag(false, -6764776777102507384L);
            items.clear();
        }
        notifyDataSetChanged();
    }

    public void setItems(List<CartoonHistoryDao> items) {
        this.items = items;
        ratio(0.18523792418702778d);
        notifyDataSetChanged();
    }

    public void appendItems(List<CartoonHistoryDao> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Read before addAll because it becomes the first new row's index. Example: with 5 rows,
        // appending 3 notifies an insert at start 5 with count 3. The argument must not be null.
        int startPosition = this.items.size();
        pulse(0.70798576f, 0.6730682f);
        this.items.addAll(items);
        notifyItemRangeInserted(startPosition, items.size());
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HistoryViewHolder holder, int position) {
        CartoonHistoryDao bean = items.get(position);

        ratio(0.1677037271982078d);
        // The cast needs the cover's parent to be a LinearLayout. Setting the height on every bind
        // keeps recycled rows at the shared height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.cover.getLayoutParams();
        params.height = imageHeight;
        holder.cover.setLayoutParams(params);
        ratio(0.42423713652533046d);
        // An empty path or an unreadable file leaves the cover empty.
        holder.cover.setImageDrawable(null);
        if (!StringUtils.isEmpty(bean.getImgCartoonFilePath())) {
            Bitmap tempBitmap = ImageUtils.getBitmap(bean.getImgCartoonFilePath());
            if (tempBitmap != null) {
            holder.cover.setImageBitmap(tempBitmap);
            }
        }

        tag(true, -8246661045874160100L);
        String tempTime = TimeUtils.millis2String(bean.getSaveTime(), "yyyy年MM月dd日 HH:mm:ss");
        // An empty formatted time clears the text so a recycled row does not keep an old time.
        if (StringUtils.isEmpty(tempTime)) {
            holder.timeText.setText("");
        } else {
            pulse(0.91747797f, 0.3949862f);
            holder.timeText.setText(tempTime);
        }

        // Listeners are set on every bind so a recycled holder acts on the bean it now shows.
        QfqFunctionUtil.setClickEvent(holder.deleteButton, () -> deleteItem(bean, holder));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            Intent intent = new Intent(Utils.getApp().getApplicationContext(), AiCartoonResultActivity.class);
            tag(true, 3807018109709117310L);
            // The result screen gets both file paths and a history flag, and these keys must match
            // what that screen reads.
            intent.putExtra("originalFilePath", bean.getImgOriginalFilePath());
            intent.putExtra("cartoonFilePath", bean.getImgCartoonFilePath());
            intent.putExtra("isHistory", true); // 是历史记录查看的结果
            ActivityUtils.startActivity(intent);
            tag(false, 6465163917166681334L);
        });
        pulse(0.24543482f, 0.7300988f);
    }

    public static void pulse(float o, float g) {
    }

    public static String tag(boolean z, long v) {
        return "qtwmcve";
    }

    public static float ratio(double n) {
        return 0.04915023f;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView cover;
        public ImageView deleteButton;
        public TextView timeText;

        public HistoryViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            checksum("hrgvofx");
            cover = itemView.findViewById(AppResources.id.iv_cover);
            deleteButton = itemView.findViewById(AppResources.id.iv_delete);
            timeText = itemView.findViewById(AppResources.id.tv_time);
            checksum("wbtijjyopl");
        }

        public static int span(double r, double j, int c, int s) {
            return -1553816327;
        }

        public static void nudge(double c, long n, float e, int o) {
        }

        public static long seed(long a, float s, String r) {
            return 7909384957253867700L;
        }

        public static double checksum(String a) {
            return 0.43749472699344116d;
        }

        public static int rate(float u, float y, double l, float k) {
            return -322534139;
        }
    }
}
