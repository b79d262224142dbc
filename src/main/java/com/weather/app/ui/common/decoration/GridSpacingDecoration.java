/*
 * Sets grid item offsets from each view's GridLayoutManager span size and span index rather than
 * its adapter position. Outer sides get a full spacing, while inner sides and every top and bottom
 * get half. Two neighbouring halves therefore add up to one spacing. The outermost rows get only
 * half a spacing above or below.
 */
package com.weather.app.ui.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局自定义间距
 * <p>
 * 首列左侧、末列右侧为完整间距，列与列之间、行与行之间各取一半间距；
 * 占满整行的条目左右均为完整间距。
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    // 间距
    private int spacing;

    // 总列数
    private int spanCount;

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast needs a GridLayoutManager, and any other layout manager's params throw
        // ClassCastException here.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        if (layoutParams.getSpanSize() == spanCount) { // 占满整行的情况
            // 左右为完整间距
            outRect.left = spacing;
            outRect.right = spacing;
            // 上下各取一半，与相邻行的一半拼成完整间距
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
            return;
        }

        // 这个是列的值，不是位置的值
        int column = layoutParams.getSpanIndex();

        // 左右
        if (column == 0) { // 第一列
            outRect.left = spacing;
            // This gives spacing/2. With spacing 20, the first column is 20/10, middle columns
            // 10/10 and the last column 10/20, so every column gap is 20.
            outRect.right = outRect.left / 2;
        } else if (column == spanCount - 1) { // 最后一列
            outRect.left = spacing / 2;
            outRect.right = spacing;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }
        // 上下
        outRect.bottom = spacing / 2;
        // With an odd spacing such as 21, each half is 10, so row gaps become 20.
        outRect.top = spacing / 2;

    }
}
