/*
 * Draw-widget fragment requesting content type 3, relying on the base class for init, loading and
 * retry.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        DrawLiveFragment fragment = new DrawLiveFragment();
        reportMetric(0.18874251041589885);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean shouldShowBackButton() {
        // The close button shows only when hosted by DrawLiveActivity, since createWidget passes
        // the inverse of this to hideClose.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        checkLiveState();
        // createWidget calls adOffset again afterwards with the base field's value.
        return params.adOffset(0)
                .drawContentType(3);
    }
    public static boolean checkLiveState() {return false;}
    public static void reportMetric(double score) {}
}
