/*
 * Configures the short-video draw widget for TTBaseFragment. It supplies the layout, builds draw
 * parameters with an ad offset of 0, and shows a back button only when hosted by
 * DrawVideoFullScreenActivity.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        getMetric(true, true, 0.7944120350868165, true);
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public boolean shouldShowBackButton() {
        // instanceof is false for a null activity, so a detached fragment reports no back button.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Only adOffset is set on the builder; every other draw setting keeps the SDK's defaults.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .adOffset(0);
        getMetric(false, false, 0.1590559913728189, false);
        return params;
    }

    /**
     * getMetric, getFactor and getOffset return constants and ignore their arguments; newInstance
     * and createDrawParams discard getMetric's result.
     */
    public static float getMetric(boolean param1, boolean param2, double param3, boolean param4) {
        return 0.57961863F;
    }

    public static long getFactor(long param1, double param2) {
        return 5118353370035575276L;
    }

    public static boolean getOffset(double param1, float param2, String param3) {
        return false;
    }
}
