/*
 * Stand-in for com.baidu.mobads.sdk.api.INativeVideoListener (Baidu mobads SDK), which no registry
 * serves: told how a native ad's video plays.
 */
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {

    /** The first frame was drawn. */
    void onRenderingStart();

    /** The video paused. */
    void onPause();

    /** The video resumed. */
    void onResume();

    /** The video played to its end. */
    void onCompletion();

    /** The video failed. */
    void onError();
}
