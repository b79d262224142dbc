package vch.qqf.common.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment base that inflates the subclass's layout and then hands over to onCreateView(Bundle).
 */
public abstract class QfqBaseFragment2 extends QfqBaseFragment {

    /**
     * The inflated layout; null before onCreateView and after onDestroyView.
     */
    protected View contentView;

    /**
     * The layout this fragment shows.
     */
    public abstract int getContentLayoutId();

    /**
     * Inflates getContentLayoutId and calls onCreateView(Bundle) with the layout in place.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        return contentView;
    }

    /**
     * Sets up the inflated layout; does nothing here.
     */
    public void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * Lets go of the layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
    }

    /**
     * Finds a view in the inflated layout; null when there is no layout.
     */
    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /**
     * True once the fragment has left its activity or lost its layout.
     */
    public boolean isFragmentDestory() {
        return !isAdded() || contentView == null;
    }

    /**
     * Writes a debug line under the fragment's class name.
     */
    public void log(String message) {
        Log.d(getClass().getSimpleName(), message);
    }
}
