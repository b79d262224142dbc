/*
 * Sets item offsets for a grid-like list in which each item's column is its adapter position
 * modulo the span count. The spacing is divided so that every column gets the same total
 * horizontal inset and neighbouring columns meet at one full spacing. Only constructor values are
 * kept, and items that span several columns are not accounted for.
 */
package com.weather.app.ui.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义列间距
 * <p>
 * 按列位置把间距在各列之间等分，可选是否在左右边缘及首行顶部添加间距。
 */

public class ColumnSpacingDecoration extends RecyclerView.ItemDecoration {

    // 间距
    private int spacing;

    // 总列数
    private int spanCount;

    // 是否在item左右添加间距
    private boolean includeEdge;

    public ColumnSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        // Example with spanCount 3 and spacing 30: position 4 is column 1, in the second row.
        int column = position % spanCount;

        if (includeEdge) { // item left和right都有间距

            //（1） 左间隔 = 间距 - 列位置 * 间距 / 列数
            //（2） 右间隔 = （列位置 + 1） * 间距 / 列数
            outRect.left = spacing - column * spacing / spanCount;
            // With spacing 30 and 3 columns this gives left/right of 30/10, 20/20 and 10/30. Each
            // column therefore has 40 in total, and every gap between neighbours is 10+20 = 30.
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets a top inset, because every row already adds spacing below
            // itself. This avoids a double gap between rows.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            // With spacing 30 and 3 columns this gives 0/20, 10/10 and 20/0. The outer edges stay
            // flush and inner gaps are 30. Integer division can drop a pixel when spacing is not a
            // multiple of spanCount.
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            // 从第二行开始设置顶部间距
            if (position >= spanCount) {
                // No bottom inset is set in this mode, so the row gap comes only from the next
                // row's top inset.
                outRect.top = spacing;
            }
        }
    }
}
