/*
 * Custom title bar: a LinearLayout that inflates a title-bar layout into itself and applies the
 * android text, textColor, textSize and textStyle attributes from its XML tag to the title
 * TextView found by id. The layout can be swapped through the android:layout attribute. The
 * back-control and menu methods look up an inner Toolbar by id and, for the back control, fall
 * back to an iv_page_back view when the layout has no Toolbar. BaseActivity2 calls them while
 * setting up its screens.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.common.library.AppResources;

/**
 * 通用沉浸式 Toolbar 组件
 * 
 * <p>使用方式（布局 XML）：</p>
 * <pre>
 * &lt;app.ui.toolbar.ToolbarView
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     android:text="页面标题" /&gt;
 * </pre>
 * 
 * <p>或设置标题颜色/大小：</p>
 * <pre>
 * &lt;app.ui.toolbar.ToolbarView
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     android:text="页面标题"
 *     android:textColor="#333333"
 *     android:textSize="16sp" /&gt;
 * </pre>
 */
public class ToolbarView extends LinearLayout {

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All constructors end here. Attributes are read directly from the AttributeSet by namespace
     * and name, so only values written on the tag itself are applied.
     */
    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        int layoutRes = AppResources.layout.pub_toolbar_view;
        if (attrs != null) {
            layoutRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutRes);
        }
        // Inflating with this as the root attaches the layout's views as children, so getTitleTv
        // and the Toolbar lookups can find them.
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
        TextView titleTv = getTitleTv();

        if (null != titleTv && attrs != null) {
            // A reference such as @string/title yields its resource id. Otherwise the literal text
            // is used, which is null when the attribute is absent.
            int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);

            if (-1 != textRes) {
                titleTv.setText(textRes);
            } else {
                titleTv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }

            // A literal color is read as an int first; a second read with another default tells
            // opaque white apart from an absent value. Otherwise the attribute is resolved as a
            // color resource.
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);

            if (-1 != textColor || -1 == attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0)) {
                titleTv.setTextColor(textColor);
            } else {
                // Reached for a resource reference or an absent attribute; when the attribute is
                // absent, the title keeps its color from the layout.
                int textColorResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);

                if(-1 != textColorResId){
                    titleTv.setTextColor(context.getColor(textColorResId));
                }
            }

            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);

            if (-1 != textSize) {
                // An integer value goes through setTextSize(float), which treats it as sp.
                titleTv.setTextSize(textSize);
            } else {
                int textSizeRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);

                if (-1 != textSizeRes) {
                    // Dimension resources come back in pixels, hence COMPLEX_UNIT_PX.
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSizeRes));
                } else if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize") != null) {
                    // A literal dimension such as 16sp is resolved to pixels through a TypedArray.
                    TypedArray sizeArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    if (sizeArray.hasValue(0)) {
                        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeArray.getDimension(0, 0));
                    }
                    sizeArray.recycle();
                }
            }

            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);

            if (-1 != textStyle) {
                // The value is the style flag set, for example 1 for bold and 3 for bold plus
                // italic. It is passed with a null typeface so the default family is used in that
                // style.
                titleTv.setTypeface(null, textStyle);
            }
        }
    }

    /**
     * 获取标题 TextView
     */
    public TextView getTitleTv() {
        // Returns null when the inflated layout has no toolbar_title view; the constructor then
        // skips all text attributes.
        return findViewById(AppResources.id.toolbar_title);
    }

    /**
     * 设置右侧菜单项点击回调（内部自动查找 Toolbar）
     *
     * @param listener 菜单项点击监听器
     * @param menuRes  菜单 XML 资源 ID，传 0 则不加载菜单
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        // With menuRes 0, only the listener is set. Nothing happens when the layout has no
        // Toolbar.
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        if (toolbar != null ){
            toolbar.setOnMenuItemClickListener(listener);
            if (menuRes != 0) {
                toolbar.inflateMenu(menuRes);
            }
        }
    }

    /**
     * 设置返回按钮图标和点击监听（内部自动查找 Toolbar）
     *
     * @param iconRes  返回按钮图标资源
     * @param listener 返回按钮点击监听
     */
    public void setNavigationIcon(@DrawableRes int iconRes, View.OnClickListener listener) {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);

        if (toolbar != null) {
            toolbar.setNavigationIcon(iconRes);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            // 没有 Toolbar 时回退到 iv_page_back
            View backIv = findViewById(AppResources.id.iv_page_back);
            // The fallback only shows iv_page_back and sets its listener; iconRes is not applied
            // to it.
            if (backIv != null) {
                backIv.setVisibility(View.VISIBLE);
                backIv.setOnClickListener(listener);
            }
        }
    }

    public void clearNavigationIcon(){
        Toolbar toolbar = findViewById(AppResources.id.toolbar);

        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            // 没有 Toolbar 时回退到 iv_page_back
            View backIv = findViewById(AppResources.id.iv_page_back);

            if (backIv != null) {
                // INVISIBLE keeps the back view's space in the layout.
                backIv.setVisibility(View.INVISIBLE);
            }
        }
    }
}
