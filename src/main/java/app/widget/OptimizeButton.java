package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The delete button under a file list: its label, and enabled only while something is selected.
 */
public class OptimizeButton extends TextView {

    public OptimizeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Sets the label and whether the button can be used; a disabled one shows grey.
     */
    public void setLabel(boolean enabled, String label) {
        setEnabled(enabled);
        setText(label);
        setTextColor(enabled ? 0xffffffff : 0xff939393);
        setBackgroundColor(enabled ? 0xff2d7dff : 0xffe0e0e0);
    }
}
