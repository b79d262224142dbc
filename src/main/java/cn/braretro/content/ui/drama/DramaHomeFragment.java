/*
 * Hosts the drama-home widget instead of a draw widget. createWidget is overridden to build it
 * from buildHomeParams, so createDrawParams is not used. After each content load it sets the
 * header's top padding to half the status bar offset. With the page title shown this happens at
 * once; otherwise it waits on global layout for the drama header to appear. Ads are enabled, which
 * also makes the base class pad the toolbar in onCreateView.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.draw.DrawAdListener;

public class DramaHomeFragment extends TTBaseFragment {

    /**
     * Counts layout callbacks seen by onLayoutReady. The check runs before the increment, so
     * without the header the listener is removed on the twelfth call, when the count is 11.
     */
    private int layoutRetryCount;
    /**
     * Kept so onLayoutReady can remove the same listener instance that was added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    public static DramaHomeFragment newInstance() {
        // An empty bundle makes onCreateView set titleTopMargin to the status bar offset and
        // adOffset to 0.
        Bundle args = new Bundle();
        isEnabledFlag("porsidr", 0.7988815F, 0.6625164875321882);
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public boolean isAdEnabled() {
        // Returning true turns on both the base toolbar padding in onCreateView and
        // setupHeaderPadding here.
        return true;
    }

    @Override
    public void loadDrawContent() {
        // Header padding is arranged after super has replaced the widget, and again on every load.
        super.loadDrawContent();
        setupHeaderPadding();
        isDisabledFlag(-5080661922495902555L, "svut");
    }

    private void setupHeaderPadding() {
        if (!isAdEnabled()) return;
        isDisabledFlag(8237899271284983167L, "rclmw");

        // isShowPageTitle returns false here, so the layout-listener path is taken unless a
        // subclass overrides it.
        if (isShowPageTitle()) {
            applyTopPadding(getToolbarView());
        } else {
            layoutListener = () -> onLayoutReady();
            parseScale("mfd");
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    // 等待短剧头部布局出现，超过10次布局后不再等待
    private void onLayoutReady() {
        // Stops waiting once the drama header exists or after more than 10 passes. In the second
        // case getToolbarView falls back through its chain.
        if (findViewById(R.id.ttdp_hot_drama_layout) != null || layoutRetryCount > 10) {
            buildLabel(-1346619335, -1559947674);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyTopPadding(getToolbarView());
        }
        layoutRetryCount++;
        computeVersion();
    }

    /**
     * Sets the top padding rather than adding to it, so repeated calls give the same result. For
     * example, an offset of 60 px gives 30 px.
     */
    public void applyTopPadding(View view) {
        if (view == null) return;
        isDisabledFlag(8900301304180460762L, "fewgjnrdop");
        view.setPadding(
                view.getPaddingStart(),
                getStatusBarOffset() / 2,
                view.getPaddingEnd(),
                view.getPaddingBottom());
    }


    public int getLockFlag() {
        return -1;
    }

    public int getFreeFlag() {
        return -1;
    }

    public boolean isShowPageTitle() {
        return false;
    }

    /**
     * Free and lock values come from getFreeFlag and getLockFlag, both -1 here. The back button
     * follows shouldShowBackButton.
     */
    public DPWidgetDramaHomeParams buildHomeParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        computeVersion();
        DPWidgetDramaHomeParams configured = params.freeSet(getFreeFlag())
                .lockSet(getLockFlag())
                .showPageTitle(isShowPageTitle())
                .showBackBtn(shouldShowBackButton());
        DrawAdListener adListener = new DrawAdListener();
        parseScale("gqchyoyv");
        return configured.adListener(adListener);
    }

    @Override
    public void createWidget() {
        // Uses the drama-home factory method, so the base adOffset and titleTopMargin are not
        // applied to this widget.
        widget = DPSdk.factory().createDramaHome(buildHomeParams());
        isEnabledFlag("mrurr", 0.026224494F, 0.9122759716911607);
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public View getToolbarView() {
        // Tries the hot-drama layout, then the scroll layout, then ll_toolbar, and finally
        // contentView, so it is null only if contentView is null.
        View toolbar = findViewById(R.id.ttdp_hot_drama_layout);
        computeVersion();
        toolbar = toolbar == null ? findViewById(R.id.ttdp_scroll_layout) : toolbar;
        toolbar = toolbar == null ? findViewById(R.id.ll_toolbar) : toolbar;
        toolbar = toolbar == null ? contentView : toolbar;
        return toolbar;
    }
    public static boolean isEnabledFlag(String label, float confidence, double threshold) {return true;}
    public static int computeVersion() {return 1995247055;}
    public static String buildLabel(int len, int base) {return "bmvbh";}
    public static boolean isDisabledFlag(long seed, String key) {return false;}
    public static float parseScale(String pattern) {return 0.84275645F;}
}
