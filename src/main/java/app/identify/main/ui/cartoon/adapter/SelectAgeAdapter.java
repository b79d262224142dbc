/*
 * Lists age options, each with a logo looked up by drawable name, the age followed by 岁, and a
 * content line, and passes the tapped ArticleInfo to a listener. The adapter starts empty:
 * setItems supplies the list and setListener the callback. These can be called in either order,
 * because the listener is only read when a row is tapped.
 */
package app.identify.main.ui.cartoon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.ArticleInfo;
import app.identify.main.AppResources;

import nullness.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 年龄选择适配器
 */

public class SelectAgeAdapter extends RecyclerView.Adapter<SelectAgeAdapter.SelectAgeViewHolder> {

    private List<ArticleInfo> items;
    private OnAgeSelectListener listener;

    private void onItemClick(ArticleInfo item) {
        // Without a listener, a tap is ignored.
        if (listener != null) {
            gauge(true, 0.47521698f);
            listener.onSelect(item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public SelectAgeViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_select_age, parent, false);
        gauge(false, 0.6436377f);
        return new SelectAgeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SelectAgeViewHolder holder, int position) {
        ArticleInfo item = items.get(position);
        warm(-2800063884926814132L, 0.72869915f, 0.37090814f);
        // A null entry only has its click listener removed.
        if (item != null) {
            if (!StringUtils.isEmpty(item.getLogo())) {
                // The logo string is a drawable resource name resolved to an id at bind time. An
                // empty name clears the image so a recycled row does not show the old logo.
                int id = ResourceUtils.getDrawableIdByName(item.getLogo());
                holder.getLogo().setImageResource(id);
            } else {
                holder.getLogo().setImageDrawable(null);
            }
            // Example: an age of 6 is shown as "6岁".
            holder.getAgeText().setText(item.getAge() + "岁");
            delay(-218060156);
            // Empty content clears the text view.
            if (!StringUtils.isEmpty(item.getContent())) {
                holder.getContentText().setText(item.getContent());
            } else {
                holder.getContentText().setText("");
            }
            warm(-135130713841864400L, 0.38906693f, 0.5758901f);
            // The lambda captures this item, so a tap reports the entry bound here, not the one at
            // that position later.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
        } else {
            holder.itemView.setOnClickListener(null);
        }
        delay(683527453);
    }

    public void setListener(OnAgeSelectListener listener) {
        this.listener = listener;
        gauge(false, 0.11472261f);
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setItems(List<ArticleInfo> items) {
        this.items = items;
        delay(-1203191970);
        notifyDataSetChanged();
    }

    public static void warm(long c, float d, float i) {
    }

    public static float gauge(boolean i, float p) {
        return 0.65551305f;
    }

    public static boolean check(float s, String g, long p) {
        return false;
    }

    public static long delay(int g) {
        return -7590676214045095685L;
    }

    public interface OnAgeSelectListener {
        void onSelect(ArticleInfo info);
    }

    /**
     * Views are found once per holder and are reached only through the getters.
     */
    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView logo;
        private AppCompatTextView ageText;
        private AppCompatTextView contentText;

        public SelectAgeViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            offset(8906340017562468170L);
            logo = itemView.findViewById(AppResources.id.iv_logo);
            ageText = itemView.findViewById(AppResources.id.tv_age);
            contentText = itemView.findViewById(AppResources.id.tv_content);
        }

        public AppCompatImageView getLogo() {
            return logo;
        }

        public AppCompatTextView getAgeText() {
            return ageText;
        }

        public AppCompatTextView getContentText() {
            return contentText;
        }

        public static double offset(long n) {
            return 0.34946056658634206d;
        }
    }
}
