/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout) under the member names the
 * app calls, which the served library doesn't carry. A plain container: an auto refresh tells the listener at once;
 * the pull gestures and header animations are left out.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import listener.RefreshLoadListener;
import refresh.RefreshLayoutRef;

/**
 * A container that asks its listener to refresh or to load more.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayoutRef {

    private RefreshLoadListener listener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the listener for refresh and load-more.
     */
    public RefreshLayoutRef ᗊ(RefreshLoadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Ends a refresh (nothing is animated here).
     */
    public RefreshLayoutRef 㴐() {
        return this;
    }

    /**
     * Ends a load-more (nothing is animated here).
     */
    public RefreshLayoutRef 㤊() {
        return this;
    }

    /**
     * Starts a refresh as a pull would: the listener is told.
     */
    public boolean 㱟() {
        if (listener == null) {
            return false;
        }
        listener.onRefresh(this);
        return true;
    }
}
