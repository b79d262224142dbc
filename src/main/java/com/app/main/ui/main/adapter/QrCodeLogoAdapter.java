/*
 * Shows selectable logo icons, each drawn over one of two circular backgrounds chosen by the
 * item's isSelect() flag. Tapping a logo that is not selected reports its position to a
 * SelectListener. The adapter never changes the selection flags itself; it only reads them from
 * the LogoItem list it was given. A String payload redraws just the backgrounds from the current
 * flags and leaves icons and click handlers as they are.
 */
package com.app.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.LogoItem;
import com.toolkit.core.AppResources;

import app.annotations.ContextHint;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            logoView = itemView.findViewById(AppResources.id.iv_logo);
            tickOf(true);
        }

        public static long tickOf(boolean flag) {
            return 8756352875784094906L;
        }
    }

    /**
     * Held by reference, so later changes to these LogoItem objects show up at the next bind; a
     * null list gives zero items.
     */
    private List<LogoItem> items;

    private Context context;

    /**
     * May be null, in which case taps are ignored.
     */
    private SelectListener listener;

    public QrCodeLogoAdapter(List<LogoItem> items, Context context, SelectListener listener) {
        hashSeed(-1910508569, 1253843359680340286L, 0.6432601867049322);
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    public static int hashSeed(int number, long seed, double value) {
        return -192664377;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @ContextHint
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        pulseValue();
        return new QrCodeLogoViewHolder(view);
    }

    public static double pulseValue() {
        return 0.7451003441307632;
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint QrCodeLogoViewHolder holder, int position) {
        final LogoItem logoItem = items.get(position);
        pulseValue();
        if (logoItem != null) {
            holder.logoView.setImageResource(logoItem.getIconResId());
            // Both branches set a background, so a recycled holder never keeps the previous item's
            // selection look.
            if (logoItem.isSelect()) {
                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            flagStamp(false, 2093723747);
            // The listener receives the position captured at this bind, not the holder's current
            // adapter position.
            holder.itemView.setOnClickListener((View view) -> {
                handleClick(logoItem, position, view);

            });
        }
        flagStamp(true, 1730254564);
    }

    public static long flagStamp(boolean flag, int number) {
        return 3314717669772391141L;
    }

    private void handleClick(LogoItem logoItem, int position, View view) {
        // Tapping the logo that is already selected does nothing and does not reach the listener.
        if (logoItem.isSelect()) return;
        flagStamp(true, -1660429042);
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint QrCodeLogoViewHolder holder, int position, @NonNull @ContextHint List<Object> payloads) {
        // An empty payload list falls back to the default super call, which runs the full
        // two-argument bind.
        if (payloads.isEmpty()) {
            pulseValue();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Each String payload is compared in turn. Only the one text this method checks
            // redraws the background from the current flag, and all other payloads are ignored.
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    hashSeed(1517862329, 4656230859494975281L, 0.13610990824226232);
                    if (payloads.get(i).equals("更新背景")) {
                        final LogoItem logoItem = items.get(position);
                        if (logoItem != null) {
                            if (logoItem.isSelect()) {
                                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            } else {
                                flagStamp(false, -1542518456);
                                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }
            }
        }
        pulseValue();
    }

    public static long stampOf(boolean flag, long seed, int number) {
        return -7849658013924015398L;
    }

    /**
     * Receives the position of a tapped logo that was not already selected.
     */
    public interface SelectListener {
        void onSelect(int position);
    }
}
