/*
 * Tabbed news feed fragment that supplies its layout, the news_frame container and a multi-tab
 * widget built from the shared params.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 列表页 + 详情页 新闻频道
 */
public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        // The return value is discarded, and the argument bundle is attached empty.
        computeLimitInstance();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams newsParams) {
        // Builds a tabbed news widget from params that already hold the listeners set up in the
        // base class.
        return DPSdk.factory().createNewsTabs(newsParams);
    }

    @Override
    public int getFrameId() {
        return R.id.news_frame;
    }

    /**
     * These static helpers return fixed values and ignore their arguments.
     */
    public static long scaleValueInstance(float ratio, int count) {
        return 2072024633631723423L;
    }

    public static long computeLimitInstance() {
        return 7728279534925498431L;
    }

    public static boolean isValidator() {
        return false;
    }

    public static boolean isExpired(long requestId) {
        return false;
    }

}
