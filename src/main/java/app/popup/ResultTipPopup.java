package app.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixletra.fastscan.R;

/**
 * The tip bubble the count result screen shows under its tip icon; a tap outside closes it.
 */
public class ResultTipPopup {

    private final PopupWindow popupWindow;

    /**
     * Builds the bubble from the common popup layout.
     */
    public ResultTipPopup(Activity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_common_popup, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Shows the bubble under the anchor view, unless it is already showing.
     */
    public void showAt(View anchor) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor);
        }
    }
}
