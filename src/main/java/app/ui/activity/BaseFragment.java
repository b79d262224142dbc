/*
 * Base fragment that inflates getContentLayoutId() into rootView, optionally pads its top by the
 * status-bar height, then calls the subclass's onCreateView(Bundle). Resume, pause and hide
 * changes all feed updateVisible, which calls onFragmentVisible only when the state really
 * changes. When canSkipLoading() returns false, those updates are dropped until the subclass calls
 * onInitComplete, which then reports the current state. Tasks posted with postTask run on the main
 * handler and are cleared in onDestroyView.
 */
package app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

/**
 * Fragment 基类：加载 {@link #getContentLayoutId()} 布局后调用 {@link #onCreateView(Bundle)}，
 * 并在页面可见性变化时回调 {@link #onFragmentVisible(boolean)}
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 主线程 Handler，{@link #postTask} 的任务在这里执行
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 由 {@link #getContentLayoutId()} 加载的根布局
     */
    public View rootView;

    /**
     * 最后一次通过 onFragmentVisible 报告的可见状态
     */
    private boolean fragmentVisible;

    /**
     * 子类通过 onInitComplete 报告首次加载已完成
     */
    private boolean initComplete;

    /**
     * 页面布局
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * 页面内容初始化，在布局加载之后调用
     */
    public abstract void onCreateView(@Nullable Bundle savedInstanceState);

    /**
     * 加载 {@link #getContentLayoutId()} 布局作为根布局
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here would add it twice.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        return rootView;
    }

    /**
     * 需要时给根布局加上状态栏高度的顶部内边距，然后初始化页面内容
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isFixContentTop()) {
            // The status-bar height is added to the layout's own top padding, e.g. 8px plus a 72px
            // bar gives 80px.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + BarUtils.getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
        }
        // Subclass setup runs last, so rootView is set and the padding is final.
        onCreateView(savedInstanceState);
    }

    /**
     * 在根布局中查找 View，布局未加载时返回 null
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    /**
     * 所在 Activity 的 Application Context
     */
    public Context getApplicationContext() {
        return requireContext().getApplicationContext();
    }

    /**
     * 页面已销毁或已脱离 Activity 时为 true
     */
    public boolean isFragmentDestroyed() {
        // After onDestroyView, getView() is null even while the fragment is still added.
        return !isAdded() || getView() == null;
    }

    /**
     * 把任务放到主线程队列中，在当前初始化结束后执行
     */
    public void postTask(Runnable task) {
        handler.post(task);
    }

    /**
     * 是否给内容顶部留出状态栏高度（默认 false）
     */
    public boolean isFixContentTop() {
        return false;
    }

    /**
     * 是否不必等待 {@link #onInitComplete()} 就回调可见性（默认 true）
     */
    public boolean canSkipLoading() {
        return true;
    }

    /**
     * 首次加载完成；之前暂缓的可见状态此时回调
     */
    public void onInitComplete() {
        initComplete = true;
        // Updates dropped before this point are not replayed; the state is worked out again, e.g.
        // resumed and shown gives true.
        updateVisible(isResumed() && !isHidden());
    }

    /**
     * 页面可见性变化回调
     *
     * @param visible 为 true 时页面对用户可见
     */
    public void onFragmentVisible(boolean visible) {
    }

    /**
     * 只在可见状态真正变化时回调 onFragmentVisible
     */
    private void updateVisible(boolean visible) {
        if (!canSkipLoading() && !initComplete) {
            // fragmentVisible stays false here, so the first report after onInitComplete is
            // compared against false.
            return;
        }
        // onResume and then onHiddenChanged(false) both compute true; only the first one reaches
        // onFragmentVisible.
        if (fragmentVisible != visible) {
            fragmentVisible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown while paused stays invisible until onResume reports it.
        updateVisible(!hidden && isResumed());
    }

    @Override
    public void onDestroyView() {
        // Drops posted tasks so none run on a destroyed view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
