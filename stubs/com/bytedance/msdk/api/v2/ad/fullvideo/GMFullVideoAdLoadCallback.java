/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback (GroMore mediation
 * SDK), which no registry serves: told how a full-screen video request ended.
 */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;

public interface GMFullVideoAdLoadCallback {

    /** An ad was loaded. */
    void onFullVideoAdLoad();

    /** The loaded ad's video is cached and can play. */
    void onFullVideoCached();

    /** The request found no ad, for the given reason. */
    void onFullVideoLoadFail(AdError adError);
}
