/*
 * Stand-in for com.bytedance.sdk.dp.IDPVideoCardListener (Pangle content SDK), which no registry
 * serves: told what happens in a video card.
 * Every callback does nothing unless overridden.
 */
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPVideoCardListener {

    /** A content request started. */
    public void onDPRequestStart(Map<String, Object> map) {
    }

    /** A content request succeeded with these items. */
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    /** A content request failed with a code and message. */
    public void onDPRequestFail(int code, String message, Map<String, Object> map) {
    }

    /** The card was shown. */
    public void onDPClientShow(Map<String, Object> map) {
    }

    /** An item was clicked. */
    public void onDPItemClick(Map<String, Object> map) {
    }

    /** The user swiped into the full feed. */
    public void onDPLSwipeEnter() {
    }

    /** An author's avatar was clicked. */
    public void onDPClickAvatar(Map<String, Object> map) {
    }

    /** An author's name was clicked. */
    public void onDPClickAuthorName(Map<String, Object> map) {
    }

    /** The comment button was clicked. */
    public void onDPClickComment(Map<String, Object> map) {
    }

    /** The like button was clicked. */
    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
    }

    /** A video started. */
    public void onDPVideoPlay(Map<String, Object> map) {
    }

    /** A video paused. */
    public void onDPVideoPause(Map<String, Object> map) {
    }

    /** A video continued. */
    public void onDPVideoContinue(Map<String, Object> map) {
    }

    /** A video played to its end. */
    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    /** A video ended. */
    public void onDPVideoOver(Map<String, Object> map) {
    }
}
