/*
 * Stand-in for com.bytedance.sdk.dp.IDPNewsListener (Pangle content SDK), which no registry
 * serves: told what happens in a news widget.
 * Every callback does nothing unless overridden.
 */
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPNewsListener {

    /** A content request started. */
    public void onDPRequestStart(Map<String, Object> map) {
    }

    /** A content request succeeded with these items. */
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    /** A content request failed with a code and message. */
    public void onDPRequestFail(int code, String message, Map<String, Object> map) {
    }

    /** A refresh finished. */
    public void onDPRefreshFinish() {
    }

    /** A news item was clicked. */
    public void onDPNewsItemClick(Map<String, Object> map) {
    }

    /** A news detail page was entered. */
    public void onDPNewsDetailEnter(Map<String, Object> map) {
    }

    /** A news detail page was left. */
    public void onDPNewsDetailExit(Map<String, Object> map) {
    }

    /** The user liked or unliked an item. */
    public void onDPNewsLike(Map<String, Object> map, IDPNativeData data) {
    }

    /** The user made an item a favorite or not. */
    public void onDPNewsFavor(Map<String, Object> map, IDPNativeData data) {
    }

    /** A report ended, successfully or not. */
    public void onDPReportResult(boolean success, Map<String, Object> map) {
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

    /** A video ended. */
    public void onDPVideoOver(Map<String, Object> map) {
    }
}
