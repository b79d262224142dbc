/*
 * Checks that an IndicatorView with three items, wrapped in both directions inside a FrameLayout
 * measured exactly at 1080 by 1920, takes the width of its bars and gaps and the height of a
 * single bar rather than the parent's height.
 */
package app.pub.identify.ui.widget;

import android.view.View.MeasureSpec;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The result screens' page indicator: a row of fixed-size bars. */
@RunWith(RobolectricTestRunner.class)
public class IndicatorViewTest {

    @Test
    public void aWrappedIndicatorInATallParentKeepsItsBarHeight() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        IndicatorView indicator = new IndicatorView(parent.getContext());
        indicator.count = 3;
        indicator.updateVisibility();
        parent.addView(indicator, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        parent.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        // The expected width is three 16 dp bars plus two 8 dp gaps, 48 + 16 = 64 dp. It goes
        // through SizeUtils.dp2px, like the 4 dp height below, so both checks hold at any screen
        // density.
        assertEquals(SizeUtils.dp2px(3 * 16 + 2 * 8), indicator.getMeasuredWidth());
        assertEquals(SizeUtils.dp2px(4), indicator.getMeasuredHeight());
    }
}
