/*
 * Stand-in for com.bytedance.sdk.dp.IDPAdListener (Pangle content SDK), which no registry
 * serves: told about the ads in a content feed.
 * Every callback does nothing unless overridden.
 */
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {

    /** An ad was requested. */
    public void onDPAdRequest(Map<String, Object> map) {
    }

    /** An ad request succeeded. */
    public void onDPAdRequestSuccess(Map<String, Object> map) {
    }

    /** An ad request failed with a code and message. */
    public void onDPAdRequestFail(int code, String message, Map<String, Object> map) {
    }

    /** An ad request found no ad. */
    public void onDPAdFillFail(Map<String, Object> map) {
    }

    /** An ad was shown. */
    public void onDPAdShow(Map<String, Object> map) {
    }

    /** An ad's video started. */
    public void onDPAdPlayStart(Map<String, Object> map) {
    }

    /** An ad's video paused. */
    public void onDPAdPlayPause(Map<String, Object> map) {
    }

    /** An ad's video continued. */
    public void onDPAdPlayContinue(Map<String, Object> map) {
    }

    /** An ad's video played to its end. */
    public void onDPAdPlayComplete(Map<String, Object> map) {
    }

    /** An ad was clicked. */
    public void onDPAdClicked(Map<String, Object> map) {
    }
}
