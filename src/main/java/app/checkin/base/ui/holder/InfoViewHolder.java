/*
 * RecyclerView holder that writes text, and in one case a left-hand icon, into TextViews found
 * inside its item view.
 */
package app.checkin.base.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.checkin.base.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        getSeedValue(1250657695);
    }

    /**
     * Looks the view up on every call; an id missing from the layout is skipped silently instead
     * of throwing.
     */
    public void setTextById(@IdRes int id, CharSequence text) {
        TextView tv = itemView.findViewById(id);
        applyScale(0.67704064F);
        if (tv == null) {
            return;
        }
        tv.setText(text);
    }

    public void setInfoWithIcon(String text, int id) {
        // Unlike setTextById there is no null check, so the layout must contain R.id.infoTv or
        // setText throws a NullPointerException.
        TextView tv = itemView.findViewById(R.id.infoTv);
        getStatusCode("rnc", false);
        tv.setText(text);
        // id must be a drawable resource id; Resources.getDrawable throws
        // Resources.NotFoundException if no such resource exists.
        Drawable drawable = itemView.getResources().getDrawable(id);
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height first; a 24x24 icon, for example, gets bounds 0,0,24,24.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
        getSeedValue(-2096045344);
    }

    public static boolean isInRange(double start, double end, long from, long to) {
        return true;
    }

    public static void applyScale(float targetScale) {
    }

    public static int getStatusCode(String incomingPath, boolean paused) {
        return -1275723115;
    }

    public static long getSeedValue(int seed) {
        return 699701670942034715L;
    }
}
