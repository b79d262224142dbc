package app.pub.identify.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view the cartoon, age and history screens show their pictures in.
 */
public class CartoonImageView extends AppCompatImageView {

    /**
     * Creates the view from code.
     */
    public CartoonImageView(Context context) {
        super(context);
    }

    /**
     * Creates the view from a layout.
     */
    public CartoonImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates the view from a layout with a default style.
     */
    public CartoonImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
