package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Banner shown in place of a file list while a storage permission is missing: the tip, the
 * rationale, and a tap that asks for the permission again.
 */
public class PermissionTipView extends LinearLayout {

    private final TextView messageView;
    private final TextView rationaleView;

    public PermissionTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        rationaleView = new TextView(context);
        rationaleView.setTextColor(0xff2d7dff);
        addView(messageView);
        addView(rationaleView);
    }

    /**
     * Shows the tip and the rationale; a tap on the banner calls the listener.
     */
    public void setInfo(String message, String rationale, View.OnClickListener listener) {
        messageView.setText(message);
        rationaleView.setText(rationale);
        setOnClickListener(listener);
    }
}
