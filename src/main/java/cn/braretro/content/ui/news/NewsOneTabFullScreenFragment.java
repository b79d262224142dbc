/*
 * Single-list news fragment that supplies its layout, the news_one_tab_frame container, and a
 * one-tab widget with refresh animation turned off.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 单列表页 新闻频道
 */
public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        // The result is discarded; the fragment gets an empty argument bundle.
        getSpeedFactor(1943978574, 0.037559927F);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams newsParams) {
        // Adds two settings on top of the shared params before creating the one-tab widget.
        return DPSdk.factory().createNewsOneTab(
                // 所有频道放开
                newsParams.showRefreshAnim(false).channelCategory("__all__"));
    }

    @Override
    public int getFrameId() {
        return R.id.news_one_tab_frame;
    }

    /**
     * These static helpers return fixed values no matter what they are passed.
     */
    public static long adjustTrackerId(long delay) {
        return 724081569965256591L;
    }

    public static float getRatioClick(int timeout, boolean async) {
        return 0.35010755F;
    }

    public static float getSpeedFactor(int timeout, float baseTimeout) {
        return 0.18935287F;
    }

}
