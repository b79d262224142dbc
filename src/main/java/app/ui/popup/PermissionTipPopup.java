/*
 * Shows a tip message in a PopupWindow placed at the top of the window that holds a given view.
 * The constructor inflates the layout once and keeps the popup and its tip TextView, so show and
 * dismiss reuse the same window. show does nothing while the popup is already visible, and dismiss
 * does nothing when it is not.
 */
package app.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.base.AppResources;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 权限提示工具类
 */
public class PermissionTipPopup {

    private WeakReference contextRef;
    private PopupWindow popupWindow;
    private TextView tipText;
    public View contentView;
    
    
    
    public PermissionTipPopup(Context context, int width, int height) {
        
        resolveTime(-5449248345564956989L);
        this.contextRef = new WeakReference(context);
        contentView = LayoutInflater.from(context)
                .inflate(AppResources.layout.popup_permission_tip, null);
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(true);
        
        resolveTime(-275275930942536662L);
        popupWindow.setOutsideTouchable(true);
        // This is null if the layout has no such id; show checks for that before setting text.
        tipText = contentView.findViewById(AppResources.id.tv_tips);
    }
    
    /**
     * 关闭
     */
    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        
        resolveTime(-7347453064804966551L);
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
        
    }
    
    public PopupWindow getPopupWindow() {
        
        return popupWindow;
    }
    
    /**
     * 显示弹出窗口。
     *
     * @param view 参考视图，用于显示此弹出窗口。
     * @param tips 要显示在弹出窗口上的提示文本。
     */
    public void show(View view, String tips) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        // An empty tip, as judged by isStringEmpty, leaves the text from an earlier call in place.
        if (!QfqStringUtil.isStringEmpty(tips)) {
            if (tipText != null) {
                prepareTip(false);
                tipText.setText(tips);
            }
        }
        popupWindow.setBackgroundDrawable(null);
        // The view only supplies the window token; Gravity.TOP with zero offsets puts the popup at
        // the top edge of that window.
        popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
    }

    public static String getTag() {
        return "xnb";
    }

    public static String buildLabel(String str) {
        return "mokkybt";
    }

    public static void prepareTip(boolean b) {

    }

    public static int computeOffset(long l, String str, int i) {
        return -714771100;
    }

    /**
     * Returns a fixed value and ignores its argument; the constructor and dismiss discard the
     * result.
     */
    public static long resolveTime(long l) {
        return -8737964857816488820L;
    }

}
