package com.app.client.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.client.AppResources;

/**
 * The error page laid over a web view when a page fails to load: an icon, a message and a retry
 * button. The web views fill in the icon and message; the page hosts listen on the button.
 */
public class NetErrorView extends LinearLayout {

    /**
     * The error picture (no network, page not found).
     */
    public ImageView icon;

    /**
     * The error text.
     */
    public TextView message;

    /**
     * The retry button; the browser activities listen on it under this name.
     */
    public View retryButton;

    /**
     * The same retry button under the name the web fragment uses.
     */
    public View reloadBtn;

    public NetErrorView(Context context) {
        this(context, null);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        addView(icon);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        addView(message);
        TextView button = new TextView(context);
        button.setId(AppResources.id.reloadPageBtn);
        button.setText("重新加载");
        button.setGravity(Gravity.CENTER);
        addView(button);
        retryButton = button;
        reloadBtn = button;
        setVisibility(GONE);
    }
}
