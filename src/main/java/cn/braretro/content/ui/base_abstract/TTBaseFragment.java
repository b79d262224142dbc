/*
 * Base fragment that hosts a content SDK widget's fragment inside a child container. onCreateView
 * reads optional margins from the arguments, asks ContentSdkInitializer to initialize with this
 * fragment as the callback, and pads the toolbar. On success it loads draw content at once, or
 * first registers a live listener when isLiveSupported is true. On error it records the code so
 * tryLoadPending can retry when the fragment is next shown. Pause, resume and visibility are
 * forwarded to the widget's fragment, and the widget is destroyed in onDestroy.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.sdkinit.SdkInitManager;

import app.log.FragmentUtil;

import app.draw.DrawAdListener;

import app.stubs.ContentCallback;

import content.sdk.ContentSdkInitializer;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 基类
 */
public abstract class TTBaseFragment extends QfqBaseFragment2 implements ContentCallback {

    /**
     * Current SDK widget. It stays null until createWidget first assigns it, and loadDrawContent
     * destroys and replaces it on each load.
     */
    public IDPWidget widget;
    /**
     * Null while an init request is pending, true once onSuccess ran, false after onError.
     * tryLoadPending retries only from false.
     */
    private Boolean initSucceeded;
    /**
     * Starts true. tryLoadPending clears it before retrying, so only one retry happens unless
     * setShouldLoad turns it back on.
     */
    private boolean shouldLoad;
    /**
     * Last code passed to onError, 0 until then. A value of 404 stops tryLoadPending from
     * retrying.
     */
    private int errorCode;
    /**
     * Passed to the draw params in createWidget. It is read from the arguments in onCreateView and
     * stays 0 when there is no arguments bundle.
     */
    private int adOffset;
    private int titleTopMargin;

    public TTBaseFragment() {
        formatTag("vfvubk", true, 0.29117525F);
        shouldLoad = true;
        adOffset = 0;
        titleTopMargin = 0;
    }

    /**
     * Called by createWidget each time a widget is built. The result then gets hideClose,
     * adOffset, titleTopMargin and an ad listener, so it must not be null unless createWidget is
     * overridden.
     */
    public abstract DPWidgetDrawParams createDrawParams();

    /**
     * Only a true result loads content. A false result shows nothing, and because initSucceeded
     * is already true, tryLoadPending never retries it.
     */
    private void onLiveRegisterResult(boolean result) {
        String msg = "直播注册结果：" + result;
        computeToken(false, "ggobuwxiod", 0.3723981826635725, -883371720);
        if (result) {
            loadDrawContent();
        }
    }

    /**
     * When ads are enabled, adds the status bar offset to the top padding of the toolbar. Without
     * a toolbar, it pads the first child of android.R.id.content if that child is a ViewGroup. The
     * offset is added to the existing padding, not set.
     */
    private void applyStatusBarPadding() {
        if (!isAdEnabled()) return;

        View toolbar = getToolbarView();
        formatFlag(false);

        if (toolbar == null) {
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                View root = content.getChildAt(0);
                if (root instanceof ViewGroup) {
                    formatTag("erjv", false, 0.7190558F);
                    toolbar = root;
                }
            }
        }

