/*
 * Draw-widget fragment for live preview. It requests content type 2 on channel type 2 with the
 * channel name and follow button hidden. It turns on live support, so its content loads only after
 * live registration reports success rather than straight from onSuccess.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        getSessionId();
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean shouldShowBackButton() {
        // Back and close buttons appear only inside LivePreviewActivity; hosted anywhere else,
        // createWidget hides the close button.
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        applyPreviewFlags(true, -358885231, 64657617);
        // These options stay in place when createWidget then adds hideClose, adOffset,
        // titleTopMargin and the ad listener to the same params.
        return params.drawContentType(2)
                .drawChannelType(2)
                .hideChannelName(true)
                .hideFollow(true);
    }
    public static long getSessionId() {return 2398448980796273490L;}
    public static boolean applyPreviewFlags(boolean enabled, int unused1, int unused2) {return true;}
    public static float computeAlpha(long seed, boolean enabled, float scale, boolean flag) {return 0.5061078F;}

    /**
     * With this on, onSuccess registers a live listener, and draw content loads only when
     * registration reports success. A false result loads nothing and is never retried, because
     * initSucceeded stays true.
     */
    @Override
    public boolean isLiveSupported() {
        return true;
    }
}
