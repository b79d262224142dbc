package app.base.view.floating;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.util2.ScreenUtils2;

/**
 * The floating feedback button that FloatWindowManager moves onto each screen: a round red button with the word
 * "客服"; a click goes to the listener given to setClickListener.
 */
public class FloatView extends TextView {

    public FloatView(Context context) {
        super(context);
        int size = ScreenUtils2.dp2px(context, 48.0F);
        setWidth(size);
        setHeight(size);
        setGravity(Gravity.CENTER);
        setText("客服");
        setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.parseColor("#ee4235"));
        setBackground(background);
    }

    /**
     * Sets what a click on the button does.
     */
    public void setClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
