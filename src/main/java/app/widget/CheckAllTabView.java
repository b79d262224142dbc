package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clean.core.filescan.AppResources;

/**
 * The "select all" row above a file list: a title and a check box. A tap toggles it and tells
 * the listener; toggle alone only changes what the box shows.
 */
public class CheckAllTabView extends LinearLayout {

    /**
     * Told the new state when the user taps the row.
     */
    public interface OnTabCheckedListener {
        void onTabChecked(boolean checked);
    }

    private final TextView titleView;
    private final ImageView checkView;
    private boolean checked;
    private OnTabCheckedListener listener;

    public CheckAllTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView allView = new TextView(context);
        allView.setText("全选");
        addView(allView);
        checkView = new ImageView(context);
        addView(checkView);
        showChecked();
        setOnClickListener(v -> {
            toggle();
            if (listener != null) {
                listener.onTabChecked(checked);
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Flips the box without telling the listener.
     */
    public void toggle() {
        checked = !checked;
        showChecked();
    }

    public void setOnTabCheckedListener(OnTabCheckedListener listener) {
        this.listener = listener;
    }

    private void showChecked() {
        checkView.setImageResource(checked ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }
}
