/*
 * Stand-in for com.bytedance.sdk.dp.IDPDrawListener (Pangle content SDK), which no registry
 * serves: told what happens in a draw (full-screen video) feed, and asked for a quiz view.
 * Every callback does nothing unless overridden.
 */
package com.bytedance.sdk.dp;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {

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

    /** The feed was closed. */
    public void onDPClose() {
    }

    /** The page's state changed. */
    public void onDPPageStateChanged(DPPageState pageState) {
    }

    /** The feed moved to the item at position. */
    public void onDPPageChange(int position) {
    }

    /** The feed moved to the item at position, with its details. */
    public void onDPPageChange(int position, Map<String, Object> map) {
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

    /** The share button was clicked. */
    public void onDPClickShare(Map<String, Object> map) {
    }

    /** A report ended, successfully or not. */
    public void onDPReportResult(boolean success) {
    }

    /** A report ended, successfully or not, with its details. */
    public void onDPReportResult(boolean success, Map<String, Object> map) {
    }

    /** The view of a quiz item: none unless overridden. */
    public View onCreateQuizView(ViewGroup parent) {
        return null;
    }

    /** Fills a quiz view with its options and answers. */
    public void onQuizBindData(View view, List<String> options, int answerIndex, int lastAnswerIndex, IDPQuizHandler handler, Map<String, Object> map) {
    }
}
