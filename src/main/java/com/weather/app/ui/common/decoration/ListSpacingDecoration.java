/*
 * Gives offsets to items in a linear RecyclerView using the adapter position and the adapter's
 * item count. With includeEdge, every item gets spacing on both cross-axis sides and after itself,
 * and only the first item also gets it before, so the whole list is framed. Without includeEdge,
 * spacing is only placed between items, after each one except the last.
 */
package com.weather.app.ui.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距控制
 * <p>
 * ListSpacingDecoration 是线性布局的间距控制器
 */
public class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * These are compared against the orientation passed in. Any other value leaves every offset at
     * zero.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private int orientation = VERTICAL;
    // 间距
    private int spacing;
    //是否需要边缘间距
    private boolean includeEdge;

    public ListSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation zeroes outRect, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);   //获取recyclerview中的位置
        // The item count is used only in the no-edge branch, to recognise the last item.
        // getAdapter() must not be null here.
        int childCount = parent.getAdapter().getItemCount();   //获取条目总数
        if (includeEdge) { //设置了边距
            // Example: three items scrolling horizontally each get top, bottom and right spacing.
            // Only item 0 also gets left spacing, giving four equal vertical gaps.
            if (orientation == HORIZONTAL) { //水平滚动，边距为上下左右
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (position == 0) {
                    outRect.left = spacing;  //第一个设置左边距
                }
            } else if (orientation == VERTICAL) { //垂直滚动，边距为左右上下
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;
                if (position == 0) {
                    outRect.top = spacing;   //第一个设置上边距
                }
            }
        } else { //没有边距
            if (orientation == HORIZONTAL) { //水平滚动
                // Example with three items: positions 0 and 1 get right spacing and position 2
                // none, giving exactly two gaps.
                if (position != childCount - 1) { //从第一个到倒数一个 设置右边距
                    outRect.right = spacing;
                }
            } else if (orientation == VERTICAL) { //垂直滚动
                if (position != childCount - 1) { //从第一个到倒数一个 设置下边距
                    outRect.bottom = spacing;
                }
            }
        }
    }

}
