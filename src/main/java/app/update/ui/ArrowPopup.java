/*
 * Shows a small tip bubble with a downward arrow in a non-focusable PopupWindow placed just above
 * an anchor view. The constructor inflates the layout and chooses translucent or solid red styling
 * once. setTips changes the text, showAt measures the content, centres the arrow and places the
 * window, and dismiss hides it. A showing flag stops showAt from displaying the bubble twice and
 * is cleared only by dismiss().
 */
package app.update.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.AppResources;

public class ArrowPopup {
    private Context context;
    private View contentView;
    private TextView tipsView;

    private ImageView arrowView;
    private PopupWindow popupWindow;

    /**
     * Chosen at construction and read only in initView, so the style can't change later.
     */
    private boolean translucent;

    private final String tag = ArrowPopup.class.getSimpleName();

    private boolean showing;

    public ArrowPopup(Context context, boolean translucent) {
        this.context = context;
        this.translucent = translucent;

        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(AppResources.layout.layout_common_popup, null);
        tipsView = contentView.findViewById(AppResources.id.tv_tips);
        arrowView = contentView.findViewById(AppResources.id.iv_arrow);
        if (translucent) {
            tipsView.setBackgroundResource(AppResources.drawable.shape_translucent_bg);
            arrowView.setImageResource(AppResources.mipmap.ic_popup_arrow_down);
        } else {
            tipsView.setBackgroundResource(AppResources.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(AppResources.mipmap.ic_popup_arrow_down_red);
        }

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Colour 0 is fully transparent, so only the inflated tip and arrow are visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The popup takes no focus and no outside touches, so the screen behind it keeps receiving
        // input.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
    }

    public void dismiss() {
        popupWindow.dismiss();
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public void showAt(View anchor) {
        // Returns early while already shown, so repeated calls neither move the bubble nor show it
        // again.
        if (isShowing()) {
            return;
        }
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);

        // Only shown when the anchor has a non-zero position on both axes
        if (anchorLocation[0] == 0 || anchorLocation[1] == 0) {
            return;
        }

        // UNSPECIFIED lets the content take its natural size before it is shown; the arrow's
        // measured width used below comes from this same pass.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int contentW = contentView.getMeasuredWidth();
        int contentH = contentView.getMeasuredHeight();
        int anchorAreaW = anchor.getMeasuredWidth();

        int arrowW = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // By default the arrow is centred over the anchor: an anchor 200 px wide with a 20 px
        // arrow gives a left margin of 90.
        lp.leftMargin = (anchorAreaW - arrowW) / 2;

        int offsetX = anchorLocation[0];
        // The bubble's left edge starts at the anchor's left edge, and the bubble is raised by its
        // full height so its bottom meets the anchor's top.
        int offsetY = anchorLocation[1] - (contentH);


        // When the anchor is wider than the bubble, the bubble is centred over the anchor and the
        // arrow is recentred inside it: anchor 200, content 120 and arrow 20 shift x by 40 and set
        // the margin to 50.
        if (anchorAreaW > contentW) {
            offsetX += (anchorAreaW - contentW) / 2;
            lp.leftMargin = (contentW - arrowW) / 2;
        }

        arrowView.setLayoutParams(lp);

        String anchorLocationInfo = "" + anchorLocation[0] + " " + anchorLocation[1] + " " + anchorAreaW;

        String contentSize = "" + contentW + " " + contentH;

        String arrowSize = "" + arrowW;

        String offsetXY = "" + offsetX + " " + offsetY;

        // With NO_GRAVITY the offsets are measured from the top-left corner.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY);
        showing = true;
    }

    /**
     * Returns this, so the text can be set and showAt chained in one expression.
     */
    public ArrowPopup setTips(String tips) {
        if (tipsView != null ) {
            tipsView.setText(tips);
        }
        return this;
    }
}
