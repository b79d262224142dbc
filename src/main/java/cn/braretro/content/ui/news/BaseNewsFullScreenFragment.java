/*
 * Hosts a content-SDK news widget inside a frame chosen by the subclass. onCreateView asks
 * ContentSdkInitializer to initialise with this fragment as callback. onSuccess builds the widget
 * through createNewsWidget and the subclass's createWidget, swaps the widget's fragment into the
 * frame, and pads its first child by the status-bar height. onError records the code and marks the
 * load as failed. Pause, resume and visibility changes are passed on to the widget fragment, and
 * becoming visible can trigger one automatic re-init after a failure.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import app.sdkinit.SdkInitManager;

import ad.cache.NativeDataCache;

import app.draw.DrawAdListener;

import app.stubs.ContentCallback;

import content.sdk.ContentSdkInitializer;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements ContentCallback {
    /**
     * Current widget: replaced on each successful init after the previous one is destroyed, and
     * destroyed again in onDestroy.
     */
    private IDPWidget newsWidget;
    /**
     * Allows a single automatic retry; retryLoadIfNeeded clears it when the retry fires, and only
     * setAutoRefresh can set it again.
     */
    private boolean autoRefresh;
    /**
     * Code from the most recent onError; a value of 404 blocks automatic retry.
     */
    private int errorCode;
    // null while a load is pending, true after success, false after failure
    public Boolean loadSucceeded;

    public BaseNewsFullScreenFragment() {
        autoRefresh = alwaysTrue();
    }

    /**
     * Builds widget params that keep three pages offscreen, with a listener that mostly logs; only
     * the like and favor events change state, through NativeDataCache.
     */
    private void createNewsWidget() {
        DPWidgetNewsParams newsParams = DPWidgetNewsParams.obtain()
                .offscreenPageLimit(3)
                .listener(new IDPNewsListener() {
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        log("onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null result list is ignored rather than iterated.
                        if (list == null) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int i, String s, @Nullable Map<String, Object> map) {
                        // The extra map is nullable, so it is logged only when present.
                        if (map == null) {
                            log("onDPRequestFail code = " + i + ", msg = " + s);
                        } else {
                            log("onDPRequestFail  code = " + i + ", msg = " + s + ", map = " + map.toString());
                        }
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        log("onDPRefreshFinish");
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        log("onDPVideoPlay map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        log("onDPVideoPause map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        log("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        log("onDPVideoOver map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData
                            idpNativeData) {
                        log("onDPNewsLike data = " + idpNativeData);
                        // Liked items go into the primary cache and unliked ones are removed;
                        // favor events below use the secondary cache in the same way.
                        if (idpNativeData == null) {
                            return;
                        }
                        if (idpNativeData.isLike()) {
                            NativeDataCache.getInstance().putData(idpNativeData);
                        } else {
                            NativeDataCache.getInstance().removeData(idpNativeData);
                        }
                    }

                    @Override
                    public void onDPReportResult(boolean isSuccess, Map<String, Object> map) {
                    }

                    @Override
                    public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData
                            idpNativeData) {
                        log("onDPNewsFavor data = " + idpNativeData);
                        if (idpNativeData == null) {
                            return;
                        }
                        if (idpNativeData.isFavor()) {
                            NativeDataCache.getInstance().putSecondaryData(idpNativeData);
                        } else {
                            NativeDataCache.getInstance().removeSecondaryData(idpNativeData);
                        }
                    }

                    @Override
                    public void onDPNewsDetailEnter(Map<String, Object> map) {
                        log("onDPNewsDetailEnter map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsDetailExit(Map<String, Object> map) {
                        log("onDPNewsDetailExit map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsItemClick(Map<String, Object> map) {
                        log("onDPNewsItemClick map = " + map.toString());
                    }
                });

        DrawAdListener csjAdListener =new DrawAdListener();
        if(alwaysTrue()) {
            // Destroying the old widget first keeps a repeated onSuccess from leaving the earlier
            // widget alive alongside the new one.
            if (newsWidget != null) {
                newsWidget.destroy();
            }
            newsWidget = createWidget(newsParams.adListener(csjAdListener));
        }
    }


    /**
     * Subclasses pick the widget kind; the params already carry the event listener and the draw ad
     * listener.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams newsParams);

    /**
     * The container id serves as the fragment-transaction target and as the view looked up for
     * status-bar padding.
     */
    public abstract int getFrameId();

    /**
     * Returns null until onSuccess has created a widget, which is why the callers below check for
     * null.
     */
    private Fragment getWidgetFragment() {
        if (newsWidget == null) {
            return null;
        }
        return newsWidget.getFragment();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        if (alwaysTrue()) {
            // The init result arrives later through onSuccess or onError.
            ContentSdkInitializer.getInstance().requestInit(getActivity(), this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (alwaysTrue() && newsWidget != null) {
            newsWidget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        SdkInitManager.getInstance().removeListener(this);
        if (alwaysTrue()) {
            super.onDestroyView();
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // The visibility flag goes to the embedded widget fragment through setUserVisibleHint; a
        // retry is then considered.
        if (getWidgetFragment() != null) {
            if (alwaysTrue()) {
                getWidgetFragment().setUserVisibleHint(isVisible);
            }
        }
        if (alwaysTrue()) {
            retryLoadIfNeeded();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (alwaysTrue()) {
            if (getWidgetFragment() != null) {
                getWidgetFragment().onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            if (alwaysTrue()) {
                getWidgetFragment().onResume();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (alwaysTrue()) {
            // Replaces whatever is stored under this key in the outgoing bundle with null, so no
            // fragment state is saved there.
            outState.putParcelable("android:support:fragments", null);
        }
    }

    @Override
    public void onError(int code, String error) {
        // Leaves loadSucceeded at false, which is what lets retryLoadIfNeeded fire on the next
        // visibility change.
        this.errorCode = code;
        if (alwaysTrue()) {
            loadSucceeded = false;
        }
    }

    @Override
    public void onSuccess() {
        // The init result arrives asynchronously, so a callback that comes in after the fragment
        // is destroyed is dropped.
        if (isFragmentDestory()) {
            return;
        }
        if (alwaysTrue()) {
            loadSucceeded = true;
        }
        createNewsWidget();

        if (getWidgetFragment() != null) {
            if (alwaysTrue()) {
                // commitAllowingStateLoss lets the commit go through even if state has already
                // been saved before the async callback arrived.
                getChildFragmentManager().beginTransaction()
                        .replace(getFrameId(), getWidgetFragment())
                        .commitAllowingStateLoss();

                final FrameLayout container = (FrameLayout) findViewById(getFrameId());
                // The commit runs later, so padding is posted to run after the widget's view has
                // been attached to the container.
                container.post(() -> {
                    applyStatusBarPadding(container);
                });
            }
        }
        if (alwaysTrue()) {
        }
    }

    private void applyStatusBarPadding(FrameLayout contentLayout) {
        // Sets only top padding on the first child, replacing any padding it already had; an empty
        // container is left as it is.
        if (contentLayout.getChildCount() > 0 && alwaysTrue()) {
            contentLayout.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    public void retryLoadIfNeeded() {
        // Example: onError(500) makes loadSucceeded false; with autoRefresh true, one re-init
        // starts, clearing autoRefresh and resetting loadSucceeded to null. A second failure does
        // not retry, and neither does a 404.
        if (loadSucceeded != null && !loadSucceeded && autoRefresh && errorCode != 404) {
            if (alwaysTrue()) {
                autoRefresh = false;
                loadSucceeded = null;
                ContentSdkInitializer.getInstance().requestInit(getActivity(), this);
            }
        }
        if (alwaysTrue()) {
        }
    }

    /**
     * Re-arms or disables the one-shot automatic retry.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