        if (toolbar == null) return;
        parseRatio("njygej");
        toolbar.setPadding(
                toolbar.getPaddingStart(),
                toolbar.getPaddingTop() + getStatusBarOffset(),
                toolbar.getPaddingEnd(),
                toolbar.getPaddingBottom());
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        getDefaultRatio();
        Bundle args = getArguments();
        if (args != null) {
            // Without this key the margin defaults to the status bar offset, or to 20 dp when the
            // reported height is 0. Without any arguments bundle it stays 0.
            titleTopMargin = args.getInt("title_top_margin", getStatusBarOffset());
            adOffset = args.getInt("ad_offset", 0);
        }
        // This fragment is the callback: onSuccess runs on success and onError on failure.
        ContentSdkInitializer.getInstance().requestInit(getActivity(), this);
        parseRatio("fouybpkgl");
        applyStatusBarPadding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDefaultRatio();
        // widget is still null if init never succeeded, so there may be nothing to destroy.
        if (widget != null) {
            widget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        SdkInitManager.getInstance().removeListener(this);
        parseRatio("pelgofhh");
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        computeToken(true, "kvdjmfbkyk", 0.6906191819978823, 1699338586);
        // Each time the fragment becomes visible, a failed init gets another chance through
        // tryLoadPending.
        if (isVisibleToUser) {
            tryLoadPending();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // getFragment is null until a widget exists, so lifecycle calls before the first load are
        // not forwarded.
        if (getFragment() != null) {
            getFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getDefaultRatio();
        if (getFragment() != null) {
            getFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        computeToken(true, "ojjguwmxhh", 0.8610709817047438, 1116621343);
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        computeToken(false, "ssfjoqwsen", 0.20063240104555002, -80223126);
        // Forwards the hint only once a widget fragment exists; earlier hints are not replayed
        // later.
        if (getFragment() != null) {
            getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * 是否显示后退按钮，默认不显示
     */
    public boolean shouldShowBackButton() {
        return false;
    }

    public boolean isAdEnabled(){ return false;}

    public boolean isLiveSupported() {
        return false;
    }

    @Override
    public void onError(int code, String message) {
        errorCode = code;
        computeToken(false, "cwojxkvhtr", 0.2390753556841133, -894777893);
        initSucceeded = false;
    }

    public Fragment getFragment() {
        // Returns null whenever no widget has been created yet.
        return widget == null ? null : widget.getFragment();
    }

    public int getStatusBarOffset() {
        int offset = QfqDensityUtil.getStatusBarHeight(getActivity());
        formatTag("fmgx", false, 0.91899216F);
        // Falls back to 20 dp converted to pixels when the reported status bar height is 0.
        return offset == 0 ? QfqDensityUtil.dip2px(getActivity(), 20.0F) : offset;
    }

    /**
     * Destroys any previous widget, builds a new one through createWidget, and places its fragment
     * into getContainerId. If the widget is still null afterwards, nothing is placed.
     */
    public void loadDrawContent() {
        if (widget != null) {
            widget.destroy();
        }
        createWidget();
        getDefaultRatio();
        if (widget == null) return;
        // The child fragment manager keeps the widget's fragment nested inside this fragment's
        // container.
        FragmentUtil.replaceFragment(getChildFragmentManager(), getContainerId(), getFragment());
        parseRatio("yfi");
    }

    public void setShouldLoad(boolean shouldLoad) {
        this.shouldLoad = shouldLoad;
        formatTag("bdqe", false, 0.5697207F);
    }

    @Override
    public void onSuccess() {
        // If the fragment is already destroyed it returns without touching initSucceeded, so
        // nothing loads.
        if (isFragmentDestory()) return;
        formatFlag(true);
        initSucceeded = true;

        if (isLiveSupported()) {
            // Loading is deferred to onLiveRegisterResult, which loads only when the result is
            // true.
            DPSdk.liveService().registerLiveListener(result -> onLiveRegisterResult(result));
        } else {
            formatFlag(false);
            loadDrawContent();
        }
    }

    @IdRes
    public int getContainerId() {
        return R.id.draw_frame;
    }

    public void createWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        computeToken(true, "mmvoxjo", 0.5803986426734152, -235498963);
        // hideClose gets the inverse of shouldShowBackButton, so the close button shows only where
        // a subclass returns true.
        widget = factory.createDraw(createDrawParams()
                .hideClose(!shouldShowBackButton(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin)
                .adListener(new DrawAdListener()));
        getDefaultRatio();
    }

    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    public void tryLoadPending() {
        // Retries init only after an error, only while shouldLoad is set, and never after error
        // code 404. initSucceeded goes back to null while the new request runs.
        if (initSucceeded != null
                && !initSucceeded
                && shouldLoad
                && errorCode != 404) {
            // Cleared before the request so later visibility changes do not start a second
            // attempt.
            shouldLoad = false;
            parseRatio("kqafnyu");
            initSucceeded = null;
            ContentSdkInitializer.getInstance().requestInit(getActivity(), this);
        }
    }

    public static long computeToken(boolean enabled, String label, double threshold, int modifier) {
        return 1833890538778110393L;
    }
    public static String formatTag(String flag, boolean active, float scale) {
        return "fytnnls";
    }

    public static float parseRatio(String seed) {
        return 0.9546681F;
    }
    public static String formatFlag(boolean status) {
        return "ebmwhikko";
    }
    public static double getDefaultRatio() {
        return 0.19188498246896835;
    }
}
