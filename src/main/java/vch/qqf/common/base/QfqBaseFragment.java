package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment base that tells its subclass when it becomes visible to the user or stops being so:
 * on resume and pause, on a tab switch (setUserVisibleHint) and on show and hide.
 */
public class QfqBaseFragment extends Fragment {

    /**
     * The visibility last passed to onFragmentVisible.
     */
    protected boolean isVisible;

    /**
     * Called when the fragment becomes visible (true) or hidden (false); does nothing here.
     */
    public void onFragmentVisible(boolean visible) {
    }

    /**
     * A resumed fragment is visible unless its tab or it is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible(getUserVisibleHint() && !isHidden());
    }

    /**
     * A paused fragment is no longer visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    /**
     * A tab switch changes the visibility while the fragment is resumed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    /**
     * Showing or hiding changes the visibility while the fragment is resumed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }

    /**
     * Calls onFragmentVisible only when the visibility changes.
     */
    private void dispatchVisible(boolean visible) {
        if (isVisible != visible) {
            isVisible = visible;
            onFragmentVisible(visible);
        }
    }
}
