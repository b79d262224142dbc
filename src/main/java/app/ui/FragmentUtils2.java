/*
 * Adds, hides and shows support fragments of a FragmentActivity. Each visibility change is paired
 * with a max-lifecycle cap, so a hidden fragment is held at STARTED and a shown one may reach
 * RESUMED. Every operation gets the FragmentManager from the context and returns without effect
 * when the context is not a FragmentActivity, the fragment is missing, or the change is already in
 * place. Transactions use commitNowAllowingStateLoss, so they run synchronously and still apply
 * after the activity has saved its state, but such a change is lost if that saved state is
 * restored.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * fragment 操作的辅助类
 */
public class FragmentUtils2 {

    public static void addResumedFragment(Context context, int containerId
            , Fragment fragment, String fragmentTag) {
        // A containerId of 0 is not a valid view id, so nothing is added. addFragment below has no
        // such check.
        if (fragment == null || containerId == 0) {
            return;
        }

        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }
        // A fragment that is already added is skipped, because adding it a second time would throw
        // IllegalStateException.
        if (fragment.isAdded()) {
            return;
        }

        // setMaxLifecycle must refer to a fragment added in this transaction or already in this
        // manager; chaining it after add satisfies that.
        manager.beginTransaction()
                .add(containerId, fragment, fragmentTag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * add fragment 但是不显示
     */
    public static void addFragment(Context context, int containerId
            , Fragment fragment, String fragmentTag) {
        if (fragment == null) {
            return;
        }
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }
        if (fragment.isAdded()) {
            return;
        }

        // The fragment is created, capped at STARTED and hidden, so it is not resumed until
        // showFragment lifts the cap.
        FragmentTransaction transaction = manager.beginTransaction()
                .add(containerId, fragment, fragmentTag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment);
        transaction.commitNowAllowingStateLoss();
    }

    private static FragmentManager
    getFragmentManager(Context context) {
        FragmentManager manager = null;
        // Only a FragmentActivity provides a manager. An application context or a wrapping context
        // yields null, and callers then do nothing.
        if (context instanceof FragmentActivity) {
            manager = ((FragmentActivity) context).getSupportFragmentManager();
        }
        return manager;
    }

    private static Fragment findFragment(FragmentManager manager, String fragmentTag) {
        if (manager == null) {
            return null;
        }
        return manager.findFragmentByTag(fragmentTag);
    }

    public static void hideFragment(@NonNull Context context, String fragmentTag) {
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }

        Fragment fragment = findFragment(manager, fragmentTag);
        // Skips fragments that are not added or are already hidden, so repeated calls make no
        // change.
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
            return;
        }

        manager.beginTransaction()
                .hide(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss();
    }

    public static void showFragment(@NonNull Context context, String fragmentTag) {
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }

        Fragment fragment = findFragment(manager, fragmentTag);
        // isVisible also needs an attached, visible view. A fragment that is not hidden but has no
        // view yet still gets a show transaction, which raises its cap to RESUMED.
        if (fragment == null || fragment.isVisible()) {
            return;
        }

        manager
                .beginTransaction()
                .show(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

}
